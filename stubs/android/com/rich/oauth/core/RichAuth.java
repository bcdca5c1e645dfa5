/*
 * Stand-in for the RichAuth one-tap (carrier) login SDK (com.rich.oauth), which no package
 * registry serves (it ships as a vendor AAR). Written from this project's call sites; only
 * the members the app calls.
 *
 * It answers as the SDK does on a device whose carrier offers no one-tap login: preLogin
 * calls onPreLoginFailure with a message (so the app goes on to SMS login), login calls
 * onTokenFailureResult, both on the main thread, and getOperatorType returns "0", which the
 * app treats as an unknown carrier. No auth page is ever shown, so closeOauthPage does
 * nothing.
 */
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public final class RichAuth {
    /** Message passed to the failure callbacks. */
    public static final String UNAVAILABLE =
            "one-tap login is not available: the carrier of this device offers none";

    private static final RichAuth INSTANCE = new RichAuth();

    private Context appContext;

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onPreLoginFailure(UNAVAILABLE));
    }

    /** "1", "2" or "3" name a carrier; "0" means unknown, which is always the answer here. */
    public String getOperatorType(Context context) {
        return "0";
    }

    public void login(Activity activity, TokenCallback callback, UIConfigBuild uiConfig) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onTokenFailureResult(UNAVAILABLE));
    }

    public void closeOauthPage() {
    }
}
