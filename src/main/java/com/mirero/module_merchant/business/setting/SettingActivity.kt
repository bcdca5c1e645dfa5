/*
 * Runs the settings page by mapping each tag passed to onStartActivity to an action: confirmation
 * dialogs for logout and cache clearing, tracking events, routes to web or native pages, and
 * starting other setting activities. Login-gated entries run their action inside
 * LoginManager.checkLogin. The view model holds the version text and performs the logout request.
 * onStart and onStop bracket a "pageView" timing event.
 */
package com.mirero.module_merchant.business.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirero.module_common.api.model.trackevent.BaseTrackEventBean
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.base.BaseAlertDialog
import com.mirero.module_common.base.LoginManager
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.personalcenter.PersonalInfoActivity
import com.mirero.module_merchant.business.setting.dialog.SelectComplaintDialog
import com.mirero.module_merchant.business.setting.vm.SettingVm
import app.files.AppUtils
import app.files.clearAppCache
import app.files.initCacheDirs
import app.cache.AppSettingsCacheHolder
import app.cache.ShopCacheHolder
import app.route.RouteHelper
import analytics.SensorsTracker
import databinding.SettingBinding
import com.mirero.module_wicapp.BR

/**
 * 设置
 */
class SettingActivity : BaseActivity<SettingBinding, SettingVm>(){
    override fun getLayoutId(): Int = R.layout.activity_setting2
    override fun getVariableId(): Int = BR.viewModel

    override fun initData(bundle: Bundle?) {
        // Upper-case "V" prefix, unlike the lower-case "v" on the about page.
        viewModel.version.set("V" + AppUtils.versionName)
    }

    override fun onStartActivity(tag: Any?) {
        super.onStartActivity(tag)
        // The tag is matched as a string, so a null tag becomes "null" and matches no branch.
        when (tag.toString()) {
            "Logout" -> {
                // The click is tracked before the dialog opens, so it is recorded even when the
                // user cancels.
                SensorsTracker.trackButtonEvent(LogoutButtonEventConfig)
                BaseAlertDialog(this, "确定退出登录？")
                    .setPositiveListener {
                        // Confirming only starts the logout request in the view model.
                        onLogoutClick(it)
                    }
                    .show()
            }
            "toLogout" -> {
                // 退出登录成功埋点
                val bean = BaseTrackEventBean().apply {
                    // These fields mirror the values LogoutButtonEventConfig sets for the button
                    // click, with category in place of buttonType.
                    category = "logoutSuccess"
                    moduleTitle = "mine"
                    pageTitle = "setting"
                    pageType = "native"
                }
                SensorsTracker.track2("businessEvent", bean)
                RouteHelper.runWithLoading(this)
            }
            "aboutUs" -> {
                startActivity(Intent(this, AboutUsActivity::class.java))
            }
            "accountLogoff" -> {
                // Multi-store shops are sent to a store list page for logoff instead of the single
                // logoff page.
                if (ShopCacheHolder.getInstance().isMultiStore()) {
                    RouteHelper.openPage(this, "logoffStoreList")
                } else {
                    RouteHelper.openPage(this, "logoff")
                }
            }
            "complaintReport" -> {
                LoginManager.checkLogin(this, "myComplaint") {
                    // Without a cached store the complaint page opens directly; with one, the
                    // dialog also offers the report page.
                    if (ShopCacheHolder.getInstance().getStore() == null)
                       RouteHelper.openPage(this, "myComplaint")
                    else {
                       SelectComplaintDialog(this).show()
                    }
                }
            }
            "PersonalInfo" -> {
                LoginManager.checkLogin(this, "PersonalInfoActivity") {
                    startActivity(Intent(this, PersonalInfoActivity::class.java))
                }
            }
            "Push" -> {
                startActivity(Intent(this, PushSettingActivity::class.java))
            }
            "inforCorrection" -> {
                RouteHelper.openPage(this, "https://h5.merchant-portal.example/mp-app-h5/#/complaintsReport")
            }
            "Privacy" -> {
                startActivity(Intent(this, PrivacySettingActivity::class.java))
            }
            "CacheTools" -> {
                BaseAlertDialog(this, "是否清除缓存")
                    .setPositiveListener {
                        onClearCacheClick(it)
                    }
                    .show()
            }
            "lookProtocol" -> {
                RouteHelper.openPage(this, "https://h5.merchant-portal.example/mp-app-h5/#/privacyAgreementList")
            }
        }
    }

    fun onLogoutClick(v: View?) {
        viewModel.requestLogout()
    }

    fun onClearCacheClick(v: View?) {
        // The settings cache is cleared first, then the toast text is built from initCacheDirs()
        // before clearAppCache() runs.
        AppSettingsCacheHolder.getInstance().clearCache()
        AppUtils.showToast(initCacheDirs() + "缓存清除成功")
        clearAppCache()
    }

    /* 页面开始回调，此处用作页面时差埋点 */
    override fun onStart() {
        // Starts the "pageView" timer each time the page becomes visible.
        super.onStart()
        if (SettingActivity::class.simpleName != null) {
            SensorsTracker.trackTimer(true, "pageView", null)
        }
    }

    /* 页面结束回调，此处用作页面时差埋点 */
    override fun onStop() {
        // The timed event is sent with the page fields before super.onStop(), pairing with the
        // timer started in onStart.
        if (SettingActivity::class.simpleName != null) {
            SensorsTracker.trackEvent(false, "pageView", "mine", "setting", "native")
        }
        super.onStop()
    }
}
