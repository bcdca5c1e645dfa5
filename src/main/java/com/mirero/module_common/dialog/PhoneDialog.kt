/*
 * Bottom sheet for calling a number: the first row shows the number and, when tapped, hands it to
 * AppUtils.callPhone and dismisses, while the second row only dismisses.
 */
package com.mirero.module_common.dialog

import android.content.Context
import app.ui.TwoTextBinding
import com.telvavio.lib_base.dialog.BaseBottomDialog
import com.mirero.module_common.R
import app.files.AppUtils

class PhoneDialog(var c: Context, var phone: String) : BaseBottomDialog<TwoTextBinding>(c) {
    override fun getLayoutId(): Int = R.layout.phone_dialog_view

    override fun initData() {

        vdb.secondText.setOnClickListener { dismiss() }

        vdb.firstText.text = "呼叫$phone"
        vdb.firstText.setOnClickListener {
            AppUtils.callPhone(it.context, phone)
            dismiss()
        }
    }
}
