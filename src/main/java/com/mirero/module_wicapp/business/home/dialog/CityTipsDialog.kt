/*
 * Shows a small city tip as a dialog pinned to the window's top-start corner. initData shows the
 * left layout for page "HOME" and the right layout for any other page. The dialog closes itself 3
 * seconds after it appears, or sooner when tapped. setXY moves the window to given coordinates
 * with page-dependent offsets.
 */
package com.mirero.module_wicapp.business.home.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import com.telvavio.lib_base.dialog.BaseDialog
import com.mirero.module_wicapp.R
import app.binding.TwoLayoutBinding
import extensions.dp

class CityTipsDialog(
    var c: Context,
    var page: String = "HOME"
) : BaseDialog<TwoLayoutBinding>(c, R.style.trans_Dialog) {
    private var handler: Handler? = null
    override fun getLayoutId() = R.layout.wic_dialog_city_tips
    override fun initData() {
        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.TOP or Gravity.START
        }
        handler = Handler(Looper.getMainLooper())
        setOnShowListener {
            // Clearing any earlier timer before posting a new one means showing the dialog again
            // restarts the 3-second countdown instead of adding a second one.
            handler?.removeCallbacksAndMessages(null)
            handler?.postDelayed({
                dismiss()
            }, 3000L)

        }
        setOnDismissListener {
            // Every way of dismissing the dialog cancels the pending auto-dismiss.
            handler?.removeCallbacksAndMessages(null)

        }
        vdb.root.setOnClickListener {
            dismiss()
        }
        if (page == "HOME") {
            vdb.leftLayout.visibility = View.VISIBLE
            vdb.rightLayout.visibility = View.GONE
        } else {
            vdb.rightLayout.visibility = View.VISIBLE
            vdb.leftLayout.visibility = View.GONE
        }
    }

    fun setXY(x: Int, y: Int) {
        window?.attributes = window?.attributes?.apply {
            gravity = Gravity.TOP or Gravity.START
            // For "HOME" with x=100 and y=300, the window goes to x = 100 - 10.dp and y = 300 -
            // 20.dp. Other pages keep x and use y - 6.dp.
            this@apply.x = if (page == "HOME") x - 10.dp else x

            this@apply.y = y - (if (page == "HOME") 20 else 6).dp
        }
    }

}
