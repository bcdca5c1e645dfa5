package app.flutter.bridge;

import android.app.Activity;
import android.content.Intent;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.mirero.module_common.util.flutterutil.MainFlutterBoostActivity;

import app.files.ActivityTracker;
import boost.BridgeCall;
import boost.MessageHandler;
import app.files.AppUtils;
import launch.TransitionMode;
import app.route.RouteHelper;

/**
 * Native 页面通用路由
 */
public class NativeRouteHandler implements MessageHandler {

    public NativeRouteHandler() {
    }

    /**
     * Dispatches on the call name; names not listed here are ignored.
     */
    @Override
    public void handleCall(BridgeCall call) {
        Activity topActivity = ActivityTracker.getInstance().getTopActivity();
        String methodName = call.name();
        if("nativePopRoot".equals(methodName)) {
            RouteHelper.returnToMain(topActivity, null, false);
        } else if("nativeRouter".equals(methodName)) {
            Activity topActivity1 = ActivityTracker.getInstance().getTopActivity();
            Object routerName = call.arguments().get("url");
            // A missing "url" argument makes the call a no-op; the same holds for
            // openSystemBrowser.
            if (routerName != null) {
                RouteHelper.openPage(topActivity1, routerName.toString(), call.requestCode(),
                        null);
            }
        } else if ("nativeToManager".equals(methodName)) {
            // nothing to do for this method
        } else if ("openSystemBrowser".equals(methodName)) { //flutter打开系统内置的外部浏览器
            Activity topActivity1 = ActivityTracker.getInstance().getTopActivity();
            Object url = call.arguments().get("url");
            if (url != null) {
                AppUtils.openBrowser(topActivity1, url.toString());
            }
        }
    }

    /**
     * Passes the call's option, name and arguments to the builder and starts the page for a
     * result, so the result comes back to the top activity under call.requestCode().
     */
    @Override
    public void openFlutterPage(BridgeCall call) {
        Intent intent = new FlutterBoostActivity
                .a_2(MainFlutterBoostActivity.class)
                .a(TransitionMode.opaque)
                .c(false)
                .d(call.option())
                .e(call.name())
                .f(call.arguments())
                .b(ActivityTracker.getInstance().getTopActivity());
        ActivityTracker.getInstance().getTopActivity().startActivityForResult(intent, call.requestCode());
    }
}
