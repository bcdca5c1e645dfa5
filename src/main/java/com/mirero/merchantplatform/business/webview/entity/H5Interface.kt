/*
 * Bridges JavaScript in a web page to native code. Each @JavascriptInterface method takes a
 * callback function name and a JSON string, decodes the JSON with Gson into a map, and acts on the
 * activity, its view model, navigation or sharing. Replies go back through webView.androidCallJS
 * under the same function name. Work that touches views or LiveData is wrapped in runOnUIThread,
 * since a WebView invokes these methods on a background thread; others, such as popToRoot and
 * getDeviceInfo, run directly on that thread.
 */
package com.mirero.merchantplatform.business.webview.entity

import android.view.View
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirero.merchantplatform.base.BaseWebView
import com.mirero.merchantplatform.business.webview.H5WebActivity
import com.mirero.merchantplatform.business.webview.vm.H5WebVm
import com.mirero.merchantplatform.common.utils.wechat.ShareDialogForJS
import com.mirero.merchantplatform.common.utils.wechat.shareToWeChat
import core.toolkit.app.common.router.LoginNavigator
import core.toolkit.app.common.utils.ImageUtils
import core.toolkit.app.common.utils.Logger
import core.toolkit.app.common.utils.StatusBarUtils
import core.toolkit.app.common.utils.ToastUtils

/**
 * All methods share these three references: the web view for replies and context, the view model
 * for page state, and the activity for title bar and status bar changes.
 */
class H5Interface(var webView: BaseWebView, var vm: H5WebVm, var h5WebActivity: H5WebActivity) {


    @JavascriptInterface
    fun getUserInfo(functionName: String, data: String) {
        // The reply JSON is built on the calling thread and sent straight back to functionName;
        // data is only logged.
        val json = buildH5UserInfoJson()
        Logger.debug("=H5Interface=buildH5UserInfoJson--$json")
        Logger.debug("=H5Interface=1111--functionName=$functionName==data==$data")
        webView.androidCallJS(functionName, json)
    }

    //设置是否显示标题栏
    @JavascriptInterface
    fun isShowOrHiddenNavBar(functionName: String, data: String) {
        runOnUIThread {
            Logger.debug("=H5Interface=functionName=$functionName==data==$data")
            val params = Gson().fromJson<HashMap<String, String>>(data, object : TypeToken<HashMap<String, String>>() {}.type)
            // Only the string "1" shows the bar; any other value or a missing isShow key clears
            // the title and hides the title bar. Malformed JSON makes Gson throw here.
            if (params["isShow"] == "1") {
                vm.navBarVisibility().value = View.VISIBLE
            } else {
                vm.navBarTitle().value = ""
                h5WebActivity.hideTitleBar()
            }
        }
    }

    @JavascriptInterface
    fun isShowOrHiddenRightBtn(functionName: String, data: String) {
        Logger.debug("=H5Interface=functionName=$functionName==data==$data")
        runOnUIThread {
            val params = Gson().fromJson<HashMap<String, String>>(data, object : TypeToken<HashMap<String, String>>() {}.type)
            val isShow = params["isShow"] == "1"
            val btnTypes = params["rightBtnType"]
            // With isShow "1" and a rightBtnType, that type goes to setRightBtn; with "1" and no
            // type nothing changes; any other isShow passes an empty string.
            if (isShow) {
                if (btnTypes != null) {
                    h5WebActivity.setRightBtn(btnTypes)
                }
            } else h5WebActivity.setRightBtn("")
        }
    }

    //回退按钮
    @JavascriptInterface
    fun nativeGoBack(functionName: String, data: String) {
        Logger.debug("=H5Interface=functionName=$functionName==data==$data")
        runOnUIThread {
            // Parse errors are swallowed so the page still closes; a non-empty map is first handed
            // to handleJsParams.
            try {
                val params = Gson().fromJson<HashMap<String, String>>(data, object : TypeToken<HashMap<String, String>>() {}.type)
                if (params.isNotEmpty()) {
                    vm.handleJsParams(params)
                }
            } catch (e: Exception) {

            }
            // canGoBack is set false before finishActivity is posted, so whatever observes
            // finishActivity already sees the flag cleared.
            vm.canGoBack = false
            vm.finishActivity.postValue("")
        }
    }

    @JavascriptInterface
    fun openAppointPage(functionName: String, data: String) {
        Logger.debug("=H5Interface=functionName=$functionName==data==$data")
        runOnUIThread {
            val params = Gson().fromJson<HashMap<String, String>>(data, object : TypeToken<HashMap<String, String>>() {}.type)
            // A missing pageString is passed as an empty string.
            LoginNavigator.openPage(webView.context, params["pageString"] ?: "")
        }
    }

    @JavascriptInterface
    fun popToRoot(functionName: String, data: String) {
        Logger.debug("=H5Interface=1111--functionName=$functionName==data==$data")
        val params: HashMap<String, String?> = Gson().fromJson(data, object : TypeToken<HashMap<String, String?>>() {}.type)
        // index is optional: if it is absent, null goes to popToRoot; {"index":"2"} passes 2; a
        // non-numeric value makes toInt throw NumberFormatException.
        val index = params["index"]?.toInt()
        LoginNavigator.popToRoot(webView.context, index)
    }

    @JavascriptInterface
    fun sendMessageToNative(functionName: String, data: String) {
        runOnUIThread {
            Logger.debug("=H5Interface=functionName=$functionName==data==$data")
            val params = Gson().fromJson<HashMap<String, String>>(data, object : TypeToken<HashMap<String, String>>() {}.type)
            // A videoTitle message only stores the title if none is stored yet, so the first title
            // wins. Messages with a fullscreen key are ignored, and all others go to
            // handleJsParams.
            if (params.containsKey("videoTitle")) {
                if (vm.videoTitle.isEmpty()) {
                    vm.videoTitle = params["videoTitle"] ?: ""
                }
            } else {
                if (!params.containsKey("fullscreen")) {
                    vm.handleJsParams(params)
                }
            }
        }
    }

    @JavascriptInterface
    fun setStatusBarColor(functionName: String, data: String) {
        runOnUIThread {
            Logger.debug("=H5Interface=functionName=$functionName==data==$data")
            val params = Gson().fromJson<HashMap<String, String>>(data, object : TypeToken<HashMap<String, String>>() {}.type)
            val isLight = params["isLight"]
            // isLight "1" passes false to setDarkMode; any other or missing value passes true.
            StatusBarUtils.setDarkMode(h5WebActivity, isLight != "1")
        }
    }


    @JavascriptInterface
    fun shareMessage(functionName: String, data: String) {
        Logger.debug("=H5Interface=functionName=$functionName==data==$data")
        runOnUIThread {
            // Values are decoded as Any because Gson maps JSON numbers to Double, hence the Double
            // casts followed by toInt below; for example, sceneList [1] arrives as [1.0] and gives
            // scene 1. A missing sceneList makes the List cast throw.
            val params = Gson().fromJson<HashMap<String, Any>>(data, object : TypeToken<HashMap<String, Any>>() {}.type)
            val sceneList = params["sceneList"] as List<*>
            // With one scene, sharing starts at once. With several, ShareDialogForJS receives the
            // whole map. An empty list only logs a warning.
            when {
                sceneList.size == 1 -> {
                    shareToWeChat(
                        (params["shareType"] as Double?)?.toInt(),
                        (sceneList[0] as Double?)?.toInt(),
                        params["title"] as String?,
                        params["text"] as String?,
                        params["description"] as String?,
                        params["messageExt"] as String?,
                        params["messageAction"] as String?,
                        params["mediaTagName"] as String?,
                        params["thumbUrl"] as String?,
                        params["imageData"] as String?,
                        params["webpageUrl"] as String?,
                        params["userName"] as String?,
                        params["path"] as String?
                    )
                }
                sceneList.size > 1 -> {
                    val sceneDialog = ShareDialogForJS(webView.context, params)
                    sceneDialog.show()
                }
                else -> {
                    Logger.warn("没有任何分享类型,不做任何处理")
                }
            }

        }
    }

    @JavascriptInterface
    fun downImageAndSave(functionName: String, data: String) {
        Logger.debug("=H5Interface=1111--functionName=$functionName==data==$data")
        val params: HashMap<String, String?> = Gson().fromJson(data, object : TypeToken<HashMap<String, String?>>() {}.type)
        val url = params["url"]
        // url comes from the map as a nullable String and is passed on unchanged. The callback
        // saves the downloaded bitmap and then replies to functionName with a fixed success
        // message.
        ImageUtils.downloadImage(url, webView.context) {
            ImageUtils.saveBitmap(webView.context, it)
            webView.androidCallJS(functionName, "保存成功")
        }
    }


    @JavascriptInterface
    fun getDeviceInfo(functionName: String, data: String) {
        val properties: HashMap<String, String> = HashMap()
        // Only the status bar height is reported, as a string, for example {"statusBarH":"72"}.
        properties["statusBarH"] = ToastUtils.getStatusBarHeight(webView.context).toString()
        val json = Gson().toJson(properties)
        Logger.debug("=H5Interface=getDeviceInfo--$json")
        webView.androidCallJS(functionName, json)
        return
    }


    @JavascriptInterface
    fun showWebImg(url: String) {
        // Only logs the url; no reply is sent to the page.
        Logger.debug("===showWebImg====>$url")
    }


}
