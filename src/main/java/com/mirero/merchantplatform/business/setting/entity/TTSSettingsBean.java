/*
 * Holds a reminder time window as four int fields (start and end hour and minute), plus an
 * optional flag and a raw time string. formatTime fills the four int fields from a range string.
 * It never touches remindTime, so a caller that wants both to agree must set remindTime
 * separately.
 */
package com.mirero.merchantplatform.business.setting.entity;

import androidx.annotation.Nullable;

import kotlin.text.StringsKt;

import java.util.List;

public final class TTSSettingsBean {
    private int endHour;
    private int endMin;

    /**
     * Boxed so it can stay null until a flag is set; callers reading it must handle null before
     * unboxing.
     */
    @Nullable
    private Integer remindFlag;

    private String remindTime = "";
    private int startHour;
    private int startMin;

    // Parses a range such as "08:00-22:30"; malformed input is ignored
    public final void formatTime(@Nullable String remindTime) {
        // Null or empty input returns at once and leaves the previous hour and minute values
        // untouched.
        if (remindTime != null && remindTime.length() != 0) {
            try {
                // Example: "08:00-22:30" splits on "-" into "08:00" and "22:30", and each half
                // splits on ":" to give startHour 8, startMin 0, endHour 22 and endMin 30. Fields
                // are assigned one at a time. Input such as "08:00-22" sets startHour, startMin
                // and endHour, then get(1) throws, so endMin keeps its old value.
                List parts = StringsKt.split(remindTime, new String[]{"-"}, false, 0);
                String start = (String) parts.get(0);
                String end = (String) parts.get(1);
                this.startHour = Integer.parseInt((String) StringsKt.split(start, new String[]{":"}, false, 0).get(0));
                this.startMin = Integer.parseInt((String) StringsKt.split(start, new String[]{":"}, false, 0).get(1));
                this.endHour = Integer.parseInt((String) StringsKt.split(end, new String[]{":"}, false, 0).get(0));
                this.endMin = Integer.parseInt((String) StringsKt.split(end, new String[]{":"}, false, 0).get(1));
            } catch (Throwable ignored) {
            }
        }
    }


    public final int getEndHour() {
        return this.endHour;
    }

    public final int getEndMin() {
        return this.endMin;
    }

    @Nullable
    public final Integer getRemindFlag() {
        return this.remindFlag;
    }

    public final String getRemindTime() {
        return this.remindTime;
    }


    public final int getStartHour() {
        return this.startHour;
    }

    public final int getStartMin() {
        return this.startMin;
    }


    public final void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public final void setEndMin(int endMin) {
        this.endMin = endMin;
    }

    public final void setRemindFlag(@Nullable Integer remindFlag) {
        this.remindFlag = remindFlag;
    }

    public final void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public final void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public final void setStartMin(int startMin) {
        this.startMin = startMin;
    }
}
