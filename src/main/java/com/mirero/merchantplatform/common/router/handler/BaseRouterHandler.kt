/*
 * Default filter for every handler deriving from it: a claimed route may proceed only when the
 * request's store check passes.
 */
package com.mirero.merchantplatform.common.router.handler

import com.mirero.merchantplatform.common.utils.LogUtils

/**
 * Description: 路由处理器
 */
abstract class BaseRouterHandler : IRouterHandler {

    override fun onFilter(request: RouterRequest): Boolean {
        LogUtils.printE("Route=路由分发完成开始过滤==" + javaClass.simpleName)
        return request.checkStoreInfo()

    }
}
