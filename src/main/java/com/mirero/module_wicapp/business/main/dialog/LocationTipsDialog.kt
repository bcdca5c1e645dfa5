package com.mirero.module_wicapp.business.main.dialog

import ad.LocationConfig
import android.content.Context
import com.telvavio.lib_base.dialog.BaseBottomDialog
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.HomeFragment
import h9.PermissionHelper
import app.binding.SubmitBinding

class LocationTipsDialog(
    c: Context,
    var deniedPermissions: List<String>,
    var homeFragment: HomeFragment
) : BaseBottomDialog<SubmitBinding>(c) {
    override fun getLayoutId(): Int {
        return R.layout.wic_location_tips_dialog
    }

    override fun initData() {
        vdb.submitButton.setOnClickListener {
            // Hands the denied permissions and the location config to PermissionHelper, then
            // closes; tapping the icon only closes the dialog and requests nothing.
            PermissionHelper.handleDeniedPermissions(
                homeFragment, deniedPermissions, LocationConfig.get()
            )
            dismiss()
        }
        vdb.icon.setOnClickListener {
            dismiss()
        }
    }
}
