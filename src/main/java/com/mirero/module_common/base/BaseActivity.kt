/*
 * Base activity that supplies shared UI defaults (back button id, status bar color, loading
 * dialog), pushes Flutter channel hosts on every resume and runs a QR scan flow. scan() asks for
 * camera permission, then toScan() launches the scanner with REQUEST_CODE_SCAN_ONE, and the result
 * comes back in onActivityResult. There the device vibrates and the decoded text is routed: audit
 * mode first, then handleHttpCode for http links, then RouteHelper or a toast for anything else.
 * API exceptions pass to the parent handler before the unauthorized handler sees them.
 */
package com.mirero.module_common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import androidx.databinding.ViewDataBinding
import app.flutter.bridge.FlutterBridge
import app.cache.AppSettingsCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import com.telvavio.lib_base.base.MVVMActivity
import com.telvavio.lib_base.dialog.BaseDialog
import com.telvavio.lib_base.http.ApiException
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.mirero.module_common.R
import extensions.getContextColor
import logging.Logger
import app.route.RouteHelper
import api.service.handleUnauthorized
import app.files.AppUtils
import app.files.ChatUrlUtils
import app.files.requestCameraPermission
import app.files.RequestSigner
import app.files.StatusBarUtils

abstract class BaseActivity<VDB : ViewDataBinding, VM : BaseViewModel> : MVVMActivity<VDB, VM>() {

    /**
     * 获取返回键id
     */
    override fun getBackImageId(): Int {
        return R.id.iv_back
    }

    override fun setStatusBarColor() {
        StatusBarUtils.setStatusBarColor(this, this.getContextColor(R.color.status_bar_color))
    }

    override fun getLoadingDialog(): BaseDialog<*> {
        return LoadingAppDialog(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped before any logging or request-code dispatch.
        if (resultCode != Activity.RESULT_OK) return
        Logger.log("hmsScanResult : requestCode==$requestCode===$data")
        when (requestCode) {
            REQUEST_CODE_SCAN_ONE -> {
                if (data == null) return
                Logger.log("hmsScanResult : errorCode==${data.getIntExtra("SCAN_RESULT_CODE", 0)}")
                // The scan result is read as a parcelable under SCAN_RESULT and may be absent, so
                // showResult can be null in every branch below.
                val obj: HmsScan? = data.getParcelableExtra("SCAN_RESULT")
                Logger.log("hmsScanResult : ${obj?.showResult}")
                val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(300)

                val showResult = obj?.showResult
                //审核模式模式 不拦截
                if (AppSettingsCacheHolder.getInstance().isAuditMode()) {
                    RouteHelper.openPage(this@BaseActivity,showResult ?:"")
                    return
                }
                //判断是否http
                else if (!handleHttpCode(showResult)) {
                    // The text is shown as a toast only when RouteHelper.openPage returns false,
                    // meaning no page was opened for it.
                    if (RouteHelper.openPage(this@BaseActivity, showResult ?: "")) return
                    AppUtils.showToast(showResult)
                }
            }
        }
    }

    /**
     * Returns true when the text starts with http and has been consumed by one of three paths: the
     * fixed host gets a merchant query appended, an allowed host opens in-app, and any other host
     * opens in the external browser. Returns false for null or non-http text so the caller can try
     * routing.
     */
    private fun handleHttpCode(showResult: String?):Boolean {
        if (showResult?.startsWith("http") == true) {

            val host = Uri.parse(showResult).host
            //域名判断
            if (host == "travel.portal.example") {
                // Picks the separator so the merchant parameter joins any existing query: /p?x=1
                // becomes /p?x=1&merchant=..., while /p becomes /p?merchant=...
                val sep = if (showResult?.contains('?') == true) "&" else "?"
                var s = showResult+sep+"merchant="+RequestSigner.buildUserStoreQuery()
                RouteHelper.openPage(this@BaseActivity,s)
                return true
            }
            //判断是否请求的域名
            if (ChatUrlUtils.isAllowedHost(host)) {
                Logger.log("==checkHost==>true")
                var result = showResult ?: ""
                // An accusation path on an allowed host is rewritten to its auth/ form before
                // opening; replace swaps every occurrence of accusation in the string.
                if (result.contains("h5-app-sh/#/accusation")) {
                    result = result.replace("accusation", "auth/accusation")
                }
                RouteHelper.openPage(this@BaseActivity,result)
            } else {
                AppUtils.openBrowser(this@BaseActivity, showResult ?: "")
            }
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Hosts are set again on each resume; the ?. call skips a channel that FlutterBridge
        // returns as null.
        FlutterBridge.getChannelApiHostChannel()?.setHost("https://api.portal.example/api")
        FlutterBridge.getSgysHostChannel()?.setHost(FlutterBridge.getSgysHost())
    }


    /**
     * 申请相机权限后开启扫码
     */
    fun scan() {
        // The scanner starts only from the permission callback, so toScan runs after camera access
        // is granted.
        requestCameraPermission(
            this@BaseActivity
        ) {
            toScan()
        }
    }

    private fun toScan() {
        ScanUtil.startScan(
            this@BaseActivity,
            REQUEST_CODE_SCAN_ONE,
            HmsScanAnalyzerOptions.Creator()
                .setErrorCheck(true)
                .create()
        )
    }

    override fun onHandlerApiExceptionEvent(params: ApiException) {
        super.onHandlerApiExceptionEvent(params)
        // The parent handler runs first, then handleUnauthorized receives the same exception with
        // this activity as context.
        handleUnauthorized(this, params)
    }

    companion object {
        /**
         * onActivityResult recognises scan results only by this value, so it must differ from
         * other request codes this activity uses.
         */
        private const val REQUEST_CODE_SCAN_ONE = 1002
    }
}
