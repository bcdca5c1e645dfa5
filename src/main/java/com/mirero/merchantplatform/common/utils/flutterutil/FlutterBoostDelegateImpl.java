/*
 * Routes page requests from FlutterBoost to the host app: pushNativeRoute dispatches on the
 * requested page name to native navigation helpers, and pushFlutterRoute starts a Flutter
 * container activity. Both use the activity FlutterBoost reports as current, so they expect one to
 * be in the foreground when called.
 */
package com.mirero.merchantplatform.common.utils.flutterutil;

import android.app.Activity;
import android.content.Intent;

import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.mirero.merchantplatform.common.router.PageRouterKt;
import com.mirero.merchantplatform.common.utils.SimpleUtilKt;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

public class FlutterBoostDelegateImpl implements FlutterBoostDelegate {

    @Override
    public void pushNativeRoute(FlutterBoostRouteOptions options) {
        Activity currentActivity = FlutterBoost.instance().currentActivity();
        String pageName = options.pageName();
        // Page names are matched exactly; a name that matches none of the four branches is ignored
        // and no navigation happens.
        if ("nativePopRoot".equals(pageName)) {
            PageRouterKt.returnToMain(currentActivity, null, false);
        }
        else if("nativeRouter".equals(pageName)){
            Activity activity = FlutterBoost.instance().currentActivity();
            Object params = options.arguments().get("url");
            // The url argument is optional: when it is absent nothing opens, and a non-string
            // value is used through its toString.
            if(params != null){
                String url = params.toString();
                PageRouterKt.openPageByUrl(activity,url,options.requestCode(),null);
            }
        }else if("nativeToManager".equals(pageName)){
            PageRouterKt.returnToMainByIndex(currentActivity,3);
        }else if("openSystemBrowser".equals(pageName)){
            Activity activity = FlutterBoost.instance().currentActivity();
            Object params = options.arguments().get("url");
            if(params != null){
                String url = params.toString();
                SimpleUtilKt.openBrowser(activity,url);
            }
        }
    }

    @Override
    public void pushFlutterRoute(FlutterBoostRouteOptions options) {
        // The engine is kept alive after this activity finishes so later Flutter pages reuse the
        // cached engine, while the unique id, page name and arguments tell FlutterBoost which page
        // to show in it.
        Intent intent = new FlutterBoostActivity.CachedEngineIntentBuilder(MainFlutterBoostActivity.class)
                .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.opaque)
                .destroyEngineWithActivity(false)
                .uniqueId(options.uniqueId())
                .url(options.pageName())
                .urlParams(options.arguments())
                .build(FlutterBoost.instance().currentActivity());
        // The request code is passed through, so the result returns to the activity that was
        // current when the route was pushed.
        FlutterBoost.instance().currentActivity().startActivityForResult(intent, options.requestCode());
    }
}
