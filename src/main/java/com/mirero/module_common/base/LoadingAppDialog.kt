/*
 * Shows a loading dialog whose Lottie animation runs only while the dialog's window is attached.
 * The animation starts on attach; on detach it is cancelled and its listeners are removed.
 */
package com.mirero.module_common.base

import android.content.Context
import logging.Logger
import app.ui.LottieBaseBinding
import com.telvavio.lib_base.dialog.BaseDialog
import com.mirero.module_common.R

class LoadingAppDialog(c: Context) : BaseDialog<LottieBaseBinding>(c,R.style.trans_Dialog) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_app_loading_layout
    }

    override fun initData() {
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        vdb.lottieView.playAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger.debug("==LoadingAppDialog==onDetachedFromWindow==>")
        vdb.lottieView.removeAllAnimatorListeners()
        vdb.lottieView.cancelAnimation()
    }
}
