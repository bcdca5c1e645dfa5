/*
 * Treats an ApiException with code 401 as an expired login and returns true. Only when an Activity
 * is given does it also run runWithLoading and show a re-login toast.
 */
package api.service

import android.app.Activity
import app.files.AppUtils.showToast
import app.route.RouteHelper.runWithLoading
import com.telvavio.lib_base.http.ApiException

/**
 * 401 时返回 true，并在有 activity 时提示重新登录
 */
fun handleUnauthorized(activity: Activity?, e: ApiException): Boolean {
    val code = e.code
    val mes = e.message
    if (code == 401) {
        //登录已经过期
        if (activity != null) {
            runWithLoading(activity)
            showToast("重新登录")
        }
        return true
    }
    return false
}
