/*
 * Stand-in for RichAuth's RichLogUtil. No package registry serves RichAuth; written from
 * this project's call sites. It writes to logcat.
 */
package com.rich.oauth.util;

import android.util.Log;

public final class RichLogUtil {
    private static final String TAG = "RichAuth";

    private RichLogUtil() {
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
