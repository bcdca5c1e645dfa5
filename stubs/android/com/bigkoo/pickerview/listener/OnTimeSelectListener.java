/*
 * Stand-in for Android-PickerView's OnTimeSelectListener, which no package registry serves.
 * Written from this project's call sites. One method, so a lambda can be passed.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View view);
}
