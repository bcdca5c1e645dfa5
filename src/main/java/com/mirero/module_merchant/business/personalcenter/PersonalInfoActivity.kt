/*
 * Shows the personal info screen bound to PersonalInfoVm and turns view-model events into
 * navigation. Changing the avatar is a round trip: a "toUpdateAvatar" event starts
 * TransparentActivity for a result with the photo picker flag. onActivityResult then passes the
 * returned file URL to the view model and calls updateAvatar.
 */
package com.mirero.module_merchant.business.personalcenter

import android.content.Intent
import android.os.Bundle
import app.route.RouteHelper
import app.route.RouteMatcher
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.base.TransparentActivity
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.personalcenter.vm.PersonalInfoVm
import databinding.AbstractPersonalInfoBinding
import com.mirero.module_wicapp.BR

/**
 * 个人信息
 */
class PersonalInfoActivity : BaseActivity<AbstractPersonalInfoBinding, PersonalInfoVm>() {
    /**
     * Links the picker launch in onStartActivity to its result in onActivityResult, so both places
     * must use this value.
     */
    private val photoRequestCode = 1445
    private var avatarUrl: String = ""
    override fun getLayoutId(): Int = R.layout.activity_personal_info
    override fun getVariableId(): Int = BR.vm

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> if (requestCode == photoRequestCode) {
                // A missing fileUrl extra becomes an empty path, and updateAvatar is still called.
                viewModel.avatarPath = data?.getStringExtra("fileUrl") ?: ""
                viewModel.updateAvatar()
            }

            else -> {}
        }
    }

    override fun onStartActivity(value: Any?) {
        super.onStartActivity(value)
        // Route strings open directly; other values are matched against fixed event names, and
        // values that match none are ignored.
        if (RouteMatcher.isRoute(value)) {
            RouteHelper.openPage(this, value.toString())
        } else {
            if ("toStaffManager" == value.toString()) {
                RouteHelper.openPage(pageUrl = "staffManager")
            } else if ("toUpdateAvatar" == value.toString()) {
                val intent =
                    Intent(this@PersonalInfoActivity, TransparentActivity::class.java).apply {
                        putExtra("fromFlag", "showPickerPhotoDialog")
                    }
                startActivityForResult(intent, photoRequestCode)
            }
        }
    }
}
