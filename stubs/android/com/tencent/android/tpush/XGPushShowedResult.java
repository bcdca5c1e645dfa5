/*
 * Stand-in for TPNS's XGPushShowedResult. No package registry serves TPNS; written from
 * this project's call sites.
 */
package com.tencent.android.tpush;

public class XGPushShowedResult {
    private final String activity;

    public XGPushShowedResult(String activity) {
        this.activity = activity;
    }

    public String getActivity() {
        return activity;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult{activity=" + activity + "}";
    }
}
