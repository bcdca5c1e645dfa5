/*
 * Handles FlutterBoost navigation requests on Android. pushNativeRoute picks a native action by
 * the request's page name: return to the main screen, open a page by URL, or open the system
 * browser. pushFlutterRoute starts a Flutter page in a MainFlutterBoostActivity on the cached
 * engine. Both act on whichever activity ActivityTracker reports on top at call time, and the
 * handler keeps no state of its own. Unknown page names do nothing, as does "nativeToManager".
 */
package app.flutter.bridge;

import android.app.Activity;
import android.content.Intent;

import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.mirero.module_common.util.flutterutil.MainFlutterBoostActivity;

import app.files.ActivityTracker;
import app.files.AppUtils;
import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import app.route.RouteHelper;

/**
 * Native 页面通用路由
 */
public class NativeRouteHandler implements FlutterBoostDelegate {

    public NativeRouteHandler() {
    }

    @Override
    public void pushNativeRoute(FlutterBoostRouteOptions call) {
        // Only the nativePopRoot branch uses this value; the other branches look up the top
        // activity again.
        Activity topActivity = ActivityTracker.getInstance().getTopActivity();
        String methodName = call.pageName();
        if("nativePopRoot".equals(methodName)) {
            RouteHelper.returnToMain(topActivity, null, false);
        } else if("nativeRouter".equals(methodName)) {
            Activity topActivity1 = ActivityTracker.getInstance().getTopActivity();
            // A missing "url" argument skips navigation with no error. Any non-null value is
            // turned into a string, and the request code is passed on so a result can come back to
            // the caller.
            Object routerName = call.arguments().get("url");
            if (routerName != null) {
                RouteHelper.openPage(topActivity1, routerName.toString(), call.requestCode(),
                        null);
            }
        } else if ("nativeToManager".equals(methodName)) {
            // nothing to do for this method
        } else if ("openSystemBrowser".equals(methodName)) { //flutter打开系统内置的外部浏览器
            Activity topActivity1 = ActivityTracker.getInstance().getTopActivity();
            // As with nativeRouter, no "url" means nothing is opened.
            Object url = call.arguments().get("url");
            if (url != null) {
                AppUtils.openBrowser(topActivity1, url.toString());
            }
        }
    }

    /**
     * Passes the call's unique id, page name and arguments to the builder and starts the page for a
     * result, so the result comes back to the top activity under call.requestCode().
     */
    @Override
    public void pushFlutterRoute(FlutterBoostRouteOptions call) {
        // The engine is not destroyed with this activity, so the cached engine outlives each page
        // that uses it.
        Intent intent = new FlutterBoostActivity
                .CachedEngineIntentBuilder(MainFlutterBoostActivity.class)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(false)
                .uniqueId(call.uniqueId())
                .url(call.pageName())
                .urlParams(call.arguments())
                .build(ActivityTracker.getInstance().getTopActivity());
        ActivityTracker.getInstance().getTopActivity().startActivityForResult(intent, call.requestCode());
    }
}
