/*
 * Wraps the RichAuth one-tap phone-number login. It provides initialisation with an app id, a
 * pre-login check that reports whether this device can use the feature, and the login call that
 * shows the SDK's authorization page with a custom content view and styling. A successful login
 * stores the token and carrier in the top-level mToken and mCarrier and passes them to the caller.
 */
package com.mirero.merchantplatform.common.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.rich.oauth.util.RichLogUtil
import com.tencent.bugly.crashreport.CrashReport
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.getResColor
import com.mirero.merchantplatform.common.router.Keyword
import com.mirero.merchantplatform.common.router.openNativePage
import com.mirero.merchantplatform.common.router.openPageByUrl

/**
 * Set only by a successful login below and never cleared in this code, so it keeps the last token
 * even after later failures.
 */
var mToken = ""//免密登陆获取的token
var mCarrier = ""//运营商

/**
 * 初始化OauthSDK免密登陆
 *
 * @param app
 */
fun initOauthSDKeLogin(app: Application) {
    // Initialises the instance returned by RichAuth.getInstance(), which the check and login
    // functions below also use.
    val appId: String = "YOUR_APP_ID"
    RichAuth.getInstance().init(app, appId)
}

/**
 * 检测本机号码
 */
fun checkLoginOauthSDK(activity: Activity, l: (isSupport: Boolean) -> Unit) {
    // The callback receives true on pre-login success and false on failure; the SDK's error
    // message is only logged.
    RichAuth.getInstance().preLogin(activity, object : PreLoginCallback {
        override fun onPreLoginSuccess() {
            LogUtils.printE("=preLogin=onPreLoginSuccess===")
            l.invoke(true)
        }

        override fun onPreLoginFailure(errorMsg: String) {
            LogUtils.printE("=preLogin=onPreLoginFailure==" + errorMsg + "=")
            l.invoke(false)
        }
    })
}


/**
 * 为授权页布局设置运营商提示、其他登录方式和注册的点击事件
 *
 * @param context
 * @param resId
 * @return
 */
private fun getContentView(context: Context, resId: Int): View {
    val contentView = FrameLayout(context)
    contentView.layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )
    // Inflated without attaching so the layout's own root parameters are kept; the layout root
    // must be a FrameLayout or the cast below throws.
    val rootView = LayoutInflater.from(context).inflate(resId, contentView, false)
    (rootView as FrameLayout).also {
        val cmccTv = it.findViewById<TextView>(R.id.cmcc_ouath_state_text)
        val registerView = it.findViewById<TextView>(R.id.register_view)

        // Operator codes "1", "2" and "3" each set a provider message; any other value leaves the
        // layout's text unchanged.
        RichAuth.getInstance().getOperatorType(context).let {
            when (it) {
                "1" -> cmccTv.text = "手机认证服务由中国移动提供"
                "2" -> cmccTv.text = "手机认证服务由中国联通提供"
                "3" -> cmccTv.text = "手机认证服务由中国电信提供"
                else -> {
                }
            }
        }
        //其他方式登录
        it.findViewById<View>(R.id.cmcc_ouath_other_way).setOnClickListener {
            context.openNativePage(Keyword.LOGIN)
            //关闭免密登录页面
            RichAuth.getInstance().closeOauthPage()
        }
        registerView.setOnClickListener {
            context.openPageByUrl("https://mp.test.example/h5-app-sh/#/dq/agreement")
        }
    }
    return rootView
}

/**
 * 跳转李登陆页面
 */
fun toLoginOauthSDK(activity: Activity, l: (token: String?, carrier: String?) -> Unit) {
    // The Y offsets place the login button 65 units below the number field (315 versus 250).
    val builder: UIConfigBuild = UIConfigBuild.Builder()
        .setAuthContentView(getContentView(activity, R.layout.oauth_root_view2))
        .setStatusBar(activity.getResColor(R.color.app_red), false)

        .setNumberColor(Color.parseColor("#333333"))
        .setNumberSize(20)
        .setNumberOffsetX(0)
        .setNumFieldOffsetY(250)

        .setLoginBtnText("本机号码一键登录")
        .setLoginBtnWidth(340)
        .setLoginBtnHight(45)
        .setLoginBtnBg(R.drawable.btn_auth_login)
        .setLoginBtnTextColor(Color.WHITE)
        .setLogBtnOffsetY(315)

        //手动勾选协议
        .setProtocolSelected(false)
        .setProtocol(
            "用户协议",
            "https://mp.test.example/h5-app-sh/#/agreement?aType=user"
        )
        .setSecondProtocol(
            "隐私政策",
            "https://mp.test.example/h5-app-sh/#/agreement?aType=privacy"
        )
        .setPrivacyColor(activity.getResColor(R.color.app_red), Color.parseColor("#CCCCCC"))
        .setPrivacyMarginLeft(0)
        .setPrivacyMarginRight(10)
        .setPrivacyTextSize(12)
        //协议页面相关样式
        .setPrivacyNavBgColor(activity.getResColor(R.color.app_red))
        .setPrivacyNavTextColor(Color.WHITE)
        .setPrivacyNavTextSize(18)
        .build()

    RichAuth.getInstance()
        .login(activity, object : TokenCallback {
            override fun onTokenSuccessResult(token: String, carrier: String) {
                RichLogUtil.e("onTokenSuccessResult")
                mToken = token
                mCarrier = carrier
                l.invoke(token, carrier)
            }

            // On failure the user is told to choose another login method, and the error is
            // reported to the crash reporter as a caught exception. The caller then receives two
            // nulls, which it must treat as failure.
            override fun onTokenFailureResult(error: String) {
                RichLogUtil.e("onTokenFailureResult" + error)
                showShortToast("一键登录失败，请选择其他登录",true)
                CrashReport.postCatchedException(IllegalArgumentException("一键登录获取Token失败：$error"))
                l.invoke(null, null)
            }

            // Neither this nor the back event invokes l, so the caller gets no result when the
            // user leaves the page these ways.
            override fun onOtherLoginWayResult() {
                RichLogUtil.e("使用其他方式登录")
            }

            override fun onBackPressedListener() {
                RichLogUtil.e("返回监听事件")
            }
        }, builder)
}
