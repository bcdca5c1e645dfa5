/*
 * Shows the app version on the about page and handles the tags passed to onStartActivity: one
 * copies a fixed web address to the clipboard and shows a toast, the other opens a phone dialog
 * with a fixed number. Each value posted to the view model's upgradeResult opens an
 * AppUpgradeDialog built from it.
 */
package com.mirero.module_merchant.business.setting

import android.os.Bundle
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.dialog.AppUpgradeDialog
import com.mirero.module_common.dialog.PhoneDialog
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.setting.vm.AboutUsVm
import app.files.AppUtils
import databinding.AboutUsBindingBase
import tools.ClipboardHelper
import com.mirero.module_wicapp.BR

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity<AboutUsBindingBase, AboutUsVm>() {
    override fun getVariableId(): Int = BR.aboutUsVm
    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun initData(bundle: Bundle?) {
        // Lower-case "v" prefix, so version 2.1.0 shows as "v2.1.0".
        vdb.tvVersions.text = "v".plus(AppUtils.versionName)
        viewModel.upgradeResult.observe(this) { bean ->
            AppUpgradeDialog(this, bean).show()
        }
    }

    override fun onStartActivity(tag: Any?) {
        super.onStartActivity(tag)
        // Tags not listed here get no extra handling beyond the base class.
        when (tag) {
            "copyUrl" -> {
                ClipboardHelper(this).copyText("https://www.merchant-portal.example")
                AppUtils.showToast("复制成功")
            }
            "callPhone" -> {
                PhoneDialog(this, "400-000-0000").show()
            }
        }
    }
}
