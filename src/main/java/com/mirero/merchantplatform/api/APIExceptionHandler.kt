/*
 * Turns an ApiException with code 401 into a return to login plus a toast; any other code, or a
 * null code, is left for the caller.
 */
package com.mirero.merchantplatform.api

import android.app.Activity
import com.telvavio.lib_base.http.ApiException
import com.mirero.merchantplatform.common.router.returnToLogin
import com.mirero.merchantplatform.common.utils.showShortToast

fun handlerApiException(activity: Activity?, e: ApiException): Boolean {
    if (e.code != null) {
        when (e.code) {
            401 -> {
                activity?.let {
                    returnToLogin(it)
                    "重新登录".showShortToast()
                }
                // Reports a 401 as handled even when the activity is null and nothing was shown.
                return true
            }
        }
    }
    return false
}
