/*
 * Loading dialog that taps outside it cannot dismiss. Its loadingView animation starts when the
 * dialog is attached to a window and is stopped and then released when it is detached.
 * BaseFragment and TransparentActivity create it as their loading dialog.
 */
package com.mirero.merchantplatform.base;

import android.content.Context;

import com.telvavio.lib_base.dialog.BaseDialog;
import com.mirero.merchantplatform.R;

import d.t.a.e.c.Logger;
import d.t.a.f.LoadingDialogBinding;

import org.jetbrains.annotations.NotNull;

public final class LoadingAppDialog extends BaseDialog<LoadingDialogBinding> {
    
    public LoadingAppDialog(@NotNull Context c) {
        super(c, R.style.TransDialogTheme);
    }

    public int getLayoutId() {
        return R.layout.loading_dialog;
    }

    public void initData() {
       setCanceledOnTouchOutside(false);
    }

    /**
     * Starting here, and not in initData, ties the animation to the window lifetime and pairs it
     * with the stop in onDetachedFromWindow.
     */
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        (getVDB()).loadingView.start();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.debug("==LoadingAppDialog==onDetachedFromWindow==>");

        (getVDB()).loadingView.stop();
        (getVDB()).loadingView.release();
    }
}
