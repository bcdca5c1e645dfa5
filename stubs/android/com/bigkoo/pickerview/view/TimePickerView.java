/*
 * Stand-in for Android-PickerView's TimePickerView, which no package registry serves.
 * Written from this project's call sites.
 *
 * It shows no wheels. show() "picks" the current date and time at once: it calls the
 * listener's onTimeSelect on the main thread with now, where the fields the builder's
 * setType left out (year, month, day, hour, minute, second, in that order) are cleared to
 * their lowest value, and with a null view.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    };

    private final OnTimeSelectListener listener;
    private final boolean[] type;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        super(context);
        this.listener = listener;
        this.type = type;
    }

    @Override
    public void show() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (type != null && i < type.length && !type[i]) {
                calendar.set(FIELDS[i], calendar.getActualMinimum(FIELDS[i]));
            }
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onTimeSelect(calendar.getTime(), null));
        }
    }
}
