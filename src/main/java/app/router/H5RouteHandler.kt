/*
 * Opens web pages through the router: handleDispatched claims any request whose URI text starts
 * with "http", canHandle applies the base access check only to a few auth page patterns, and
 * handlePath picks a chat or general web activity and starts it with the URL.
 */
package app.router

import android.app.Activity
import android.content.Intent
import app.files.ChatUrlUtils
import com.mirero.module_common.webview.H5ChatActivity
import com.mirero.module_common.webview.H5WebActivity
import logging.Logger

/**
 * 由H5处理的路由
 *
 */
class H5RouteHandler : BaseRouteHandler() {

    override fun handlePath(request: RouteRequest): Boolean {
        Logger.debug("Route=" + javaClass.simpleName + "==我来处理路由")
        val action = request.pageUri.toString()
        val context = request.context
        val requestCode = request.requestCode
        var intent = Intent(context, H5WebActivity::class.java)

        //根据url判读是否为聊天
        if (ChatUrlUtils.isChatUrl(action)){
            // URLs that ChatUrlUtils judges to be chat URLs get the chat web activity instead of
            // the general one.
            intent = Intent(context, H5ChatActivity::class.java)
        }
        intent.putExtra("url", action)

        // A positive requestCode with an Activity context starts for result; a code of 0 or less,
        // or a non-Activity context, falls through to a plain start.
        if ((context == null || context is Activity) && requestCode > 0) { //有requestCode的情况优先处理requestCode
            val activity = context as Activity?
            activity?.startActivityForResult(intent, requestCode)
        } else if (context != null) { //如果有context,启动activity
            context.startActivity(intent)
        }
        Logger.debug("Route=H5RouterHandler=处理结束")
        // Returns true whenever it runs, so the dispatcher stops trying later handlers once a URL
        // gets here.
        return true
    }

    override fun handleDispatched(request: RouteRequest): Boolean {
        Logger.debug("Route=叮咚!!!路由分发到此==" + javaClass.simpleName)
        return request.pageUri.toString().startsWith("http")
    }

    override fun canHandle(request: RouteRequest): Boolean {
        val action = request.pageUri.toString()
        if (action.contains("h5-app-sh/#/auth/plazaActivityInside")) {
            return super.canHandle(request)
        }
        if (action.contains("h5-app-sh/#/auth/bulletin")) {
            return super.canHandle(request)
        }
        if (action.contains("/h5-app-sh/#/auth/plazaActivity")) {
            return super.canHandle(request)
        }
        if (action.contains("wsfAuth")) {
            return super.canHandle(request)
        }
        // URLs matching none of the patterns above pass without the login and store checks.
        return true
    }
}
