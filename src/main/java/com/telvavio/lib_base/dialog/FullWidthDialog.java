/*
 * Widens a BaseDialog's window to the screen width through the initWindow hook and keeps the
 * window's default gravity.
 */
package com.telvavio.lib_base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

/** A BaseDialog as wide as the screen. */
public abstract class FullWidthDialog<VDB extends ViewDataBinding> extends BaseDialog<VDB> {

    public FullWidthDialog(Context context) {
        super(context);
    }

    @Override
    protected void initWindow() {
        Window window = getWindow();
        // With no window there is nothing to size; the transparent background lets the layout draw
        // its own edges, and the height follows the content.
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
