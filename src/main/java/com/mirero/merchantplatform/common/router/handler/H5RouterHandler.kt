/*
 * Opens http and https URIs in H5WebActivity, passing the whole URI string as the url extra. Only
 * a handful of URLs go through the store check; all others pass unfiltered.
 */
package com.mirero.merchantplatform.common.router.handler

import android.app.Activity
import android.content.Intent
import com.mirero.merchantplatform.business.webview.H5WebActivity
import com.mirero.merchantplatform.common.utils.LogUtils

/**
 * Description: H5路由处理器
 */
class H5RouterHandler : BaseRouterHandler() {

    override fun dispatchRoute(request: RouterRequest): Boolean {
        LogUtils.printE("Route=叮咚!!!路由分发到此==" + javaClass.simpleName)
        // The whole string is tested, so both http and https schemes are claimed here.
        return request.pageUri.toString().startsWith("http")
    }

    override fun handleRouter(request: RouterRequest): Boolean {
        LogUtils.printE("Route=" + javaClass.simpleName + "==我来处理路由")
        val url = request.pageUri.toString()
        val context = request.context
        val requestCode = request.requestCode
        val intent = Intent(context, H5WebActivity::class.java)
        intent.putExtra("url", url)
        // A result is requested only when the caller gave a positive request code, which the
        // default of -1 never is.
        if (context == null || context is Activity) { //没有context 或者是 Activity的情况下可以使用ActivityForResult
            if (requestCode > 0) {
                (context as Activity?)?.startActivityForResult(intent, requestCode)
            } else {
                context?.startActivity(intent)
            }
        } else {
            // A context that is not an Activity always uses plain startActivity, so requestCode is
            // ignored for it.
            context.startActivity(intent)
        }
        LogUtils.printE("Route=H5RouterHandler=处理结束")

        return true
    }

    override fun onFilter(request: RouterRequest): Boolean {
        // The full string is tested because these routes sit in the fragment after #, which the
        // URI path does not include.
        val url = request.pageUri.toString()
        if (url.contains("h5-app-sh/#/auth/plazaActivityInside")) {
            return super.onFilter(request)
        }
        if (url.contains("h5-app-sh/#/auth/bulletin")) {
            return super.onFilter(request)
        }

        if (url.contains("/h5-app-sh/#/auth/plazaActivity")) {
            return super.onFilter(request)
        }
        if(url.contains("wsfAuth")){
            return super.onFilter(request)
        }
        return true
    }
}
