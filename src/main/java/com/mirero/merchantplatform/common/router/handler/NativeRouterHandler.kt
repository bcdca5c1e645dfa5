/*
 * Claims routes whose URI path matches any Keyword value and opens the matching native page, with
 * the URI's query parameters carried as intent data. The store check inherited from
 * BaseRouterHandler applies unchanged.
 */
package com.mirero.merchantplatform.common.router.handler

import com.mirero.merchantplatform.common.router.Keyword
import com.mirero.merchantplatform.common.router.openNativePage
import com.mirero.merchantplatform.common.router.uriParamToIntent
import com.mirero.merchantplatform.common.utils.LogUtils

/**
 * Description: Native路由处理器
 */
class NativeRouterHandler : BaseRouterHandler() {

    override fun dispatchRoute(request: RouterRequest): Boolean {
        LogUtils.printE("Route=叮咚!!!路由分发到此==" + javaClass.simpleName)
        val path = request.pageUri.path ?: ""
        Keyword.values().forEach {
            if (it.match(path)) {
                return true
            }
        }
        return false
    }

    override fun handleRouter(request: RouterRequest): Boolean {
        LogUtils.printE("Route=" + javaClass.simpleName + "==我来处理路由")
        // The request's params map is not used here; only the URI query reaches the page.
        return openNativePage(request.context, request.pageUri.path ?: "", request.pageUri.uriParamToIntent())
    }
}
