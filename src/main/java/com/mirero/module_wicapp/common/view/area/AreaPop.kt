/*
 * Shows a full-width dialog with fixed text and, through showAsDropDown, places the dialog
 * window's top edge at the bottom of a given anchor view.
 */
package com.mirero.module_wicapp.common.view.area

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import com.telvavio.lib_base.dialog.FullWidthDialog
import com.mirero.module_wicapp.R
import app.binding.PopBinding
import app.files.StatusBarUtils

class AreaPop( c:Context) : FullWidthDialog<PopBinding>(c) {
    override fun getLayoutId(): Int  = R.layout.wic_pop_layout

    override fun initData() {
        vdb.popText.text = "sadadasdasd"
    }
    /**
     * 在指定的anchor下面显示
     */
    fun showAsDropDown(anchor: View) {
        show()
        val location = Rect()
        anchor.getGlobalVisibleRect(location)
        //设置依靠在anchor的位置
        val window = window
        val wl = window?.attributes
        // The anchor's global bottom is reduced by the status bar height. For example, a bottom of
        // 300 px with a 60 px status bar gives y = 240.
        wl?.y = location.bottom - StatusBarUtils.getStatusBarHeight(context)    //控件之下
        wl?.gravity = Gravity.TOP
        window?.attributes = wl
    }
}
