/*
 * Shows the WeChat login screen and, on start, copies the openId from the activity-scoped LoginVm
 * into its own view model. Its back button clears that openId before going back. Every action is
 * forwarded to the hosting LoginActivity, so a completed login is handled there.
 */
package com.mirero.module_merchant.business.login

import app.files.StatusBarUtils
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.login.vm.LoginVm
import hb.PrivacyPolicyUtil
import databinding.ActivityLoginWxBinding
import com.mirero.module_wicapp.BR

class LoginWXFragment : BaseFragment<ActivityLoginWxBinding, LoginVm>() {

    override fun getLayoutId() = R.layout.activity_login_wxactivity

    override fun getVariableId() = BR.loginWxVm

    override fun initData(bundle: Bundle?) {
        val fragment = activity
        val vm = if (fragment != null) {
            ViewModelProvider(fragment)[LoginVm::class.java]
        } else {
            null
        }
        // With no activity or no openId, an empty string is stored.
        viewModel.openId = vm?.openId ?: ""
        PrivacyPolicyUtil.setup(vdb.includeLl.privacyPolicyTv)
        vdb.btnBack.setOnClickListener {
            viewModel.openId = ""
            activity?.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike the SMS screen, this screen asks for a light status bar each time it resumes.
        StatusBarUtils.setLightStatusBar(activity, true)
    }

    override fun onStartActivity(value: Any?) {
        super.onStartActivity(value)
        if (activity is LoginActivity) (activity as LoginActivity).onStartActivity(value)
    }
}
