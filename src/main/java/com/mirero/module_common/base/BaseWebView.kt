/*
 * Provides a WebView subclass that applies one fixed set of settings on construction, reports long
 * presses to an optional listener, and offers two bridges to page script. Every constructor runs
 * the same setup: the settings first, then a GestureDetector fed from the touch listener.
 * Native-to-page calls go through androidCallJS, which builds a script call and runs it on the
 * main thread. addImageClickListener injects script that calls back into an object the page sees
 * as window.android.
 */
package com.mirero.module_common.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebSettings
import android.webkit.WebView
import app.files.AppUtils
import logging.Logger

@SuppressLint("ClickableViewAccessibility")
open class BaseWebView : WebView {

    /**
     * Assigned in each constructor after initWebView; the touch listener falls back to false while
     * it is null.
     */
    private var mGestureDetector: GestureDetector? = null

    /**
     * All three constructors repeat the same setup, so a change to one must be made in the other
     * two as well.
     */
    constructor(c: Context) : super(c) {
        initWebView()
        //用GestureDetector监听长按
        mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            // Only long press is forwarded. The listener property is read when the event fires, so
            // it may be set or replaced after construction.
            override fun onLongPress(e: MotionEvent) {
                onGestureListener?.onLongPress(e)
            }
        })

        // 设置监听器
        setOnTouchListener { _, event ->
            mGestureDetector?.onTouchEvent(event) ?: false
        }
    }

    constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
        initWebView()
        //用GestureDetector监听长按
        mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onLongPress(e: MotionEvent) {
                onGestureListener?.onLongPress(e)
            }
        })

        // 设置监听器
        setOnTouchListener { _, event ->
            mGestureDetector?.onTouchEvent(event) ?: false
        }
    }

    constructor(c: Context, attrs: AttributeSet, defStyleAttr: Int) : super(c,attrs,defStyleAttr) {
        initWebView()
        //用GestureDetector监听长按
        mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {

            override fun onLongPress(e: MotionEvent) {
                onGestureListener?.onLongPress(e)
            }
        })

        // 设置监听器
        setOnTouchListener { _, event ->
            mGestureDetector?.onTouchEvent(event) ?: false
        }
    }

    /**
     * Receives only onLongPress from the detector; no other callback on this object is called from
     * here. Null means long presses are ignored.
     */
    var onGestureListener : GestureDetector.SimpleOnGestureListener? = null

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        isHorizontalScrollBarEnabled = false

        settings.apply {
            // Needed by both addImageClickListener and androidCallJS, which run script inside the
            // page.
            javaScriptEnabled = true

            textSize = WebSettings.TextSize.NORMAL
            pluginState = WebSettings.PluginState.ON
            builtInZoomControls = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            defaultTextEncodingName = "UTF-8"

            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
            displayZoomControls = false
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
            savePassword = false

            //提高渲染优先级
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            blockNetworkImage = false

            // Pages loaded over HTTPS will not load HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            //地址定位支持
            setGeolocationEnabled(true)
            // Appends the token and the app's version name to the platform default, so every
            // request from this view carries the app build.
            userAgentString = "$userAgentString wicmp ${AppUtils.versionName}"
        }
        requestFocus()
        isEnabled = true
    }


    /**
     * 添加图片链接监听方法
     */
    fun addImageClickListener() {
        // Sets onclick on every img element present when the script runs. Images added to the page
        // later get no handler, so call this after the page has loaded. A click passes the image's
        // src to showWebImg on whatever object is exposed as window.android.
        val javascript = "javascript:(function(){"+
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  "+
                "{"+
                "    objs[i].onclick=function()  "+
                "    {  "+
                "        window.android.showWebImg(this.src);  "+
                "    }  "+
                "}"+
                "})()"
        loadUrl(javascript)
    }

    /**
     * methodName javascript定义的接收解析的方法名
     * json 要传给json的内容
     */
    fun androidCallJS(methodName: String, json: String?) {
        Logger.debug("androidCallJS==methodName=$methodName====json==$json=>")
        // Posted to the main looper so this may be called from any thread, while
        // evaluateJavascript itself runs on the UI thread.
        Handler(Looper.getMainLooper()).post {
            //转义json，避免破坏js字符串
            val escapedJson = json?.replace("\\", "\\\\")?.replace("'", "\\'")
                ?.replace("\n", "\\n")?.replace("\r", "\\r")
            // The script function gets two string arguments: 'true' or 'false' for whether json is
            // non-empty, then the escaped json. Backslashes are doubled before quotes are escaped,
            // so the added backslashes are not doubled again; for example, it's becomes it\'s. A
            // null json yields 'false','null' and an empty one yields 'false',''.
            evaluateJavascript("javascript:$methodName('${if (json.isNullOrEmpty()) 
                "false" else "true"}','$escapedJson')"){
                Logger.debug("===evaluateJavascript==$it")
            }
        }
    }
}
