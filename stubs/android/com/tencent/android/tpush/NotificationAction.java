/*
 * Stand-in for TPNS's NotificationAction. No package registry serves TPNS; written from this
 * project's call sites. getType() is a long, the same type as
 * XGPushClickedResult.getActionType(), because Kotlin code compares the two with ==.
 */
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0L),
    delete(2L);

    private final long type;

    NotificationAction(long type) {
        this.type = type;
    }

    public long getType() {
        return type;
    }
}
