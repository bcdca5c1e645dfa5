/*
 * Stand-in for TUIKit, Tencent's IM UI kit (com.tencent.qcloud.tim.uikit). No package
 * registry serves it, so this class was written from this project's call sites and has
 * only the members the app calls. It draws no UI and opens no IM connection: init stores
 * the context and configs, and login/logout call the callback's onSuccess(null) on the
 * main thread.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

public final class TUIKit {
    private static Context appContext;

    private TUIKit() {
    }

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public static void login(String userId, String userSig, IUIKitCallBack callback) {
        succeed(callback);
    }

    public static void logout(IUIKitCallBack callback) {
        succeed(callback);
    }

    public static TUIKitConfigs getConfigs() {
        return TUIKitConfigs.getConfigs();
    }

    /** The application context passed to init, or null before init. */
    public static Context getAppContext() {
        return appContext;
    }

    private static void succeed(IUIKitCallBack callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
    }
}
