/*
 * A concrete H5 page that loads the url built by the view model with a JavaScript bridge attached,
 * and routes back presses and right-title clicks to the page. initData runs the base setup first,
 * then registers H5Interface under the name android before loadUrl, so the page can use it from
 * its first load. The button type set by updateRightButton is what onStartActivity later sends
 * back to the page.
 */
package com.mirero.merchantplatform.business.webview

import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat

import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.business.webview.entity.H5Interface

import app.common.core.module.web.ShareHelper
import app.common.core.support.util.Logger
import app.common.core.support.util.ToastUtils

/**
 * H5页面
 */
class H5WebActivity : BaseH5WebActivity() {
    private var shareHelper: ShareHelper? = null
        /**
         * Stores the type in the view model and picks its icon: PlazaActivityShare shows share,
         * saveText shows clear, and anything else removes the icon.
         */
        fun updateRightButton(rightType: String) {
        viewModel.updateRightBtnType(rightType)
        if (rightType == "PlazaActivityShare") {
            getViewModel().rightIconObservable().set(ContextCompat.getDrawable(this, R.drawable.ic_share))
        } else if (rightType == "saveText") {
            getViewModel().rightIconObservable().set(ContextCompat.getDrawable(this, R.drawable.ic_clear))
        } else {
            getViewModel().rightIconObservable().set(null)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // No ShareHelper is created for urls containing auth/study, so shareHelper stays null
        // there.
        if (!url.contains("auth/study")) {
            shareHelper = ShareHelper.create(this)
        }
        if (url.isNotEmpty()) {
            val url = viewModel.buildUrl(url)
            Logger.debug("H5Interface==loadUrl==$url")
            vdb.h5Web.addJavascriptInterface(
                H5Interface(vdb.h5Web, viewModel, this),
                "android"
            )
            vdb.h5Web.loadUrl(url)
        }
    }


    /**
     * Order matters here. The keyboard and share sheet close first. A page in fullscreen is asked
     * to quit it, and the back press stops there. Next, WebView history is used when the view
     * model allows it. Only then is any non-empty result data returned with RESULT_OK before the
     * activity closes.
     */
    override fun onBackPressed() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(vdb.root.windowToken, 0)
        //  分享设备弹窗关闭
        shareHelper?.dismiss()
        if (getViewModel().fullscreenState() == "true") {
            vdb.h5Web.androidCallJS("quitFullscreen", "{}")
            return
        }
        if (getViewModel().canWebGoBack()) {
            if (vdb.h5Web.canGoBack()) {
                vdb.h5Web.goBack()
                return
            }
        }
        Logger.debug("H5Interface===onBackPressed：" + getViewModel().resultData())
        if(viewModel.resultData()?.size?:0>0) {
            val intentEmptData=ToastUtils.mapToIntent(viewModel.resultData())
            setResult(RESULT_OK,intentEmptData)
        }
        super.onBackPressed()
    }
    override fun onStartActivity(ob: Any?) {
        super.onStartActivity(ob)
        // Only clickRightTitle is handled; the page gets the stored button type as JSON, for
        // example {"rightBtnType":"saveText"}.
        when (ob) {
            "clickRightTitle" -> {
                vdb.h5Web.androidCallJS(
                    "onRightBtnEvent",
                    "{\"rightBtnType\":\"${getViewModel().rightBtnType()}\"}"
                )
            }
        }
    }
}
