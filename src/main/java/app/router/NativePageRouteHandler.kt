/*
 * Opens native pages for paths that RouteMatcher.matchesPage accepts. Paths in a fixed list skip
 * the access check. Parameters come from the request's extras map, or from the URI query when that
 * map is null, and go to the page router.
 */
package app.router

import android.content.Intent
import app.files.AppUtils
import app.route.RouteHelper
import app.route.RouteMatcher
import logging.Logger

/**
 * 由路由跳转到路由中的所有的原生的页面路由
 *
 */
class NativePageRouteHandler : BaseRouteHandler() {

    //存放永远生效的路径数组
    private val pagePaths = arrayOf(
        "/login",
        "/home",
        "/identityCollect",
        "/WIC_HOME_PAGE",
        "/mine",
        "/selectStore",
        "/real_name",
        "/systemSetting",
        "/privacy_setting",
        "/merchantBusinessCard",
        "/update_avatar"
    )

    override fun handlePath(request: RouteRequest): Boolean {
        Logger.debug("Route=" + javaClass.simpleName + "==我来处理路由")
        val activity = request.context
        val action = request.path
        val requestCode = request.requestCode
        var params = request.extras
        var intent: Intent? = null
        // Extras take precedence, and URI parameters are used only when no extras map was set, so
        // the two are never merged.
        if (params != null){
            intent = AppUtils.mapToIntent(params)
        }else{
            intent = RouteHelper.uriParamsToIntent(request.pageUri)
        }
        // The result of openNativePage decides whether the dispatcher stops here or moves on to
        // the next handler.
        return RouteHelper.getPageRouter().openNativePage(activity, action, intent, requestCode)
    }

    override fun handleDispatched(request: RouteRequest): Boolean {
        Logger.debug("Route=叮咚!!!路由分发到此==" + javaClass.simpleName)
        return RouteMatcher.matchesPage(request.path)
    }

    override fun canHandle(request: RouteRequest): Boolean {
        //如果原生页面路由在白名单内,则允许访问,否则走普通的过滤
        if (pagePaths.contains(request.path)) {
            // List entries match exactly, so "/home" passes but "/home/detail" goes through the
            // base check.
            return true
        }
        return super.canHandle(request)
    }
}
