/*
 * Activity with no layout that routes a login request. When the "loginOauthSDK" extra is true it
 * runs OauthLoginHelper's flow. A non-empty token is forwarded with the carrier and target route
 * to TransparentActivity, and an empty token falls back to the "/login" page. Otherwise it opens
 * "/login" directly. The targetRouteUrl extra is passed along on every path. onStop finishes the
 * activity, so it lives only until another screen covers it.
 */
package com.mirero.module_common.util.router

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.telvavio.lib_base.base.BaseViewModel
import com.rich.oauth.core.RichAuth
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.base.TransparentActivity
import logging.Logger
import app.route.RouteHelper
import app.files.OauthLoginHelper
import java.util.HashMap

class LoginDispatchActivity : BaseActivity<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return 0
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra counts as false, so the plain "/login" route is taken.
        val loginOauthSDK = intent.getBooleanExtra("loginOauthSDK", false)
        val targetRouteUrl = intent.getStringExtra("targetRouteUrl")
        Logger.log("==LoginDispatchActivity==initData=>${loginOauthSDK}")
        Logger.log("==LoginDispatchActivity==targetRouteUrl=>${targetRouteUrl}")
        if (loginOauthSDK) {
            OauthLoginHelper.oauthLogin(this, targetRouteUrl) { token, carrier ->
                if (token.isNullOrEmpty()) {
                    val params = HashMap<String, Any?>()
                    params["targetRouteUrl"] = targetRouteUrl
                    RouteHelper.openPage(this, "/login", extras = params)
                    RichAuth.getInstance().closeOauthPage()
                } else {
                    val intent = Intent(this, TransparentActivity::class.java)
                    intent.putExtra("token", token)
                    intent.putExtra("carrier", carrier)
                    // The "oauthSDKLogin" flag tells TransparentActivity which login path produced
                    // the token.
                    intent.putExtra("fromFlag", "oauthSDKLogin")
                    intent.putExtra("targetRouteUrl", targetRouteUrl)
                    startActivity(intent)
                }
            }
        } else {
            val params = HashMap<String, Any?>()
            params["targetRouteUrl"] = targetRouteUrl
            RouteHelper.openPage(this, "/login", extras = params)
            RichAuth.getInstance().closeOauthPage()
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.log("==LoginDispatchActivity==onStop=>")
        // Finishing on stop keeps this activity off the back stack once the next screen appears.
        finish()
    }

}
