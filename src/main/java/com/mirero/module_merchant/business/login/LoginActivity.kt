/*
 * Hosts the login flow, starting with the SMS fragment and switching to the WeChat fragment when
 * the shared LoginVm reports the agreement prompt as false. A WeChat authorization code arriving
 * through onNewIntent is passed to the view model for checking. A LoginResponse delivered to
 * onStartActivity returns to the main screen with the area manager flag, then closes this
 * activity. The openAdv extra read at start is passed along on that return.
 */
package com.mirero.module_merchant.business.login

import app.files.OauthLoginHelper
import app.files.StatusBarUtils
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mirero.module_common.api.model.LoginResponse
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.login.vm.LoginVm
import app.route.RouteHelper
import databinding.ActivityLoginBinding
import com.mirero.module_wicapp.BR

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginVm>() {

    private var openAdv = false
    private val fragments = arrayListOf<Fragment>()

    override fun getLayoutId() = R.layout.activity_login

    override fun getVariableId() = BR.loginVm

    override fun setStatusBarColor() {
        StatusBarUtils.enableImmersive(this)
    }

    override fun initData(bundle: Bundle?) {
        openAdv = intent.getBooleanExtra("openAdv", false)
        fragments.add(LoginSMSFragment())
        showFragment(0)
        viewModel.agreementPrompt.observe(this) {
            if (it) viewModel.login(false)
            else {
                fragments.add(LoginWXFragment())
                // The WeChat fragment goes on the back stack, so Back can return to the SMS
                // fragment.
                showFragment(1, true)
            }
        }
        OauthLoginHelper.initSdk(application)
    }

    private fun showFragment(position: Int, needHistory: Boolean = false) {
        app.files.showFragment(
            supportFragmentManager,
            position,
            fragments,
            R.id.layout_container,
            addToBackStack = needHistory
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Clears the openId gathered on the WeChat screen so a later attempt starts without it.
        viewModel.openId = ""
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val code = intent?.getStringExtra("WECHAT_CODE")
        if (!code.isNullOrEmpty()) {
            viewModel.checkOpenIdByCode(code)
        }
    }

    override fun onStartActivity(value: Any?) {
        super.onStartActivity(value)
        if (value is LoginResponse) {
            val data = Intent()
            data.putExtra("isAreaManager", value.isQJRole())
            RouteHelper.returnToMain(this, data, openAdv)
            finish()
        }
    }

}
