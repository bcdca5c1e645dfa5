/*
 * Hosts an H5 page in a WebView and handles what the page asks of the host: fullscreen video, file
 * and image picking, location permission, titles, progress and new windows. initData reads the url
 * extra, wires the WebChromeClient and H5WebViewClient, and starts an orientation listener and a
 * long-press image handler; subclasses then load the page. mCustomView is the shared fullscreen
 * state: onShowCustomView sets it, onHideCustomView clears it, and the orientation listener only
 * rotates the screen while it is set. onConfigurationChanged switches fullscreen window flags by
 * orientation, and onDestroy tears down the WebView, the animation and the sensor listener.
 */
package com.mirero.merchantplatform.business.webview

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.mirero.merchantplatform.BR
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.BaseActivity
import com.mirero.merchantplatform.business.webview.dialog.H5ImageDialog
import com.mirero.merchantplatform.business.webview.vm.H5WebVm

import app.common.core.module.web.WebNavigator
import app.common.core.support.util.Logger
import app.common.core.support.util.PermissionUtils
import app.common.core.support.util.StatusBarUtils
import app.common.core.support.util.picture.MediaPicker
import app.common.core.databinding.ActivityWebBinding

abstract class BaseH5WebActivity : BaseActivity<ActivityWebBinding, H5WebVm>() {
    /**
     * Callback handed over with the current fullscreen view; calling onCustomViewHidden on it asks
     * the WebView to leave fullscreen.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    private var orientationListener: OrientationEventListener? = null
    /**
     * Pending file-chooser result, filled by onShowFileChooser and set back to null once a picker
     * delivers its list, so each chooser is answered once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Kept so onDestroy can cancel a fade still running from hideTitleBar.
     */
    private var animation: Animation? = null
    /**
     * Non-null while a fullscreen view from the page is shown; onShowCustomView, onHideCustomView
     * and the orientation listener all test it.
     */
    var mCustomView //   全屏时的内容视图
            : View? = null
    var url = ""
    var pageTitle = ""  //页面的title

    /**
     * Inflates the video title bar into fullscreenContainer over the fullscreen view, and
     * onHideCustomView's removeAllViews takes it out again. The marquee only scrolls a long title
     * while the TextView is selected and focusable. The back icon asks the WebView to leave
     * fullscreen through the saved callback and swallows any exception it throws.
     */
    private fun initTitleBar() {
        val layout = layoutInflater.inflate(R.layout.layout_h5_video, vdb.fullscreenContainer)
        videoTitleLl = layout.findViewById(R.id.layout_video_title)
        val tvTitle = layout.findViewById<TextView>(R.id.tv_video_title)
        val ivBack = layout.findViewById<ImageView>(R.id.iv_back)
        tvTitle.text = viewModel.currentTitle()
        tvTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
        tvTitle.isSelected = true
        tvTitle.isFocusable = true
        tvTitle.isFocusableInTouchMode = true
        tvTitle.setSingleLine()
        ivBack.setOnClickListener(View.OnClickListener {
            try {
                customViewCallback?.onCustomViewHidden()
            } catch (e: Exception) {
            }
        })
    }
    var videoTitleLl: View? = null
    /**
     * Fades the title bar and the content out together with one shared 100 ms animation, then sets
     * both GONE when it ends. It returns at once if the title bar is already not visible, so
     * repeated calls do not restart the fade, and fillAfter keeps the faded look until visibility
     * changes.
     */
    fun hideTitleBar() {
        if (vdb.titleBarLayout.titleBar.getVisibility() != View.VISIBLE
        ) {
            return
        }
        animation = AnimationUtils.loadAnimation(this, R.anim.fadeout_toup)
        animation?.setFillAfter(true)
        animation?.setDuration(100)
        animation?.setInterpolator(LinearInterpolator())
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                vdb.contentLayout?.setVisibility(View.GONE)
                vdb.titleBarLayout.titleBar.setVisibility(View.GONE)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationStart(animation: Animation?) {}
        })
        vdb.titleBarLayout.titleBar.startAnimation(animation)
        vdb.contentLayout?.startAnimation(animation)
    }
    private fun initWebView(){
        val activity=this
        vdb.h5Web.webChromeClient = object : WebChromeClient() {

            override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                Logger.debug("=H5Interface=onShowCustomView====>")
                // A second fullscreen request while one is showing is refused by telling its own
                // callback that the view is already hidden.
                if (mCustomView != null) {
                    callback?.onCustomViewHidden()
                    return
                }
                vdb.contentLayout.setBackgroundColor(Color.BLACK)
                mCustomView = view
                mCustomView?.visibility = View.VISIBLE
                customViewCallback = callback
                // The view is added before initTitleBar inflates into the same container, so the
                // title bar draws over the video.
                vdb.fullscreenContainer.addView(mCustomView)
                initTitleBar()
                vdb.fullscreenContainer.visibility = View.VISIBLE
                vdb.fullscreenContainer.bringToFront()
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                // Window flags are restored before the null check, so a hide call with no view
                // shown still leaves the window non-fullscreen.
                vdb.contentLayout?.setBackgroundResource(R.drawable.color_f8f8f8)
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)

                if (mCustomView == null) {
                    return
                }
                mCustomView?.visibility = View.GONE
                // Removes both the video and the title bar that initTitleBar inflated.
                vdb.fullscreenContainer.removeAllViews()
                mCustomView = null
                vdb.fullscreenContainer.visibility = View.GONE
                try {
                    customViewCallback?.onCustomViewHidden()
                } catch (e: Exception) {

                }
                // Hands orientation back to the system after the orientation listener may have
                // locked it to landscape.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                Logger.debug("==FileChooserParams=1==>${fileChooserParams?.mode}")
                Logger.debug("==FileChooserParams=2==>${fileChooserParams?.title}")
                val filter = fileChooserParams?.acceptTypes
                Logger.debug("==FileChooserParams=3==>${fileChooserParams?.acceptTypes}")

                this@BaseH5WebActivity.filePathCallback = filePathCallback
                // MODE_OPEN_MULTIPLE gives code 100; any other or missing mode gives 1.
                val requestCode =
                    if (fileChooserParams?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) 100 else 1
                if (filter?.size == 1 && filter.contains("image/*")) {
                    MediaPicker.pickImages(
                        this@BaseH5WebActivity,
                        requestCode
                    ) { uriList, _ ->
                        this@BaseH5WebActivity.filePathCallback?.onReceiveValue(uriList?.toTypedArray())
                        this@BaseH5WebActivity.filePathCallback = null
                    }
                } else {
                    MediaPicker.pickFiles(
                        this@BaseH5WebActivity,
                        requestCode
                    ) { uriList, _ ->
                        this@BaseH5WebActivity.filePathCallback?.onReceiveValue(uriList?.toTypedArray())
                        this@BaseH5WebActivity.filePathCallback = null
                    }
                }
                Logger.debug("==onShowFileChooser===>")
                // Returning true tells the WebView this activity now owns filePathCallback and
                // will answer it.
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?,
                callback: GeolocationPermissions.Callback?
            ) {
                // The page is granted location, with retain set to true, only from inside the
                // permission request's result block.
                PermissionUtils.requestLocation(activity) {
                    //配置有网络和GPS权限才能请求到地理信息
                    callback?.invoke(origin, true, true)
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                Logger.debug("H5Interface==onProgressChanged==" + newProgress)
                // Progress can still arrive after the activity starts closing, when its views may
                // no longer be usable.
                if (isFinishing) return
                if (isDestroyed) return
                vdb.progressBar.setProgress(newProgress)
                if (newProgress == 100) {
                    Logger.debug("progress=GONE=$newProgress")
                    vdb.progressBar.visibility = View.GONE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                viewModel.titleObservable().set(title)
            }

            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                val navigator = WebNavigator()
                // New-window requests go to WebNavigator, and its result tells the WebView whether
                // a window is being created.
                return navigator.handleCreateWindow(view, resultMsg)
            }
        }
        vdb.h5Web.webViewClient= H5WebViewClient()
    }
    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent or extra leaves url empty, which subclasses test before loading.
        url = intent?.getStringExtra("url") ?: ""
        initWebView()
        findViewById<View>(R.id.ivBack).setOnClickListener {
            finish()
        }
        /**
         * 监听方向
         */
        orientationListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                Logger.debug("==onOrientationChanged====>$orientation")
                // Pages whose url starts with this prefix never react to device rotation.
                if (url.startsWith("https://mp.weixin.qq.com")) return
                //非全屏状态直接退出
                if (mCustomView == null){
                    return
                }
                val thresholdOrientationDegrees=350
                // -1 is OrientationEventListener's reading for an unknown orientation, such as a
                // device lying flat.
                if (orientation == -1) return
                // Readings from 10 to 350 only act inside three windows: 81–99 locks reverse
                // landscape and tells the page orientation 0, 171–189 releases the lock, and
                // 261–279 locks landscape; a value such as 45 keeps the current setting. Readings
                // 0–9 and 351–359, near upright, release the lock.
                if (orientation <= thresholdOrientationDegrees && orientation >= 10) {

                    if (81 <= orientation && orientation < 100) {  //反向横过来
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        vdb.h5Web.androidCallJS(
                            "onOrientationChanged",
                            "{\"orientation\":0}"
                        )
                    } else if (171 <= orientation && orientation < 190) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    } else if (261 <= orientation && orientation < 280) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    return
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }

        }
        /**
         * 判断当前设备是否支持该方向感应器
         * 若感应器损坏或不具备该硬件感应器时，canDetectOrientation()返回false
         */
        if (orientationListener!!.canDetectOrientation()) {
            orientationListener!!.enable()
        } else {
            orientationListener!!.disable()
        }
        vdb.h5Web.setOnGestureListener(object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                // For IMAGE_TYPE hits, extra holds the image URL, which is passed to the dialog.
                val hitTestResult = vdb.h5Web.hitTestResult
                //如果是图片类型
                if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE) {
                    // 弹出保存图片的对话框
                    val imageUrl = hitTestResult.extra
                    val imageDailog = H5ImageDialog(this@BaseH5WebActivity, imageUrl, true)
                    imageDailog.show()
                }

            }
        })
    }

    override fun getLayoutId() = R.layout.activity_web

    override fun getVariableId() = BR.viewModel

    override fun setStatusBarColor() {
        StatusBarUtils.setStatusBar(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //获取当前屏幕的方向
        when (newConfig.orientation) {
            // Landscape switches to FLAG_FULLSCREEN; portrait and undefined both restore
            // FLAG_FORCE_NOT_FULLSCREEN, the same state onHideCustomView sets.
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            } //全屏状态
            Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            } //竖屏状态
            Configuration.ORIENTATION_UNDEFINED -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            } //不设置方向，沿着系统的默认方向显示
        }

    }

    override fun onDestroy() {
        // The WebView is detached from webContainer before destroy() is called on it.
        vdb.webContainer.removeAllViews()
        vdb.h5Web.destroy()
        super.onDestroy()
        // The animation and the sensor listener are stopped after super.onDestroy.
        animation?.cancel()
        orientationListener?.disable()
    }
}
