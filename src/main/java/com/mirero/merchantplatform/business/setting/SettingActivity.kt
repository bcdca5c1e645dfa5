/*
 * Runs the settings screen by reacting to string commands that SettingVm posts and that arrive in
 * onStartActivity. Each command opens a sub-screen, shows a confirmation dialog or ends the
 * session. Logout and account deletion each run dialog, then a SettingVm request, then "toLogout"
 * posted on success, then a tracking event and navigation to login. onStart and onStop bracket the
 * screen with page-view tracking.
 */
package com.mirero.merchantplatform.business.setting

import android.content.Intent
import android.os.Bundle
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.BaseActivity
import com.mirero.merchantplatform.base.BaseAlertDialog
import app.shared.core.support.navigation.LoginNavigator
import app.shared.core.support.utils.ToastUtils
import app.shared.core.support.utils.CacheUtils
import app.shared.core.support.utils.user.UserManager
import app.shared.core.support.utils.track.TrackUtils
import app.shared.core.support.utils.track.event.BusinessEvent
import app.shared.core.support.utils.track.event.ButtonClickEvent
import app.shared.core.databinding.SettingBinding

class SettingActivity : BaseActivity<SettingBinding, SettingVm>() {

    override fun initData(bundle: Bundle?) {

    }

    /**
     * The command is matched through toString(), so a null argument becomes "null", and any string
     * without a branch does nothing.
     */
    override fun onStartActivity(t: Any?) {
        super.onStartActivity(t)
        when (t.toString()) {
            "accountLogoff" -> showLogoffDialog()
            "toLogout" -> {
                // 退出登录
                TrackUtils.trackEvent(
                    "businessEvent", BusinessEvent().apply {
                        itemType = "logoutSuccess"
                        pageName = "mine"
                        moduleName = "setting"
                        platformSource = "native"
                    }
                )
                // Reached only after SettingVm's logout or account-deletion request completes,
                // because both post "toLogout".
                LoginNavigator.toLogin(this)
            }
            "Push" -> startActivity(Intent(this, PushSettingActivity::class.java))
            "Privacy" -> startActivity(Intent(this, PrivacySettingActivity::class.java))
            "MerchantPlatform" -> {
                startActivity(Intent(this, AboutMerchantActivity::class.java))
            }
            "CacheTools" -> {
                BaseAlertDialog(this, "是否清除缓存")
                    .setPositiveListener {
                        // The cache size is read before clearCache runs, so the toast reports the
                        // amount that was removed rather than what is left.
                        ToastUtils.show(CacheUtils.getCacheSize() + "缓存清除成功")
                        CacheUtils.clearCache()
                    }.show()
            }
            "Logout" -> {
                // The click is tracked before the dialog opens, so it is recorded even when the
                // user then dismisses the dialog.
                TrackUtils.trackEvent(
                    "buttonClick", ButtonClickEvent().apply {
                        buttonText = "logout"
                        pageName = "mine"
                        moduleName = "setting"
                        platformSource = "native"
                    }
                )
                BaseAlertDialog(this, "确定退出登录？")
                    .setPositiveListener {
                        viewModel.requestLogout()
                    }.show()
            }
        }
    }

    // 显示注销dialog
    fun showLogoffDialog() {
        // Deletion is offered only when getBoundAccount returns null; with a bound account a
        // single-button notice asks the user to unbind first.
        if (UserManager.getInstance().getBoundAccount() == null) {
            BaseAlertDialog(this, "注销后，删除所有数据，永久注销!\n是否注销？")
                .setPositiveListener("取消")
                .setNegativeListener("确定") {
                    // The deletion request hangs on the negative button, while the positive button
                    // only closes the dialog.
                    viewModel.requestLogOff()
                }.show()
        } else {
            BaseAlertDialog(this, "注销前，请先解绑账户，可联系店长或者商管进行解绑").setNegativeGone().show()
        }
    }


    override fun getLayoutId() = R.layout.setting

    // data binding variable id
    override fun getVariableId() = 44

    override fun onStart() {
        super.onStart()
        if (SettingActivity::class.simpleName != null) {
            TrackUtils.trackPageStart(true, "pageView", null)
        }
    }

    override fun onStop() {
        if (SettingActivity::class.simpleName != null) {
            // The end event carries the same page, module and source labels as the business and
            // click events above, while the start event passes none.
            TrackUtils.trackPageEnd(false, "pageView", "mine", "setting", "native")
        }
        super.onStop()
    }

}
