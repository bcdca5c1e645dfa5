/*
 * Stand-in for TPNS's XGPushClickedResult. No package registry serves TPNS; written from
 * this project's call sites.
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final long actionType;
    private final String activityName;

    public XGPushClickedResult(long actionType, String activityName) {
        this.actionType = actionType;
        this.activityName = activityName;
    }

    public long getActionType() {
        return actionType;
    }

    public String getActivityName() {
        return activityName;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult{actionType=" + actionType + ", activityName=" + activityName + "}";
    }
}
