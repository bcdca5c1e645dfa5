/*
 * Claims routes whose URI path maps to a Flutter page and opens that page with parameters. The
 * same path lookup runs in both dispatchRoute and handleRouter, so both agree on which page is
 * meant.
 */
package com.mirero.merchantplatform.common.router.handler

import com.mirero.merchantplatform.common.router.openFlutterPage
import com.mirero.merchantplatform.common.router.uriParamToMap
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.flutterutil.isFlutterPage

/**
 * Description: Flutter路由处理器
 */
class FlutterRouterHandler : BaseRouterHandler() {
    override fun dispatchRoute(request: RouterRequest): Boolean {
        LogUtils.printE("Route=叮咚!!!路由分发到此==" + javaClass.simpleName)
        val path = request.pageUri.path ?: ""
        val flutterPage = path.isFlutterPage()
        return flutterPage.isNotEmpty()
    }

    override fun handleRouter(request: RouterRequest): Boolean {
        LogUtils.printE("Route=" + javaClass.simpleName + "==我来处理路由")
        val path = request.pageUri.path ?: ""
        val flutterPage = path.isFlutterPage()
        // Params set on the request win; the URI's query parameters are used only when those
        // params are null.
        val params = request.params ?: request.pageUri.uriParamToMap()
        return openFlutterPage(routerUrl = flutterPage, params = params)
    }

    override fun onFilter(request: RouterRequest): Boolean {

        // This page skips the store check entirely.
        if (request.getPageName() == "/insuranceList") {
            return true
        }
        return super.onFilter(request)
    }
}
