/*
 * Shows the WeChat-bound login screen. It copies the open id from the activity's LoginVm into its
 * own view model and clears it when the user backs out. It forwards screen events to
 * LoginActivity.
 */
package com.mirero.merchantplatform.business.login

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.BaseFragment
import com.mirero.merchantplatform.business.login.vm.LoginVm
import com.mirero.merchantplatform.common.utils.addPrivacyPolicyClick
import com.mirero.merchantplatform.common.utils.StatusBarUtil
import com.mirero.merchantplatform.databinding.ActivityLoginWxactivityBinding

class LoginWXFragment : BaseFragment<ActivityLoginWxactivityBinding, LoginVm>() {

    override fun getLayoutId(): Int = R.layout.activity_login_wxactivity


    override fun getVariableId(): Int = 23

    override fun initData(savedInstanceState: Bundle?) {
        // ViewModelProvider(activity) returns the activity-scoped LoginVm. An empty string is
        // stored when there is no activity or no open id.
        viewModel.setOpenId(
            activity?.let { ViewModelProvider(it)[LoginVm::class.java] }?.getOpenId() ?: "")
        vdb.includeLl.privacyPolicyTv.addPrivacyPolicyClick()

        vdb.loginBackIv.setOnClickListener {
            // Clears the open id before navigating back, so this view model holds none once the
            // user leaves.
            viewModel.setOpenId("")
            activity?.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setLightStatusBar(activity as Activity?, true)
    }

    override fun onStartActivity(params: Any?) {
        super.onStartActivity(params)
        // 交给 LoginActivity 处理
        if (activity is LoginActivity) {
            (activity as LoginActivity).onStartActivity(params)
        }
    }

}
