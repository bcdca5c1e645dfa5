/*
 * Shows a web page from the "url" intent extra in a WebView and adds fullscreen video, file
 * picking, image long-press and orientation handling around it. initData reads the URL, installs
 * the web clients, wires the close button and starts the orientation and long-press listeners. The
 * nested WebChromeHandler writes back into fields the activity shares with it. mCustomView and
 * customViewCallback are set while a video is fullscreen, and filePathCallback while a file
 * chooser is open. A picker callback or onActivityResult later answers filePathCallback and clears
 * it, and onConfigurationChanged switches the window's fullscreen flags to match the orientation.
 */
package com.mirero.module_common.webview

import android.app.Activity
import android.content.Intent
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
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.mirero.module_common.R
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.webview.dialog.H5ImageDialog
import com.mirero.module_common.webview.vm.H5WebVm

import com.mirero.module_wicapp.BR

import app.ui.H5ModuleBinding

import logging.Logger

import app.picture.MediaPicker

import app.files.requestLocationPermission
import app.files.StatusBarUtils

import app.webview.WebViewUrlHandler

/**
 * Binds the layout to the view model through the vm binding variable; subclasses supply the rest
 * of the BaseActivity contract.
 */
abstract class BaseH5WebActivity : BaseActivity<H5ModuleBinding, H5WebVm>() {
    override fun getVariableId(): Int {
        return BR.vm
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_h5_web
    }

    var mCustomView:View? = null
    var videoTitleLl:View? = null;
    /**
     * Set by onShowCustomView; calling onCustomViewHidden on it tells the WebView to leave
     * fullscreen, which is also what the video title bar's back button does.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    var orientationListener: OrientationEventListener? = null
    /**
     * Pending answer to the page's file input; it is answered once and then cleared, either by a
     * MediaPicker callback for images and videos or by onActivityResult for the system chooser.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    var animation:Animation? = null
    /**
     * onActivityResult only forwards chooser results that carry this code.
     */
    val requestCode = 1544
    var url =""
    /**
     * Overwritten with each URL the WebView asks to load, while url keeps the one from the intent.
     */
    var currentUrl=""
    private var extraTitle: String = ""
    private val webHelper = WebViewUrlHandler()
    override fun setStatusBarColor() {
        StatusBarUtils.enableImmersive(this)

    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra leaves url empty, so the prefix check in the orientation listener never
        // matches.
        url = intent?.getStringExtra("url")?:""
        // Routes fullscreen, file chooser, title, progress and navigation events back into this
        // activity.
        setupWebClients()
        //关闭按钮
        findViewById<View>(R.id.iv_close).setOnClickListener {
            finish()
        }
        //监听屏幕的旋转，发送通知给h5，让h5改变播放视频的方向和页面的布局
       orientationListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            // Acts only while a video is fullscreen and the URL lacks the hard-coded prefix.
            // 81..99 requests reverse landscape and tells the page orientation 0, and 261..279
            // requests landscape. 171..189, or any reading below 10 or above 350, releases the
            // lock. Other angles, such as 45, leave the current request unchanged, so a small tilt
            // does not flip the screen.
            override fun onOrientationChanged(orientation: Int) {
                Logger.log("==onOrientationChanged====>$orientation")
                if (url.startsWith("https://mp.weixin.qq.com")) {
                    return
                }
                if (mCustomView==null){
                    return
                }
                // Reported when the device lies nearly flat and no angle can be measured.
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return
                }
                if (orientation in 10..350){
                    if (orientation in 81..99) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        // Only the reverse-landscape case notifies the page, through the WebView's
                        // androidCallJS with a JSON payload.
                        vdb.webView.androidCallJS("onOrientationChanged", "{\"orientation\":0}");
                    } else if (orientation in 171..189) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    } else if (orientation in 261..279) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                }else{
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        }

        // The listener is enabled only if the sensor can report orientation; onDestroy disables it
        // in either case.
        if (orientationListener!!.canDetectOrientation()) {
            orientationListener?.enable()
        } else {
            orientationListener?.disable()
        }
        // A long press on an image opens H5ImageDialog with the hit-test extra, which holds the
        // image URL; other hit types are ignored.
        vdb.webView.onGestureListener = object : GestureDetector.SimpleOnGestureListener(){
            override fun onLongPress(e: MotionEvent) {
                val result = vdb.webView.hitTestResult
                if (result.type == WebView.HitTestResult.IMAGE_TYPE) {
                    var dialog = H5ImageDialog(this@BaseH5WebActivity,result.extra, true)
                    dialog.show()
                }
            }
        }
        vdb.webView.post{
            vdb.statusBar.height
            //标题栏的高度
            vdb.titleBar.layoutRoot.height
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancel is forwarded as well: parseResult turns a cancel or missing data into null, which
        // tells the page no file was chosen.
        if (requestCode == this.requestCode &&
            (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)) {
            filePathCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            )
            filePathCallback = null
        }
    }

    /**
     * 视频播放全屏
     **/
    private fun setupWebClients() {
        vdb.webView.webChromeClient = WebChromeHandler(this)
        vdb.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Records the target before delegating; a true result stops the WebView from
                // loading it itself.
                currentUrl = request?.url.toString()
                return WebViewUrlHandler().shouldOverrideUrl(view, request)
            }

        }
    }
    /**
     * 全屏容器界面
     */
    private class WebChromeHandler(private val activity: BaseH5WebActivity) :
        WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            Logger.log("H5Interface==onProgressChanged==$newProgress")
            // Progress can still arrive after the activity starts finishing, so it is dropped
            // then.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            if (activity.vdb==null){
                return
            }
            activity.vdb.progressBar.progress = newProgress
            // The bar is hidden once loading reaches 100.
            if (newProgress==100){
                Logger.log("progress=GONE=$newProgress");
                activity.vdb.progressBar.visibility = View.GONE
            }
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            msg: Message?
        ): Boolean {
            // Popup window requests go to the shared helper along with their transport message.
            return activity.webHelper.handleNewWindow(view, msg)
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // The grant runs inside the block passed to requestLocationPermission; the false third
            // argument asks the WebView not to retain the grant.
            requestLocationPermission(activity) {
                callback?.invoke(origin, true, false)
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // The page title goes to the view model's titleLiveData.
            activity.viewModel.titleLiveData.set(title)
        }


        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            Logger.log("=H5Interface=onShowCustomView====>")
            // Only one fullscreen view is kept; a second request is dismissed at once through its
            // own callback.
            if (activity.mCustomView != null) {
                callback?.onCustomViewHidden()
                return
            }
            //1、 添加视频播放的View到title下面
            activity.vdb.statusBar.setBackgroundColor(Color.BLACK)
            activity.mCustomView = view
            activity.mCustomView?.visibility = View.VISIBLE
            activity.customViewCallback = callback

            // The video view and then the title bar go into videoContainer, which is raised above
            // the page; onHideCustomView empties the container, removing both.
            activity.vdb.videoContainer.addView(activity.mCustomView)
            activity.addVideoTitleBar()
            activity.vdb.videoContainer.visibility = View.VISIBLE
            activity.vdb.videoContainer.bringToFront()

        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            // Status bar and window flags are restored before the null check, so they reset even
            // when no fullscreen view is tracked.
            activity.vdb.statusBar.setBackgroundResource(R.drawable.bg_gradient_statusbar)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            if (activity.mCustomView == null) {
                return
            }
            activity.mCustomView?.visibility = View.GONE

            activity.vdb.videoContainer.removeAllViews()
            activity.mCustomView = null
            activity.vdb.videoContainer.visibility = View.GONE
            try {
                // Tells the WebView the view is gone; any exception it throws is ignored.
                activity.customViewCallback?.onCustomViewHidden()
            } catch (e: Exception) {
            }
            // Releases any landscape lock the orientation listener set.
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }



        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            Logger.log("==FileChooserParams=1==>${fileChooserParams?.mode}")
            Logger.log("==FileChooserParams=2==>${fileChooserParams?.title}")
            Logger.log("==FileChooserParams=3==>${fileChooserParams?.acceptTypes}")
            Logger.log("==FileChooserParams=3=size=>${fileChooserParams?.acceptTypes?.size}")
            val acceptTypes = fileChooserParams?.acceptTypes
            if (acceptTypes != null){
                for (index in acceptTypes.indices){
                    Logger.log("==FileChooserParams=acceptTypes=>${acceptTypes[index]}")
                }
            }
            // Stored first, because each branch below answers it later, through a picker callback
            // or through onActivityResult.
            activity.filePathCallback = filePathCallback
            // Multiple-selection mode allows up to 100 picks; any other mode, or missing params,
            // allows 1.
            val maxSelection = if (fileChooserParams != null && fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                100
            } else {
                1
            }
            if (activity.webHelper.acceptsImageChooser(fileChooserParams)) {
                MediaPicker.pickImageWithPermission(activity, maxSelection) { results, _->
                    activity.filePathCallback?.onReceiveValue(results?.toTypedArray())
                    activity.filePathCallback = null
                }
            } else if (acceptTypes != null && acceptTypes.contains("video/*")) {
                 MediaPicker.pickVideoWithPermission(activity, maxSelection) { results, _->
                     activity.filePathCallback?.onReceiveValue(results?.toTypedArray())
                     activity.filePathCallback = null
                 }
            } else {
                MediaPicker.startFileChooser(
                    activity,
                    fileChooserParams?.createIntent(),
                    activity.requestCode
                )
            }

            Logger.log("==onShowFileChooser===>")
            // True tells the WebView the chooser is handled and the callback will be answered
            // later.
            return true
        }
    }

    private fun addVideoTitleBar(){
        // With videoContainer as parent, inflate attaches the layout and returns the container, so
        // the lookups below search the whole container.
        val videoTitleLayout =  layoutInflater.inflate(R.layout.video_title_layout, vdb.videoContainer)
        this.videoTitleLl = videoTitleLayout.findViewById(R.id.video_root_ll);
        var titleTv = videoTitleLayout.findViewById<TextView>(R.id.title_tv)
        var backIv = videoTitleLayout.findViewById<ImageView>(R.id.iv_back);
        // Shows the view model's url, not the page title.
        titleTv.text = viewModel.url
        //设置文字滚动条
        titleTv.ellipsize = TextUtils.TruncateAt.MARQUEE
        // Marquee scrolling only runs when the view is selected and single-line.
        titleTv.isSelected = true
        titleTv.isFocusable = true
        titleTv.isFocusableInTouchMode = true
        //设置单行显示
        titleTv.setSingleLine()
        // Back only notifies the WebView through the stored callback; the container cleanup
        // happens in onHideCustomView.
        backIv.setOnClickListener {
            try {
                customViewCallback?.onCustomViewHidden()
            } catch (e: Exception) {
            }
        }
    }
    /**
     * This method and showNavBar write navBarVisibility only when the value changes.
     */
    fun hideNavBar(){
        if (viewModel.navBarVisibility.get() != View.VISIBLE){
            return
        }
        viewModel.navBarVisibility.set(View.GONE)
    }
    fun showNavBar(){
        if (viewModel.navBarVisibility.get() == View.VISIBLE) {
            return
        }
        viewModel.navBarVisibility.set(View.VISIBLE)
    }
    /**
     * Portrait or undefined clears fullscreen so the status bar shows, and landscape sets
     * fullscreen; onHideCustomView applies the portrait flags as well.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            /**竖屏 */
            Configuration.ORIENTATION_UNDEFINED, Configuration.ORIENTATION_PORTRAIT -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            }
            /**横屏 */
            Configuration.ORIENTATION_LANDSCAPE -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            else -> {
            }
        }
    }
    /**
     * Destroys the WebView, then stops any animation and the orientation sensor so the listener no
     * longer calls into this activity.
     */
    override fun onDestroy() {
        vdb.rootLayout.removeAllViews()
        vdb.webView.destroy()
        super.onDestroy()
        animation?.cancel()
        orientationListener?.disable()
    }
}
