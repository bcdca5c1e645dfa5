/*
 * Stand-in for Android-PickerView's TimePickerView, which no package registry serves.
 * Written from this project's call sites.
 *
 * show() opens a dialog with the builder's title and one WheelView, followed by its label, for
 * each field that the builder's setType keeps (year, month, day, hour, minute, second, in that
 * order), each starting at the current time. 确定 calls the listener's onTimeSelect with the
 * date the wheels give (a day past the month's end is its last day; the fields left out are
 * cleared to their lowest value) and a null view; 取消 closes the dialog without calling it.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {
            Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    };
    /** The numbers each wheel shows, and the calendar's value of each wheel's first item. */
    private static final int[] SHOWN_MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] SHOWN_MAX = {2100, 12, 31, 23, 59, 59};
    private static final int[] FIRST = {1900, 0, 1, 0, 0, 0};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String title;
    private final String[] labels;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
            String title, String[] labels) {
        super(context);
        this.listener = listener;
        this.type = type;
        this.title = title;
        this.labels = labels;
    }

    @Override
    public void show() {
        Calendar now = Calendar.getInstance();
        WheelView[] wheels = new WheelView[FIELDS.length];
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (type != null && i < type.length && !type[i]) {
                continue;
            }
            wheels[i] = new WheelView(context);
            wheels[i].setAdapter(new NumericWheelAdapter(SHOWN_MIN[i], SHOWN_MAX[i]));
            wheels[i].setCurrentItem(now.get(FIELDS[i]) - FIRST[i]);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            TextView label = new TextView(context);
            label.setText(labels == null ? null : labels[i]);
            row.addView(label);
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onTimeSelect(date(wheels).getTime(), null);
                    }
                })
                .show();
    }

    private static Calendar date(WheelView[] wheels) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            int value = wheels[i] == null ? date.getActualMinimum(FIELDS[i])
                    : FIRST[i] + wheels[i].getCurrentItem();
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                value = Math.min(value, date.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            date.set(FIELDS[i], value);
        }
        return date;
    }
}
