package com.telvavio.lib_base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog whose content is the data-bound layout getLayoutId(); initData() runs once it is created.
 */
public abstract class BaseDialog<VDB extends ViewDataBinding> extends Dialog {
    protected VDB vDB;

    public BaseDialog(@Nullable Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public VDB getVDB() {
        return vDB;
    }

    /** The activity this dialog was opened from, or null when it was given another context. */
    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vDB = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(vDB.getRoot());
        initWindow();
        initData();
    }

    /** Lets subclasses size and place the window before initData(). */
    protected void initWindow() {
    }
}
