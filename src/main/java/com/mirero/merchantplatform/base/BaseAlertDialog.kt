/*
 * A two-button alert dialog configured through chained setters. The setters only store text,
 * listeners, content gravity and cancel-button visibility. initData copies these values into the
 * alert_dialog binding, so values set after it has run are not shown. Either button dismisses the
 * dialog before calling its listener, if one is set. Only a null label falls back to the fixed
 * default text, and setNegativeGone hides the cancel button together with its divider.
 */
package com.mirero.merchantplatform.base

import android.content.Context
import android.view.Gravity
import android.view.View
import com.telvavio.lib_base.dialog.BaseDialog
import com.merchant.app.databinding.AlertDialogBinding
import com.mirero.merchantplatform.R

open class BaseAlertDialog(
    context: Context?,
    var content: String,
    var title: String? = "温馨提示",
) : BaseDialog<AlertDialogBinding>(context) {

    private var positiveString: String? = null
    private var negativeString: String? = null

    private var positiveListener: View.OnClickListener? = null
    private var negativeListener: View.OnClickListener? = null

    /**
     * A View visibility constant applied to both the cancel button and the divider.
     */
    private var negativeShow: Int = View.VISIBLE
    private var contentGravity: Int = Gravity.CENTER

    /**
     * Both arguments are optional; calling it with none clears a previously set label and
     * listener.
     */
    fun setNegativeListener(
        negativeString: String? = null,
        negativeListener: View.OnClickListener? = null
    ): BaseAlertDialog {
        this.negativeString = negativeString
        this.negativeListener = negativeListener
        return this
    }

    fun setPositiveListener(
        positiveString: String? = null,
        positiveListener: View.OnClickListener? = null
    ): BaseAlertDialog {
        this.positiveString = positiveString
        this.positiveListener = positiveListener
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.alert_dialog
    }

    override fun initData() {
        vdb.tvTitle.text = title
        vdb.tvContent.text = content
        vdb.btnCancel.text = negativeString ?: "取消"
        vdb.btnCancel.visibility = negativeShow
        vdb.viewDivider.visibility = negativeShow

        vdb.tvContent.gravity = contentGravity

        vdb.btnCancel.setOnClickListener {
            // dismiss comes first, so the listener runs with this dialog already dismissed.
            dismiss()
            negativeListener?.onClick(it)
        }
        vdb.btnConfirm.text = positiveString ?: "确定"
        vdb.btnConfirm.setOnClickListener {
            dismiss()
            positiveListener?.onClick(it)
        }
    }

    var c: Context? = context

    fun setContentGravity(contentGravity: Int): BaseAlertDialog {
        this.contentGravity = contentGravity
        return this
    }


    /**
     * Returns this so it can be chained with the other setters before the dialog is shown.
     */
    fun setNegativeGone(): BaseAlertDialog {
        negativeShow = View.GONE
        return this
    }
}
