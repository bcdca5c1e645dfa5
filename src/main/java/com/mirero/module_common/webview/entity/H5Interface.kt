/*
 * Bridges JavaScript in the H5 page to native navigation bar, status bar, login, payment, routing,
 * sharing and image-saving features. Each method marked JavascriptInterface receives a callback
 * function name and a JSON string from the page. It parses that string with Gson into a string map
 * or a bean. Where it answers, it sends a JSON reply through webView.androidCallJS under the same
 * function name. The WebView calls these methods off the main thread, so most of them wrap their
 * work in runOnUIThread before touching the activity or the view model. State meant for the host
 * is left in H5WebVm fields such as loginCallbackName, queryParams, resumed and url.
 */
package com.mirero.module_common.webview.entity

import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kuaiqian.fusedpay.entity.FusedPayResult
import com.mirero.module_common.base.BaseWebView
import com.mirero.module_common.dialog.ShareDialog
import com.mirero.module_common.util.wechat.ShareDialogForJS
import com.mirero.module_common.util.wechat.shareByType
import com.mirero.module_common.webview.H5WebActivity
import com.mirero.module_common.webview.vm.H5WebVm
import app.files.AppUtils
import app.files.BitmapUtils
import app.files.StatusBarUtils
import app.route.RouteHelper
import logging.Logger
import payment.PayCallbackHolder

/**
 * Holds the web view used for replies, the view model that carries state to the host, and the
 * activity whose bars, right button and back handling the page controls.
 */
class H5Interface constructor(
    var webView: BaseWebView,
    var vm: H5WebVm,
    var h5WebActivity: H5WebActivity
) {

    /**
     * 查询状态栏高度
     */
    @JavascriptInterface
    fun getDeviceInfo(functionName: String, data: String) {
        // The reply is a single-key map, for example {"statusBarH":"72"} when the status bar
        // measures 72; the incoming data is ignored.
        val hashMap: HashMap<String, String> = hashMapOf()
        hashMap["statusBarH"] =
            StatusBarUtils.getStatusBarHeight(webView.context).toString()
        val dataStr = Gson().toJson(hashMap)
        Logger.log("=H5Interface=getDeviceInfo--$dataStr")
        webView.androidCallJS(functionName, dataStr)
    }

    @JavascriptInterface
    fun getUserInfo(functionName: String, data: String) {
        // The data argument is only logged; the page receives whatever buildH5UserInfoJson
        // returns.
        val dataStr = buildH5UserInfoJson()
        Logger.log("=H5Interface=buildH5UserInfoJson--$dataStr")
        Logger.log("=H5Interface=1111--functionName=$functionName==data==$data")
        webView.androidCallJS(functionName, dataStr)
    }

    @JavascriptInterface
    fun isShowOrHiddenNavBar(functionName: String, data: String) {
        runOnUIThread {
            Logger.log("=H5Interface=functionName=$functionName==data==$data")
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            val value = Gson().fromJson<HashMap<String, String>>(data, type)
            // Any value other than the string "1", including a missing key, hides the bar and also
            // clears the title, so both {"isShow":"0"} and {} hide it.
            if (value["isShow"] != "1") {
                vm.titleLiveData.set("")
                h5WebActivity.hideNavBar()
            } else {
                h5WebActivity.showNavBar()
            }
        }
    }

    @JavascriptInterface
    fun isShowOrHiddenRightBtn(functionName: String, data: String) {
        Logger.log("=H5Interface=functionName=$functionName==data==$data")
        runOnUIThread {
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            val hashMap = Gson().fromJson<HashMap<String, String>>(data, type)
            val isShow = hashMap["isShow"]
            val rightBtnType = hashMap["rightBtnType"]
            // The button is shown only for "1" with a rightBtnType present; passing an empty type
            // hides it, while {"isShow":"1"} without a type leaves the button unchanged.
            if (isShow == "1") {
                rightBtnType?.let {
                    h5WebActivity.updateRightButton(it)
                }
            } else {
                h5WebActivity.updateRightButton("")
            }
        }
    }

    @JavascriptInterface
    fun login(functionName: String, data: String) {
        runOnUIThread {
            Logger.log("=H5Interface=functionName=$functionName==data==$data")
            // Stores the callback name so the login result can later reach the page under that
            // name; the login flow starts with the current page URL.
            vm.loginCallbackName = functionName
            RouteHelper.runWithLoginLoading(h5WebActivity, h5WebActivity.url)
        }
    }

    @JavascriptInterface
    fun nativeGoBack(functionName: String, data: String) {
        Logger.log("=H5Interface=functionName=$functionName==data==$data")
        runOnUIThread {
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            val hashMap = Gson().fromJson<HashMap<String, String>>(data, type)
            // An empty map keeps the existing queryParams, so a bare {} does not erase parameters
            // stored earlier, for example by sendMessageToNative.
            if (hashMap.size > 0) {
                vm.queryParams = hashMap
            }
            // resumed stays true unless finish is "1", and it is assigned before onBackPressed, so
            // it already holds the new value during back handling.
            vm.resumed = hashMap["finish"] != "1"
            h5WebActivity.onBackPressed()
        }
    }

    @JavascriptInterface
    fun openAppointPage(functionName: String, data: String) {
        Logger.log("=H5Interface=functionName=$functionName==data==$data")
        runOnUIThread {
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            val hashMap = Gson().fromJson<HashMap<String, String>>(data, type)
            // A missing pageString is passed on as an empty string rather than null.
            RouteHelper.openPage(webView.context, hashMap["pageString"] ?: "")
        }
    }

    @JavascriptInterface
    fun openPay(functionName: String, data: String) {
        Logger.log("=H5Interface=functionName=$functionName==data==$data")
        runOnUIThread {
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            val hashMap = Gson().fromJson<HashMap<String, String>>(data, type)
            // toString on a missing key gives the text "null", which matches neither branch of the
            // when below, so no reply is sent.
            val platform = hashMap["platform"].toString()/**1是支付宝，2是微信**/
            val payInfoStr = hashMap["mPayInfoStr"].toString()

            // Shared by both channels: a result that isSuccess accepts replies {"code":"100"}, and
            // any other result replies {"code":"200"}.
            val callback: (FusedPayResult?) -> Unit = {
                if (PayCallbackHolder.isSuccess(it)) {
                    webView.androidCallJS(functionName, Gson().toJson(hashMapOf("code" to "100")))
                } else {
                    webView.androidCallJS(functionName, Gson().toJson(hashMapOf("code" to "200")))
                }
            }

            // channelType: "7" 支付宝, "4" 微信
            when (platform) {
                "1" -> {
                    // If the Alipay app is not installed, no payment starts and the page gets code
                    // 300 with a message right away instead of waiting for the callback.
                    if (AppUtils.isPackageInstalled("com.eg.android.AlipayGphone")) {
                        PayCallbackHolder.pay(h5WebActivity, "7", payInfoStr, callback)
                    } else {
                        webView.androidCallJS(
                            functionName, Gson().toJson(
                                hashMapOf(
                                    "code" to "300",
                                    "msg" to "未安装支付宝"
                                )
                            )
                        )
                    }
                }

                "2" -> {
                    // Same pattern for WeChat: channel "4" when the app is installed, otherwise an
                    // immediate code 300.
                    if (AppUtils.isPackageInstalled("com.tencent.mm")) {
                        PayCallbackHolder.pay(h5WebActivity, "4", payInfoStr, callback)
                    } else {
                        webView.androidCallJS(
                            functionName, Gson().toJson(
                                hashMapOf(
                                    "code" to "300",
                                    "msg" to "未安装微信"
                                )
                            )
                        )
                    }
                }
            }

        }
    }

    @JavascriptInterface
    fun popToRoot(functionName: String, data: String) {
        Logger.log("=H5Interface=1111--functionName=$functionName==data==$data")
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        // A missing index falls back to 0, and a value that is not an integer string makes toInt
        // throw.
        val index = Gson().fromJson<HashMap<String, String>>(data, type)["index"]?.toInt() ?: 0
        RouteHelper.returnToMainWithRefresh(webView.context, index)
    }

    @JavascriptInterface
    fun sendMessageToNative(functionName: String, data: String) {
        runOnUIThread {
            Logger.log("=H5Interface=functionName=$functionName==data==$data")
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            val hashMap = Gson().fromJson<HashMap<String, String>>(data, type)
            // videoTitle fills vm.url only while it is still empty, so the first title wins;
            // messages with fullscreen are ignored, and any other message replaces queryParams as
            // a whole.
            if (hashMap.containsKey("videoTitle")) {
                if (vm.url.isEmpty()) {
                    vm.url = hashMap["videoTitle"] ?: ""
                }
            } else if (!hashMap.containsKey("fullscreen")) {
                vm.queryParams = hashMap
            }
        }
    }

    @JavascriptInterface
    fun setStatusBarColor(functionName: String, data: String) {
        runOnUIThread {
            Logger.log("=H5Interface=functionName=$functionName==data==$data")
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            val hashMap = Gson().fromJson<HashMap<String, String>>(data, type)
            val isLight = hashMap["isLight"]
            // isLight "1" passes false and anything else passes true, so the flag given to
            // setLightStatusBar is the inverse of the page's value.
            StatusBarUtils.setLightStatusBar(h5WebActivity, isLight != "1")
        }
    }

    @JavascriptInterface
    fun share(functionName: String, data: String) {
        Logger.log("=H5Interface=functionName=$functionName==data==$data")
        runOnUIThread {
            // The JSON must match H5ShareBean; if shareModelList is absent, the bean's default
            // empty list stays in place.
            val h5ShareBean = Gson().fromJson(data, H5ShareBean::class.java) as H5ShareBean
            ShareDialog(webView.context, h5ShareBean.shareModelList).show()
        }
    }

    /**
     * 调用微信分享
     */
    @JavascriptInterface
    fun shareMessage(functionName: String, data: String) {

        Logger.log("=H5Interface=functionName=$functionName==data==$data")
        runOnUIThread {
            // Values are typed Any because Gson turns JSON numbers in an untyped map into Double,
            // which is why shareType and the scene are cast to Double and then converted to Int.
            val type =  object : TypeToken<HashMap<String, Any>>(){}.type
            val map: HashMap<String, Any> = Gson().fromJson(data, type)
            // sceneList must be present as a JSON array, or this cast throws.
            val sceneList = map["sceneList"] as List<*>

            if (sceneList.isEmpty()){
                Logger.warn("没有任何分享类型,不做任何处理")
            }else {
                // A single scene shares directly through shareByType with the fields read from the
                // map; two or more scenes hand the whole map to ShareDialogForJS.
                when (sceneList.size) {
                    1 -> {
                        shareByType(
                            (map["shareType"] as Double?)?.toInt(),
                            (sceneList[0] as Double?)?.toInt(),
                            map["title"] as String?,
                            map["text"] as String?,
                            map["description"] as String?,
                            map["messageExt"] as String?,
                            map["messageAction"] as String?,
                            map["mediaTagName"] as String?,
                            map["thumbUrl"] as String?,
                            map["imageData"] as String?,
                            map["webpageUrl"] as String?,
                            map["userName"] as String?,
                            map["path"] as String?
                        )
                    }
                    else -> ShareDialogForJS(webView.context, map).show()
                }
            }
        }
    }

    @JavascriptInterface
    fun showWebImg(url: String) {
        // Only logs the URL; it takes no callback name and sends nothing back to the page.
        Logger.log("===showWebImg====>$url")
    }

    @JavascriptInterface
    fun downImageAndSave(functionName: String, data: String) {
        Logger.log("=H5Interface=1111--functionName=$functionName==data==$data")
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        val hashMap = Gson().fromJson<HashMap<String, String>>(data, type)
        // Loads the bitmap from url and saves it through the permission-aware helper, then replies
        // with the plain string "保存成功" rather than JSON.
        hashMap["url"].let { url ->
            BitmapUtils.loadBitmap(url, webView.context) { bitmap ->
                webView.context.let { context ->
                    BitmapUtils.saveBitmapWithPermission(context, bitmap)
                }
                webView.androidCallJS(functionName, "保存成功")
            }
        }

    }

}
