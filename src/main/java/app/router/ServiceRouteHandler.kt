package app.router

import android.net.Uri
import app.cache.ShopCacheHolder
import app.files.AppUtils
import app.route.RouteHelper
import com.mirero.module_common.util.wechat.launchMiniProgram
import logging.Logger

/**
 * 微信小程序服务路由：路由地址中带 launchMiniProgram 时，用 username / path 参数打开微信小程序
 *
 */
class ServiceRouteHandler : BaseRouteHandler() {

    override fun handleDispatched(request: RouteRequest): Boolean {
        Logger.debug("Route=叮咚!!!路由分发到此==" + javaClass.simpleName)
        // Matches the text anywhere in the URI, including the query.
        return request.pageUri.toString().contains("launchMiniProgram")
    }

    override fun handlePath(request: RouteRequest): Boolean {
        Logger.debug("Route=" + javaClass.simpleName + "==我来处理路由")
        val params = RouteHelper.uriParamsToMap(request.pageUri)
        val username = params["username"]
        val path = params["path"]
        // Without username the handler returns false and the chain moves on.
        if (username == null || username.toString().isEmpty()) return false
        return if (path == null || path.toString().isEmpty()) {
            launchMiniProgram(username.toString(), null)
        } else {
            // Example: path "pages/home" with a cached storeId of 12 and a "storeId" query name
            // gives "pages/home?storeId=12&".
            val miniProgramPath = "$path?${getQueryParameter(request.pageUri)}"
            Logger.debug("===Route==ServiceRouteHandler=path==>$miniProgramPath")
            launchMiniProgram(username.toString(), miniProgramPath)
        }
    }

    /**
     * 小程序参数：路由中的参数名只作为键，值取自当前门店信息；username 和 path 不传给小程序
     */
    private fun getQueryParameter(uri: Uri?): String {
        val paramsName = uri?.queryParameterNames
        val storeInfoMap = AppUtils.objectToMap(ShopCacheHolder.getInstance().store)
        if (storeInfoMap.isEmpty()) {
            return ""
        }
        var queryParameter = ""
        paramsName?.forEach {
            val value = storeInfoMap[it]
            if (it != "username" && it != "path") {
                if (!value.isNullOrEmpty()) {
                    queryParameter += "$it=$value&"
                }
            }
        }
        return queryParameter
    }
}
