/*
 * Stand-in for flutter_boost's FlutterBoost, which no package registry serves. Written from
 * this project's call sites; only the members the app calls, plus getEngine and
 * pushNativeRoute for a host or test playing the Dart side.
 *
 * There is no Flutter engine and no Dart:
 * - setup() makes one stand-in FlutterEngine (whose messenger is the shared in-process one),
 *   calls the callback's onStart(engine) at once, and starts tracking the app's activities.
 * - currentActivity() is the most recently created or resumed activity not yet destroyed.
 * - open() gives the route a fresh unique id and hands it to the delegate's
 *   pushFlutterRoute, which starts the page's activity. It does nothing before setup or
 *   when there is no current activity to start it from.
 */
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class FlutterBoost {
    private static final String TAG = "FlutterBoost";
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private final List<Activity> activities = new ArrayList<>();
    private FlutterBoostDelegate delegate;
    private FlutterEngine engine;
    private Application trackedApplication;

    private FlutterBoost() {
    }

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        if (engine == null) {
            engine = new FlutterEngine(application);
        }
        if (application != null && application != trackedApplication) {
            // A new Application (a new process, or a new test) starts with no activities.
            synchronized (activities) {
                activities.clear();
            }
            application.registerActivityLifecycleCallbacks(new Tracker(application));
            trackedApplication = application;
        }
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    /** Stand-in only: the engine made by setup, or null before setup. */
    public FlutterEngine getEngine() {
        return engine;
    }

    /**
     * Stand-in only: what a Dart-side push of a native page does upstream (the plugin hands the
     * route to the delegate's pushNativeRoute). Does nothing before setup.
     */
    public void pushNativeRoute(FlutterBoostRouteOptions options) {
        if (delegate == null || options == null) {
            Log.w(TAG, "pushNativeRoute() before setup(); nothing pushed");
            return;
        }
        delegate.pushNativeRoute(options);
    }

    public Activity currentActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    public void open(FlutterBoostRouteOptions options) {
        if (delegate == null || options == null) {
            Log.w(TAG, "open() before setup(); nothing opened");
            return;
        }
        if (currentActivity() == null) {
            Log.w(TAG, "open(" + options.pageName() + ") with no current activity; nothing opened");
            return;
        }
        String id = options.uniqueId() != null ? options.uniqueId() : UUID.randomUUID().toString();
        delegate.pushFlutterRoute(options.withUniqueId(id));
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private final class Tracker implements Application.ActivityLifecycleCallbacks {
        private final Application application;

        Tracker(Application application) {
            this.application = application;
        }

        private void moveToTop(Activity activity) {
            if (application != trackedApplication) {
                return;
            }
            synchronized (activities) {
                activities.remove(activity);
                activities.add(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (activities) {
                activities.remove(activity);
            }
        }
    }
}
