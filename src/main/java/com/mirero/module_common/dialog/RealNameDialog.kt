/*
 * Non-cancelable prompt whose confirm button routes to /real_name through RouteHelper and whose
 * cancel button only closes it.
 */
package com.mirero.module_common.dialog

import android.content.Context
import app.ui.RealNameDialogBinding
import com.telvavio.lib_base.dialog.BaseDialog
import com.mirero.module_common.R
import app.route.RouteHelper

class RealNameDialog(context: Context) : BaseDialog<RealNameDialogBinding>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_real

    override fun initData() {
        // 屏蔽空白区域点击事件
        setCancelable(false)
        vdb.confirmButton.setOnClickListener {
            RouteHelper.openPageWithLogin(context,"/real_name")
            // Here routing runs before dismiss, using the dialog's own context.
            dismiss()
        }

        vdb.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
