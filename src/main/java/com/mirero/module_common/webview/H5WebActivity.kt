/*
 * Hosts a web page in a WebView. loadIntentUrl reads the "url" extra, passes it through the view
 * model's buildUrl, registers an H5Interface bridge named "android" and loads the result. The view
 * model holds the state shared between page and activity: the right-button type and icon, the flag
 * and query params that steer back handling, and pendingLoginCallback, whose values are sent back
 * to the page with user-info JSON. initData runs loadIntentUrl on the launch intent. onBackPressed
 * tries in-page handling before finishing, and onStartActivity turns string events into calls into
 * the page or an options dialog.
 */
package com.mirero.module_common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.mirero.module_common.R
import com.mirero.module_common.webview.dialog.H5OptionDialog
import com.mirero.module_common.webview.entity.H5Interface
import com.mirero.module_common.webview.entity.buildH5UserInfoJson
import app.files.AppUtils
import app.files.AppUtils.showToast
import tools.ClipboardHelper
import logging.Logger
import webview.WebHelper

open class H5WebActivity : BaseH5WebActivity() {
    @JvmField
    var helper: WebHelper? = null

    /**
     * Guards the pendingLoginCallback observer so it is added once, even though both loadIntentUrl
     * and initData try to add it; a second observer would call the page twice for each value.
     */
    private var loginCallbackObserved = false

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    fun loadIntentUrl(intent: Intent?) {
        // A missing extra leaves url empty, so nothing is loaded below, but the view model flag
        // and helper are still set.
        url = intent?.getStringExtra("url") ?: ""
        // The "showMore=1" marker is removed from the url and reported to the view model instead
        if (url.contains("showMore=1")) {
            url = url.replace("showMore=1", "")
            viewModel.finishLiveData.value = true
        } else {
            viewModel.finishLiveData.value = false
        }
        currentUrl = url
        // For urls with "auth/study", helper keeps its previous value, which is null on the first
        // load, so onBackPressed then has nothing to release.
        if (!url.contains("auth/study")) {
            helper = WebHelper.create(this)
        }
        if (url.isNotEmpty()) {
            val newUrl = viewModel.buildUrl(url)
            Logger.log("H5Interface==loadUrl==${newUrl}")
            // The bridge is added before loadUrl so the page being loaded can reach it as
            // "android".
            vdb.webView.addJavascriptInterface(
                H5Interface(
                    vdb.webView,
                    viewModel,
                    this
                ), "android"
            )
            vdb.webView.loadUrl(newUrl)
        }
        if (!loginCallbackObserved) {
            loginCallbackObserved = true
            viewModel.pendingLoginCallback.observe(this) {
                // Each emitted value is used as the name of the JS function to call, with the
                // current user info JSON as its argument.
                vdb.webView.androidCallJS(it, buildH5UserInfoJson())
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateRightButton(rightType: String) {
        // Stored so the "clickRightTitle" event can report it to the page; any type other than the
        // two below clears the icon.
        viewModel.rightButtonType = rightType
        if (rightType == "PlazaActivityShare") {
            viewModel.rightIconLiveData.set(
                ContextCompat.getDrawable(this@H5WebActivity, R.drawable.icon_share))
        } else if (rightType == "saveText") {
            viewModel.rightIconLiveData.set(
                ContextCompat.getDrawable(this@H5WebActivity, R.drawable.icon_h5_save))
        } else {
            viewModel.rightIconLiveData.set(null)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        loadIntentUrl(intent)
        if (!loginCallbackObserved) {
            loginCallbackObserved = true
            viewModel.pendingLoginCallback.observe(this) {
                vdb.webView.androidCallJS(it, buildH5UserInfoJson())
            }
        }
    }

    override fun onBackPressed() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            vdb.root.windowToken,
            0
        )
        // Released before a branch is chosen, so even a back press that stays inside the page
        // releases it.
        helper?.release()
        when {
            // In full screen, back only asks the page to leave full screen
            viewModel.loginFlag == "true" -> {
                vdb.webView.androidCallJS("quitFullscreen", "{}")
                return
            }

            // Goes back in WebView history only while resumed and only if history exists;
            // otherwise it falls through to finishing.
            viewModel.resumed && vdb.webView.canGoBack() -> {
                vdb.webView.goBack()
                return
            }

            else -> {
                Logger.log("H5Interface===onBackPressed：${viewModel.queryParams}")
                // Query params go back to the caller as the result only when non-empty; null or
                // empty params finish with no result set.
                if (viewModel.queryParams?.isNotEmpty() == true) {
                    setResult(Activity.RESULT_OK, AppUtils.mapToIntent(viewModel.queryParams))
                }
                super.onBackPressed()
            }
        }
    }

    override fun onStartActivity(arg: Any?) {
        super.onStartActivity(arg)
        if (arg is String) {
            // Other strings and non-String args get only the base handling.
            when (arg) {
                "clickRightTitle" -> {
                    // The page receives JSON such as {"rightBtnType":"saveText"}.
                    vdb.webView.androidCallJS("onRightBtnEvent", "{\"rightBtnType\":\"${viewModel.rightButtonType}\"}")
                }

                "clickH5Option" -> {
                    H5OptionDialog(this, object : H5OptionDialog.OptionCallback {
                        override fun share() {
                            // The dialog's share option opens currentUrl in a browser.
                            AppUtils.openBrowser(
                                this@H5WebActivity,
                                currentUrl
                            )
                        }

                        override fun copy() {
                            ClipboardHelper(this@H5WebActivity).copyText(
                                currentUrl
                            )
                            showToast("复制成功")
                        }

                        override fun reload() {
                            vdb.webView.reload()
                        }
                    }).show()
                }
            }
        }
    }
}
