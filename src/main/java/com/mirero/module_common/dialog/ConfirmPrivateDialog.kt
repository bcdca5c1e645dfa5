/*
 * Asks the user to accept the privacy text, and there is no other way to close it. Quitting
 * finishes the host activity. Agreeing closes the dialog, records the confirmation and then runs
 * the given runnable.
 */
package com.mirero.module_common.dialog

import android.annotation.SuppressLint
import android.content.Context
import app.cache.AppSettingsCacheHolder
import app.ui.AgreementDialogBinding
import com.telvavio.lib_base.dialog.BaseDialog
import com.mirero.module_common.R

@SuppressLint("SetTextI18n")
class ConfirmPrivateDialog(var c : Context,var runnable: Runnable) : BaseDialog<AgreementDialogBinding>(c) {

    override fun initData() {
        setCancelable(false)
        setPrivateText()

        vdb.quitButton.setOnClickListener {
            activity.finish()
            dismiss()
        }

        vdb.agreeButton.setOnClickListener {
            dismiss()
            // The confirmation is stored before the runnable runs, so code started by it can
            // already see it.
            AppSettingsCacheHolder.getInstance().markPrivacyConfirmed()
            runnable.run()
        }
    }

    private fun setPrivateText() {
        val str1 = c.getString(R.string.Con_firm_Private_Dialog)

        vdb.contentText.setText(str1)

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_confrim_private_protocol_layout
    }
}
