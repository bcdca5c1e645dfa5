/*
 * Screen that shows the user's current identity and lets them switch it. The only state is
 * identityType: initData shows it once, then each button press flips it and shows it again through
 * refreshIdentityViews.
 */
package com.mirero.module_wicapp.business.mine

import android.os.Bundle
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_wicapp.R
import databinding.WicActivitySwitchIdentityBinding

class SwitchIdentityActivity : BaseActivity<WicActivitySwitchIdentityBinding, BaseViewModel>() {

    // 0: regular user, otherwise merchant
    @JvmField
    var identityType = 0

    override fun getLayoutId(): Int {
        return R.layout.wic_activity_switch_identity
    }

    override fun getVariableId(): Int {
        return -1
    }

    override fun initData(savedInstanceState: Bundle?) {
        refreshIdentityViews()

        vDB.switchButton.setOnClickListener {
            // Any non-zero value flips to 0, so a value of 2 set from outside becomes 0 after one
            // press.
            identityType = if(identityType == 0) 1 else 0
            refreshIdentityViews()
        }

    }

    fun refreshIdentityViews() {
        // Any value other than 0 takes the merchant branch, which matches the toggle's rule.
        if (identityType == 0) {
            vDB.identityImage.setImageResource(R.drawable.img_switch_identity_normal)
            vDB.currentIdentityText.text = "您当前的身份是“普通用户”"
            vDB.switchButton.text = "切换为“商户”身份"
            vDB.descriptionText.text = "优先为你展示智慧商业平台的其他服务\n如想优先享受商户服务\n请切换为“商户”身份"
        } else {
            vDB.identityImage.setImageResource(R.drawable.img_switch_identity_merchant)
            vDB.currentIdentityText.text = "您当前的身份是“商户”"
            vDB.switchButton.text = "切换为“普通用户”身份"
            vDB.descriptionText.text = "优先为您展示商户服务\n如想优先享受智慧商业平台的其他服务\n请切换为“普通用户”身份"
        }

    }
}
