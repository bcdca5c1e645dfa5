/*
 * Stand-in for TPNS's XGPushTextMessage. No package registry serves TPNS; written from this
 * project's call sites.
 */
package com.tencent.android.tpush;

public class XGPushTextMessage {
    private final String customContent;

    public XGPushTextMessage(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }

    @Override
    public String toString() {
        return "XGPushTextMessage{customContent=" + customContent + "}";
    }
}
