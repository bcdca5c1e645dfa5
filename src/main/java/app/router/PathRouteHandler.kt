/*
 * Sends paths that RouteMatcher.matchesPath accepts to a Flutter page, with slashes stripped from
 * the path. Parameters come from extras or, failing that, from the URI query. Four complaint,
 * insurance and logoff paths bypass the access check.
 */
package app.router

import app.route.RouteHelper
import app.route.RouteMatcher
import logging.Logger

/**
 * 按路径处理的路由
 *
 */
class PathRouteHandler : BaseRouteHandler() {

    override fun handlePath(request: RouteRequest): Boolean {
        Logger.debug("Route=" + javaClass.simpleName + "==我来处理路由")
        var path = request.path
        if (path.indexOf("/") == 0) {
            // replace removes every slash, not only the leading one; for example, "/myComplaint"
            // becomes "myComplaint".
            path = path.replace("/", "")
        }
        var params = request.extras
        Logger.debug("Route=" + javaClass.simpleName + "==map=" + params)
        if (params == null) {
            // This runs only when no extras map was set on the request.
            params = RouteHelper.uriParamsToMap(request.pageUri)
        }
        return RouteHelper.getPageRouter().openFlutterPage(path, params)
    }

    override fun handleDispatched(request: RouteRequest): Boolean {
        Logger.debug("Route=叮咚!!!路由分发到此==" + javaClass.simpleName)
        return RouteMatcher.matchesPath(request.path)
    }

    override fun canHandle(request: RouteRequest): Boolean {
        if (request.path == "/myComplaint") {
            // These are exact string matches, and any other path falls through to the base check
            // at the end.
            return true
        }
        if (request.path == "/insuranceList") {
            return true
        }

        // 注销
        if (request.path == "/logoff") {
            return true
        }

        if (request.path == "/logoffStoreList") {
            return true
        }
        return super.canHandle(request)
    }

}
