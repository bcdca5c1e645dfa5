/*
 * Stand-in for TPNS's XGPushManager. No package registry serves TPNS; this class was
 * written from this project's call sites and has only the members the app calls.
 *
 * registerPush contacts no server. It hands out a device token (a random UUID, made once
 * and kept in SharedPreferences, so it stays the same for the life of the install) through
 * the callback's onSuccess(token, 0) on the main thread and, as TPNS does, reports the
 * registration to the app's XGPushBaseReceiver (a FEEDBACK broadcast to this package, read
 * as onRegisterResult(SUCCESS, token)). unregisterPush does nothing, and the token is kept.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class XGPushManager {
    private static final String PREFS = "tpns_stand_in";
    private static final String KEY_TOKEN = "token";

    private XGPushManager() {
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (context == null) {
            if (callback != null) {
                main.post(() -> callback.onFail(null, -1, "context is null"));
            }
            return;
        }
        String token = token(context);
        if (callback != null) {
            main.post(() -> callback.onSuccess(token, 0));
        }
        Intent result = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
        result.setPackage(context.getPackageName());
        result.putExtra(XGPushBaseReceiver.EXTRA_FEEDBACK_TYPE, XGPushBaseReceiver.FEEDBACK_REGISTER_RESULT);
        result.putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, XGPushBaseReceiver.SUCCESS);
        result.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
        context.sendBroadcast(result);
    }

    public static void unregisterPush(Context context) {
    }

    private static synchronized String token(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}
