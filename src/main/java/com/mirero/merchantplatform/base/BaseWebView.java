/*
 * WebView that its constructors configure for JavaScript, DOM storage, zoom without on-screen
 * controls and a wide viewport. Every touch is routed through a gesture detector that forwards
 * long presses to an optional listener. androidCallJS posts to the main looper and calls a named
 * page function with a flag string and the escaped payload. addImageClickListener injects script
 * that makes every img element call window.android.showWebImg with its src. Each constructor runs
 * initWebView first and then builds the detector and the touch listener.
 */
package com.mirero.merchantplatform.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import d.t.a.e.c.Logger;

import org.jetbrains.annotations.NotNull;

public final class BaseWebView extends WebView {
    /**
     * Set in every constructor after initWebView; the touch listener checks it for null before
     * use.
     */
    private GestureDetector mGestureDetector;

    public final GestureDetector.SimpleOnGestureListener getOnGestureListener() {
        return onGestureListener;
    }

    public final void setOnGestureListener(GestureDetector.SimpleOnGestureListener simpleOnGestureListener) {
        onGestureListener = simpleOnGestureListener;
    }

    /**
     * Optional, and only its onLongPress is used. It is looked up at event time, so it can be set
     * or replaced after construction.
     */
    private GestureDetector.SimpleOnGestureListener onGestureListener;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        setHorizontalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setPluginState(WebSettings.PluginState.ON);
        // Pinch zoom stays on, while setDisplayZoomControls(false) further down hides the
        // on-screen zoom buttons.
        settings.setBuiltInZoomControls(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSavePassword(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);


        // Under MIXED_CONTENT_NEVER_ALLOW, an https page cannot load http subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setGeolocationEnabled(true);

        //请求获得焦点
        requestFocus();
        setEnabled(true);

    }


    public final void addImageClickListener() {
        // Sets onclick only on img elements already in the DOM when this runs, so images added
        // later get no handler; call it after the page has loaded. A click calls
        // window.android.showWebImg(src), which has to exist on the page side.
        loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.android.showWebImg(this.src);      }  }})()");
        SensorsDataAutoTrackHelper.loadUrl2(this, "javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  {    objs[i].onclick=function()      {          window.android.showWebImg(this.src);      }  }})()");
    }

    public final void androidCallJS(final String methodName, final String json) {
        Logger.debug("androidCallJS==methodName=" + methodName + "====json==" + json + "=>");
        (new Handler(Looper.getMainLooper())).post(() -> {
            // result is true for a null or empty payload, and the first argument sent is its
            // opposite: an empty payload sends 'false', and a payload such as {"a":1} sends
            // 'true'.
            boolean result;
            if (json != null && json.length() != 0) {
                result = false;
            } else {
                result = true;
            }

            // keep the payload inside the single-quoted JS string literal
            String escapedJson = json == null ? null : json.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // For methodName onPay and payload {"a":1} this runs
            // javascript:onPay('true','{"a":1}'). A null payload is joined as the text null,
            // giving onPay('false','null'). Posting to the main looper lets callers use this from
            // any thread.
            evaluateJavascript("javascript:" + methodName + "('" + (result ? "false" : "true") + "','" + escapedJson + "')", value -> {
                // The JavaScript return value is only logged.
                String val = (String)value;
                Logger.debug("===evaluateJavascript==" + val);
            });
        });
    }

    /**
     * The three constructors run identical setup, so a change to one has to be copied to the
     * others.
     */
    public BaseWebView(@NotNull Context c) {
        super(c);
        this.initWebView();
        // This inner listener overrides only onLongPress, so other gestures use the
        // SimpleOnGestureListener defaults.
        this.mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            public void onLongPress(final MotionEvent e) {
                final GestureDetector.SimpleOnGestureListener longClickListener = BaseWebView.this.getOnGestureListener();
                if (longClickListener != null) {
                    longClickListener.onLongPress(e);
                }
            }
        });
        BaseWebView webView = this;
        // The detector's result is returned; when it reports an event as handled, the WebView's
        // own touch handling for that event is skipped.
        webView.setOnTouchListener((v, event) -> {
            GestureDetector gestureDetector = BaseWebView.this.mGestureDetector;
            return gestureDetector != null && gestureDetector.onTouchEvent(event);
        });
    }

    public BaseWebView(@NotNull Context c, @NotNull AttributeSet attrs) {
        super(c, attrs);
        this.initWebView();
        this.mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            public void onLongPress(final MotionEvent e) {
                final GestureDetector.SimpleOnGestureListener longClickListener = BaseWebView.this.getOnGestureListener();
                if (longClickListener != null) {
                    longClickListener.onLongPress(e);
                }
            }
        });
        BaseWebView webView = this;
        webView.setOnTouchListener((v, event) -> {
            GestureDetector gestureDetector = BaseWebView.this.mGestureDetector;
            return gestureDetector != null && gestureDetector.onTouchEvent(event);

        });
    }

    public BaseWebView(@NotNull Context c, @NotNull AttributeSet attrs, int defStyleAttr) {
        super(c, attrs, defStyleAttr);
        this.initWebView();
        this.mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            public void onLongPress(final MotionEvent e) {
                final GestureDetector.SimpleOnGestureListener longClickListener = BaseWebView.this.getOnGestureListener();
                if (longClickListener != null) {
                    longClickListener.onLongPress(e);
                }
            }
        });
        BaseWebView webView = this;
        webView.setOnTouchListener((v, event) -> {
            GestureDetector gestureDetector = BaseWebView.this.mGestureDetector;
            return gestureDetector != null && gestureDetector.onTouchEvent(event);
        });
    }
}
