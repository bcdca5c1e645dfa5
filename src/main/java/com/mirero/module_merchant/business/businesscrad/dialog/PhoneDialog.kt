/*
 * Shows a bottom sheet that offers to call a given number. The first text shows the number after a
 * fixed label and dials it through AppUtils, and the second text only closes the sheet.
 */
package com.mirero.module_merchant.business.businesscrad.dialog

import android.content.Context
import com.telvavio.lib_base.dialog.BaseBottomDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.module_merchant.R
import app.ui.TwoTextBinding
import app.files.AppUtils

class PhoneDialog(var c: Context, var phone: String) : BaseBottomDialog<TwoTextBinding>(c) {
    override fun getLayoutId(): Int {
        return R.layout.phone_dialog_view
    }

    override fun initData() {
        vdb.secondText.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        vdb.firstText.text = "呼叫$phone"

        vdb.firstText.setOnClickListener {
            // Dialing uses the clicked view's context, and the sheet is dismissed afterwards.
            AppUtils.callPhone(it.context,phone)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
