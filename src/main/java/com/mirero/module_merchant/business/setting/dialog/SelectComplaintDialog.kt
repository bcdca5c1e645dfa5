/*
 * Bottom dialog that lets the user pick between the in-app complaint page and a web report page,
 * or cancel. Each choice dismisses the dialog, and the two page choices route through RouteHelper
 * first.
 */
package com.mirero.module_merchant.business.setting.dialog

import android.content.Context
import com.telvavio.lib_base.dialog.BaseBottomDialog
import com.mirero.module_merchant.R
import app.route.RouteHelper
import databinding.ReportDialogBaseBinding

class SelectComplaintDialog(var c: Context) : BaseBottomDialog<ReportDialogBaseBinding>(c) {

    override fun initData() {
        vdb.selectComplaintText.setOnClickListener {
            // Uses the dialog's context for routing, and the page is opened before the dialog is
            // dismissed.
            RouteHelper.openPage(context, "myComplaint")
            this.dismiss()
        }
        vdb.selectReportText.setOnClickListener {
                RouteHelper.openPage(context, "https://h5.merchant-portal.example/h5-app-sh/#/auth/accusation")
            this.dismiss()
        }
        vdb.cancelText.setOnClickListener {
            this.dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_select_complaint_dialog

}
