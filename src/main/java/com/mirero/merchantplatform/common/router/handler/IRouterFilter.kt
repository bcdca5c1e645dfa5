/*
 * Decides whether a claimed route may proceed; false drops the route.
 */
package com.mirero.merchantplatform.common.router.handler

/**
 * Description: 过滤器
 */
interface IRouterFilter {
    fun onFilter(request : RouterRequest):Boolean
}
