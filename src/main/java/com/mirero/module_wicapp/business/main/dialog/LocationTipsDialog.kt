package com.mirero.module_wicapp.business.main.dialog

import ad.LocationConfig
import android.content.Context
import com.telvavio.lib_base.dialog.BaseBottomDialog
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.HomeFragment
import com.hjq.permissions.XXPermissions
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
            // Opens the permission settings page for the denied permissions under the location
            // config's request code, then closes; tapping the icon only closes the dialog.
            XXPermissions.startPermissionActivity(
                homeFragment, deniedPermissions, LocationConfig.get().requestCode
            )
            dismiss()
        }
        vdb.icon.setOnClickListener {
            dismiss()
        }
    }
}
