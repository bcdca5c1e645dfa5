/*
 * Stand-in for flutter_boost's FlutterBoostActivity, which no package registry serves.
 * Written from this project's call sites. Upstream it hosts a Flutter page; here it is a
 * plain Activity with an empty content view, no engine and no Dart. It keeps the page it was
 * opened for (url), its parameters and unique id, as put on its intent by
 * CachedEngineIntentBuilder.
 */
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FlutterBoostActivity extends Activity {
    private static final String EXTRA_URL = "flutterboost.standin.URL";
    private static final String EXTRA_URL_PARAMS = "flutterboost.standin.URL_PARAMS";
    private static final String EXTRA_UNIQUE_ID = "flutterboost.standin.UNIQUE_ID";
    private static final String EXTRA_BACKGROUND_MODE = "flutterboost.standin.BACKGROUND_MODE";
    private static final String EXTRA_DESTROY_ENGINE = "flutterboost.standin.DESTROY_ENGINE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an empty FrameLayout is shown, unlike flutter_boost, whose activity draws the page
        // through a Flutter view on a cached engine.
        setContentView(new FrameLayout(this));
    }

    /** The Flutter page name this activity was opened for. */
    public String getUrl() {
        return getIntent().getStringExtra(EXTRA_URL);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getUrlParams() {
        Serializable params = getIntent().getSerializableExtra(EXTRA_URL_PARAMS);
        return params instanceof Map ? (Map<String, Object>) params : new HashMap<>();
    }

    public String getUniqueId() {
        return getIntent().getStringExtra(EXTRA_UNIQUE_ID);
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> activityClass;
        private FlutterActivityLaunchConfigs.BackgroundMode backgroundMode =
                FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean destroyEngineWithActivity;
        private String uniqueId;
        private String url;
        private HashMap<String, Object> urlParams;

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> activityClass) {
            this.activityClass = activityClass;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode mode) {
            this.backgroundMode = mode;
            return this;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroy) {
            this.destroyEngineWithActivity = destroy;
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, Object> params) {
            this.urlParams = params == null ? null : new HashMap<>(params);
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_URL_PARAMS, urlParams == null ? new HashMap<String, Object>() : urlParams);
            intent.putExtra(EXTRA_UNIQUE_ID, uniqueId);
            // Background mode and the destroy-engine flag go on the intent, but this activity
            // never reads them, so neither changes anything here, unlike upstream.
            intent.putExtra(EXTRA_BACKGROUND_MODE, backgroundMode == null ? null : backgroundMode.name());
            intent.putExtra(EXTRA_DESTROY_ENGINE, destroyEngineWithActivity);
            return intent;
        }
    }
}
