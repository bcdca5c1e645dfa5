/*
 * Launches a WeChat mini program for URIs that contain launchMiniProgram, taking the username and
 * path from the query. It appends values from the cached store info to that path.
 */
package com.mirero.merchantplatform.common.router.handler

import android.net.Uri
import com.mirero.merchantplatform.common.router.uriParamToMap
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.cache.getStoreCache
import com.mirero.merchantplatform.common.utils.objectToMap
import com.mirero.merchantplatform.common.utils.wechat.launchMiniProgram

/**
 * Description: 微信小程序处理器
 */
class WXMiniProRouterHandler : BaseRouterHandler() {

    override fun dispatchRoute(request: RouterRequest): Boolean {
        LogUtils.printE("Route=叮咚!!!路由分发到此==" + javaClass.simpleName)
        return request.pageUri.toString().contains("launchMiniProgram")
    }

    override fun handleRouter(request: RouterRequest): Boolean {
        LogUtils.printE("Route=" + javaClass.simpleName + "==我来处理路由")
        val queryParameter = getQueryParameter(request.pageUri)
        val params = request.pageUri.uriParamToMap()
        val username = params["username"]
        val path = params["path"]
        // Without a username the handler reports failure, and the chain moves on to the next
        // handler.
        if (username == null) return false
        return if (path == null) {
            launchMiniProgram(username.toString(), null)
        } else {
            // A non-empty query always ends with &, as in pages/home?storeId=42&. When nothing
            // matched, the result is pages/home?.
            val miniProgramPath = "$path?$queryParameter"
            LogUtils.printE("===Route==WXMiniProRouterHandler=path==>$miniProgramPath")
            launchMiniProgram(username.toString(), miniProgramPath)
        }
    }


    /**
     * 获取配置的参数
     * @param uri Uri?
     * @return String
     */
    private fun getQueryParameter(uri: Uri?): String {
        // Query names only select keys; values come from the cached store info, not from the URI.
        // For example, the query storeId=1&path=p with a stored storeId of 42 yields storeId=42&.
        val paramsName = uri?.queryParameterNames
        val storeInfoMap = getStoreCache().storeInfo.objectToMap()
        if (storeInfoMap.isEmpty()) {
            return ""
        }
        var queryParameter = ""
        paramsName?.forEach {
            val value = storeInfoMap[it]
            // username and path are used by handleRouter itself, so they are kept out of the
            // appended string. Keys whose store value is null or empty are left out too.
            if (it != "username" && it != "path") {
                if (!value.isNullOrEmpty()) {
                    queryParameter += "$it=$value&"
                }
            }
        }
        return queryParameter
    }
}
