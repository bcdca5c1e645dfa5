/*
 * Flutter Boost container activity that keeps the system status bar background styled. One
 * global-layout listener, built in the constructor, is added to the decor view's tree in onCreate
 * and removed in onDestroy. Each layout pass repaints the platform status bar background view with
 * the app drawable, and onPostResume sets the window's status bar color to 0, which is fully
 * transparent.
 */
package com.mirero.merchantplatform.common.utils.flutterutil;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.mirero.merchantplatform.R;

import kotlin.jvm.internal.Intrinsics;

import lib.shared.core.common.util.Logger;

public final class MainFlutterBoostActivity extends FlutterBoostActivity {
    public static final void applyStatusBarBackground(MainFlutterBoostActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The platform's own statusBarBackground id is resolved at runtime; when no such view is
        // found, nothing changes.
        int identifier = activity.getResources().getIdentifier("statusBarBackground", "id", "android");
        View statusBarBackground = activity.getWindow().findViewById(identifier);
        if (statusBarBackground != null) {
            statusBarBackground.setBackgroundResource(R.drawable.status_bar_style);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        Logger.debug("=MainFlutterBoostActivity===1==>" + e());
        Logger.debug("=MainFlutterBoostActivity===2==>" + b());
        Logger.debug("=MainFlutterBoostActivity===3==>" + d());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removal needs the same listener instance that onCreate added, which is why it is held in
        // a field rather than created inline.
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        getWindow().setStatusBarColor(0);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public MainFlutterBoostActivity() {
        MainFlutterBoostActivity mainFlutterBoostActivity = this;
        layoutListener = () -> {
            applyStatusBarBackground(mainFlutterBoostActivity);
        };
    }

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
