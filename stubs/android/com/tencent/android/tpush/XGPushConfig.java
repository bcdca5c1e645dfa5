/*
 * Stand-in for TPNS's XGPushConfig. No package registry serves TPNS; this class was written
 * from this project's call sites. The stand-in has no vendor push channels, so the setters
 * are accepted and ignored and getOtherPushToken returns null.
 */
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPushConfig {
    private XGPushConfig() {
    }

    public static void enableDebug(Context context, boolean debug) {
    }

    public static void setMiPushAppId(Context context, String appId) {
    }

    public static void setMiPushAppKey(Context context, String appKey) {
    }

    public static void setOppoPushAppId(Context context, String appId) {
    }

    public static void setOppoPushAppKey(Context context, String appKey) {
    }

    public static void enableOtherPush(Context context, boolean enable) {
    }

    /** Token of a phone maker's push channel; there is none here, so always null. */
    public static String getOtherPushToken(Context context) {
        return null;
    }
}
