/*
 * Places a BaseDialog's window at the bottom edge at full width, through the initWindow hook that
 * BaseDialog.onCreate calls after setting the content.
 */
package com.telvavio.lib_base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

/** A BaseDialog shown at the bottom of the screen, full width. */
public abstract class BaseBottomDialog<VDB extends ViewDataBinding> extends BaseDialog<VDB> {

    public BaseBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void initWindow() {
        Window window = getWindow();
        if (window == null) return;
        // The transparent background lets the layout's own background show in place of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
