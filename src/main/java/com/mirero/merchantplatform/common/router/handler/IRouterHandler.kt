/*
 * Handler contract: dispatchRoute claims a request, onFilter vets it, handleRouter carries it out.
 */
package com.mirero.merchantplatform.common.router.handler

/**
 * Description: 所有路由处理器应实现的接口
 */
interface IRouterHandler:IRouterFilter {

    fun dispatchRoute(request : RouterRequest):Boolean
    fun handleRouter(request : RouterRequest):Boolean
}
