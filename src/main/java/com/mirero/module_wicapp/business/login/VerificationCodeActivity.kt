/*
 * Collects the SMS code for the phone number handed over by LoginActivity. Setup stores the number
 * in viewModel.mobile, calls viewModel.login with each completed code, clears the input whenever
 * the view model emits a message, and then starts the resend countdown. On the success signal it
 * hides the keyboard and returns RESULT_OK so that LoginActivity also closes. It then either
 * notifies LoginManager of the target route and finishes, or returns to the main screen with the
 * openAdv flag.
 */
package com.mirero.module_wicapp.business.login

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.mirero.module_wicapp.BR
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.base.LoginManager
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.login.vm.LoginVm
import app.binding.BaseLoginBinding
import app.files.StatusBarUtils
import app.route.RouteHelper
import tools.KeyboardUtils

/**
 * 验证码页面
 */
class VerificationCodeActivity : BaseActivity<BaseLoginBinding, LoginVm>() {

    var openAdvEnabled = false

    private var targetRouteUrl: String? = null   //跳转路由地址

    override fun initData(bundle: Bundle?) {
        val phoneNumber = intent.getStringExtra("phone")
        openAdvEnabled = intent.getBooleanExtra("openAdv", false)
        targetRouteUrl = intent.getStringExtra("targetRouteUrl")
        // If the "phone" extra is missing, mobile is set to an empty string.
        viewModel.mobile.set(phoneNumber ?: "")

        vdb.codeInputView.setOnCodeCallback {
            viewModel.login(it)
        }
        // Every emitted message, whatever its content, wipes the typed code so the user can enter
        // it again.
        viewModel.message.observe(this, Observer {
            vdb.codeInputView.clearInput()
        })

        viewModel.startCountDown()
    }

    override fun onStartActivity(value: Any?) {
        super.onStartActivity(value)
        KeyboardUtils.hide(this)
        // Set before finishing or routing, so that LoginActivity's onActivityResult sees
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
        // A null or empty route goes to the main screen; otherwise the route is handed to
        // LoginManager.
        if (!TextUtils.isEmpty(targetRouteUrl)) {
            targetRouteUrl?.let { LoginManager.notify(it) }
            finish()
        } else {
            RouteHelper.returnToMain(this, openAdv = openAdvEnabled)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wic_activity_verification_code
    }

    override fun getVariableId(): Int {
        return BR.loginVm
    }

    override fun setStatusBarColor() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
    }
}
