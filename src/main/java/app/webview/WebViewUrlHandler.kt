/*
 * Decides how a link tapped in a WebView is handled. Chat links open in H5ChatActivity and tel:
 * links go to the dialer helper. Market links and download-like links first show a confirmation
 * dialog, and wdmp links go through RouteHelper. Http links either load in place or, when they
 * come from a popup, open in H5WebActivity. handleNewWindow gives each popup a fresh WebView whose
 * client calls shouldOverrideUrl with newWindow set, so popup links never load inside that hidden
 * view.
 */
package app.webview

import android.content.Context
import android.content.Intent
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.files.AppUtils
import app.files.ChatUrlUtils
import logging.Logger
import app.route.RouteHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.mirero.module_common.R
import com.mirero.module_common.base.BaseAlertDialog
import com.mirero.module_common.webview.H5ChatActivity
import com.mirero.module_common.webview.H5WebActivity
import java.util.Locale

/**
 * WebView url处理
 */
class WebViewUrlHandler {
    /**
     * Holds the latest prompt; each new prompt overwrites this reference without dismissing an
     * earlier one.
     */
    private var alertDialog: BaseAlertDialog? = null

    fun acceptsImageChooser(fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        return fileChooserParams?.acceptTypes?.contains("image/*") == true ||
            fileChooserParams?.acceptTypes?.contains("image/gif") == true ||
            fileChooserParams?.acceptTypes?.contains("image/jpeg") == true ||
            fileChooserParams?.acceptTypes?.contains("image/jpg") == true ||
            fileChooserParams?.acceptTypes?.contains("image/png") == true ||
            fileChooserParams?.acceptTypes?.contains("image/bmp") == true ||
            fileChooserParams?.acceptTypes?.contains("image/webp") == true
    }

    /**
     * Returns true when the link is handled here and the WebView must not load it. Returns false
     * only for an http link in the current window. Checks run top to bottom, so a chat URL wins
     * over every later rule.
     */
    fun shouldOverrideUrl(
        view: WebView?,
        request: WebResourceRequest?,
        newWindow: Boolean = false
    ): Boolean {
        val context = view?.context
        // A null request turns into the text "null", which matches no rule below and reaches the
        // final AppUtils.openBrowser call.
        val url = request?.url.toString()
        Logger.log("==H5Interface=shouldOverrideUrlLoading==>${url}==newWindow==$newWindow")

        if (ChatUrlUtils.isChatUrl(url)) {
            if (context != null) {
                val intent = Intent(context, H5ChatActivity::class.java)
                intent.putExtra("url", url)
                context.startActivity(intent)
            }
            return true
        } else if (url.startsWith("tel:")) {//跳转拨号，直接在第三方App中打开
            AppUtils.dialTelUrl(view?.context, url)
            return true
        } else if (url.startsWith("market")) {
            //跳转到应用市场
            // Built for each link, so the prompt opens the link that was tapped.
            alertDialog = BaseAlertDialog(
                context, "即将离开${context?.getString(R.string.app_name)}"
            ).setPositiveListener("允许") {
                // Runs only when the user taps the positive button, and opens the request's own
                // URI with ACTION_VIEW.
                openRequestUrl(context, request, it)
            }
            alertDialog?.show()
            return true
        }
        val lowerUrl = url.lowercase(Locale.ROOT)
        if (lowerUrl.startsWith("wdmp")) {
            //路由
            RouteHelper.openPage(context, url)
            return true
        }
        if (url.contains("retreatVerfiyCodeForDown") || lowerUrl.endsWith(".apk") ||
            lowerUrl.contains("download") || lowerUrl.contains("gov") || lowerUrl.endsWith("pdf")
        ) {
            //打开浏览器
            alertDialog = BaseAlertDialog(
                context, "即将离开${context?.getString(R.string.app_name)},打开浏览器"
            ).setPositiveListener("允许") {
                openInBrowser(context, url, it)
            }
            alertDialog?.show()
            return true
        } else if (lowerUrl.startsWith("http")) {//http地址
            // True only when called from the client built in handleNewWindow.
            if (newWindow) {//新窗口跳转
                val intent = Intent(context, H5WebActivity::class.java)
                intent.putExtra("url", url)
                context?.startActivity(intent)
                return true
            }
            // False lets the current WebView load the http link itself.
            return false
        }
        //打开浏览器
        AppUtils.openBrowser(context, url)
        // Any other scheme, e.g. "mailto:", is passed to AppUtils.openBrowser.
        return true
    }


    /**
     * Returns false when either argument is null or the message does not carry a WebViewTransport.
     */
    fun handleNewWindow(view: WebView?, resultMsg: Message?): Boolean {
        if (view != null && resultMsg != null) {
            val myNewWebView = WebView(view.context)
            myNewWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    return shouldOverrideUrl(view, request, true)
                }
            }
            if (resultMsg.obj is WebView.WebViewTransport) {
                Logger.log("==H5Interface=TARGET==WebView.WebViewTransport")
                (resultMsg.obj as WebView.WebViewTransport).webView = myNewWebView
                // sendToTarget hands the new WebView back to the opener, and returning true tells
                // it a window was created.
                resultMsg.sendToTarget()
                return true
            }
        }
        return false
    }

    /**
     * Both click helpers act first, then report the clicked dialog view to the Sensors Data
     * tracker.
     */
    @SensorsDataInstrumented
    private fun openRequestUrl(context: Context?, it: WebResourceRequest?, view: View?) {
        context?.startActivity(Intent(Intent.ACTION_VIEW, it?.url))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun openInBrowser(context: Context?, url: String, view: View?) {
        AppUtils.openBrowser(context, url)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
