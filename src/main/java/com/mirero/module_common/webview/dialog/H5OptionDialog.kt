/*
 * Shows a bottom sheet with refresh, copy, browser and cancel entries. Each of the first three
 * calls the matching OptionCallback method on the host and then dismisses; cancel only dismisses.
 */
package com.mirero.module_common.webview.dialog

import android.content.Context
import com.telvavio.lib_base.dialog.BaseBottomDialog
import com.mirero.module_common.R
import app.ui.FourTextBinding

class H5OptionDialog(
    var c: Context,
    var callBack: OptionCallback
) : BaseBottomDialog<FourTextBinding>(c) {
    interface OptionCallback {
        fun share()
        fun copy()
        fun reload()
    }

    override fun getLayoutId(): Int = R.layout.dialog_h5_option_layout

    override fun initData() {
        vdb.refreshOption.setOnClickListener {
            callBack.reload()
            dismiss()
        }
        vdb.copyOption.setOnClickListener {
            callBack.copy()
            dismiss()
        }
        // The browser entry is wired to share(), so a host's share() is what runs for it.
        vdb.browserOption.setOnClickListener {
            callBack.share()
            dismiss()
        }
        vdb.cancelOption.setOnClickListener {
            dismiss()
        }
    }
}
