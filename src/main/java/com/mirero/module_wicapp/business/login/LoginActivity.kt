/*
 * Runs the phone-number login screen. It reads the launch extras, sets up two tappable agreement
 * links, and lets OauthLoginHelper's pre-login check decide whether loginTv is shown. User actions
 * arrive through onStartActivity: "quickLogin" calls RouteHelper.runWithLoading, "stroll" closes
 * the page and records a tracking event, and any other value is treated as a phone number and
 * handed to VerificationCodeActivity together with the openAdv and targetRouteUrl extras. When
 * that screen comes back with RESULT_OK for requestCode, this activity finishes as well.
 */
package com.mirero.module_wicapp.business.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.mirero.module_wicapp.BR
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.login.vm.LoginVm
import app.binding.LoginBindingBase
import extensions.getContextColor
import extensions.setVisible
import app.files.AppUtils
import app.files.OauthLoginHelper
import app.files.StatusBarUtils
import app.route.RouteHelper
import tools.EditTextUtils
import logging.Logger
import analytics.SensorsTracker

/**
 * 登录页面
 */
class LoginActivity : BaseActivity<LoginBindingBase, LoginVm>() {

    /**
     * Not used here except to pass it on unchanged to VerificationCodeActivity as "openAdv".
     */
    var openAdvFlag = false

    private var targetRouteUrl: String? = null   //跳转路由地址

    override fun initData(bundle: Bundle?) {
        openAdvFlag = intent.getBooleanExtra("openAdv", false)
        targetRouteUrl = intent.getStringExtra("targetRouteUrl")
        Logger.log("==targetRouteUrl=LoginActivity===>$targetRouteUrl")
        Logger.log("==isWifi=LoginActivity===>${AppUtils.isWifiConnected()}")
        setupPrivacyLinks()
        EditTextUtils.setup(vdb.phoneEdit)

        // loginTv is shown only when the pre-login check reports success, and the result is
        // applied through safe calls on vdb.
        OauthLoginHelper.checkPreLogin(this) { success ->
            vdb?.loginTv?.setVisible(success)
        }
    }

    private fun setupPrivacyLinks() {
        val textView = vdb.agreementText
        val builder = SpannableString("我已阅读并同意《隐私协议》与《云帆智慧商业平台用户协议》")

        builder.apply {
            val privacyClickSpan = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    RouteHelper.openPrivacyAgreement(textView.context)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Runs on every redraw of the span, so the link keeps main_color with no
                    // underline instead of the default link style.
                    textView.context?.let { ds.color = it.getContextColor(R.color.main_color) }
                    ds.isUnderlineText = false
                }
            }
            // Span 7..13 covers the first 《…》, brackets included. Both spans are fixed offsets
            // into the exact sentence above, so any change to its wording means recounting them.
            setSpan(privacyClickSpan, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val agreementClickSpan = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    RouteHelper.openServiceAgreement(textView.context)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    textView.context?.let { ds.color = it.getContextColor(R.color.main_color) }
                    ds.isUnderlineText = false
                }
            }
            // 14..28 covers the second 《…》, brackets included.
            setSpan(agreementClickSpan, 14, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // ClickableSpan only gets taps when the TextView uses LinkMovementMethod; without it
        // neither onClick fires.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = builder
        // A transparent highlight stops a coloured box from flashing behind a link when it is
        // tapped.
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * Sent with the VerificationCodeActivity launch so that onActivityResult can tell its result
     * apart from others.
     */
    private val requestCode = 1524

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // VerificationCodeActivity sets RESULT_OK once login succeeds. A back press returns
        // RESULT_CANCELED, which leaves this screen open.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            //调用setResult返回给之前的Activity页面
            finish()
        }
    }

    override fun onStartActivity(value: Any?) {
        super.onStartActivity(value)
        // value is compared to the two action strings with equals; anything that matches neither
        // falls through to the phone-number branch.
        when (value) {
            "quickLogin" -> {
                //一键登录
                RouteHelper.runWithLoading(this)
            }

            "stroll" -> {
                //逛逛看看
                RouteHelper.closePage(this, targetRouteUrl.isNullOrEmpty())
                //智能运营-注册登录-登录注册按钮点击事件埋点
                SensorsTracker.trackLoginButtonEvent {
                    buttonType = "skip"
                    category = "sms"
                }
            }

            else -> {
                // value.toString() becomes the "phone" extra, and the same two launch extras are
                // forwarded so the next screen can finish the routing.
                val intent = Intent(this, VerificationCodeActivity::class.java)
                intent.putExtra("phone", value.toString())
                intent.putExtra("openAdv", openAdvFlag)
                intent.putExtra("targetRouteUrl", targetRouteUrl)
                startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wic_activity_login
    }

    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun setStatusBarColor() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
    }
}
