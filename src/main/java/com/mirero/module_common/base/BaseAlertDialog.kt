/*
 * Confirmation dialog with a title, a message and two buttons, configured through chainable
 * setters that each return the dialog. The setters only store values in fields; initData reads
 * them when the dialog builds its view, so they must be called before that point to take effect.
 * Each button dismisses the dialog first and then invokes its optional listener.
 */
package com.mirero.module_common.base

import android.content.Context
import android.view.Gravity
import android.view.View
import com.telvavio.lib_base.dialog.BaseDialog
import com.mirero.module_common.R
import app.ui.UpgradeDialogBinding
import app.files.ScreenUtils

open class BaseAlertDialog(
    var c: Context?,
    var content: String,
    var title: String? = "温馨提示"
) : BaseDialog<UpgradeDialogBinding>(c) {
    private var positiveString: String? = null
    private var negativeString: String? = null
    /**
     * Applied to both the negative button and the divider line, so hiding the negative button also
     * removes the separator.
     */
    private var negativeShow = View.VISIBLE
    private var contentGravity: Int = Gravity.CENTER
    private var negativeListener: View.OnClickListener? = null
    private var positiveListener: View.OnClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_base_alert
    }

    override fun initData() {
        window?.attributes = window?.attributes?.apply {
            // Dialog width is the screen width minus 60 dp of total margin.
            width = ScreenUtils.getScreenWidth(context) - getDp(60)
        }
        vDB.alertTitle.text = title
        vDB.message.text = content
        // A null label falls back to the default cancel text, so calling setNegativeListener with
        // no label also resets a custom one; the positive button behaves the same way.
        vDB.negativeButton.text = negativeString ?: "取消"
        vDB.negativeButton.visibility = negativeShow
        vDB.columnLine.visibility = negativeShow
        vDB.message.gravity = contentGravity
        vDB.negativeButton.setOnClickListener {
            dismiss()
            negativeListener?.onClick(it)
        }
        vDB.positiveButton.text = positiveString ?: "确定"
        vDB.positiveButton.setOnClickListener {
            dismiss()
            positiveListener?.onClick(it)
        }
    }

    fun setContentGravity(contentGravity: Int): BaseAlertDialog {
        this.contentGravity = contentGravity
        return this
    }

    fun setNegativeGone(): BaseAlertDialog {
        negativeShow = View.GONE
        return this
    }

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

}
