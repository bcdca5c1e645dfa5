/*
 * Stand-in for Android-PickerView's BasePickerView, which no package registry serves.
 * Written from this project's call sites: the app only calls show().
 */
package com.bigkoo.pickerview.view;

import android.content.Context;

public abstract class BasePickerView {
    protected final Context context;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    public abstract void show();
}
