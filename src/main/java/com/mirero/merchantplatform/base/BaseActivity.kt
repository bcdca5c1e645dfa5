/*
 * Shared base for the app's MVVM screens: it supplies the back icon and loading dialog, passes API
 * errors to ApiErrorHandler, and paints the system status bar with a drawable. scan() asks for
 * permission and then launches the HMS scanner with request code 1002. onActivityResult receives
 * the result, vibrates, and hands the text first to isHttpCode and then to LoginNavigator.openUrl,
 * showing it in a toast if neither takes it. The status-bar view is looked up after the first
 * layout and on every global layout pass, kept in statusBarView, and repainted in onResume; the
 * layout listener is removed in onDestroy.
 */
package com.mirero.merchantplatform.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import com.telvavio.lib_base.base.BaseViewModel
import com.telvavio.lib_base.base.MVVMActivity
import com.telvavio.lib_base.dialog.BaseDialog
import com.telvavio.lib_base.http.ApiException
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.merchant.app.common.router.LoginNavigator
import com.merchant.app.common.util.Logger
import com.merchant.app.common.util.MerchantUtils
import com.merchant.app.common.util.NoticeUrlUtils
import com.merchant.app.common.util.PermissionUtils
import com.merchant.app.common.util.ToastUtils
import com.merchant.app.network.ApiErrorHandler
import com.mirero.merchantplatform.R

abstract class BaseActivity<VDB : ViewDataBinding, VM : BaseViewModel> : MVVMActivity<VDB, VM>() {

    var statusBarView: View? = null

    private fun isHttpCode(url: String?): Boolean {
        if (url?.startsWith("http") == true) {
            val host = Uri.parse(url).host
            when (host) {
                "booking.example" -> {
                    val sep = if (url?.contains('?') == true) "&" else "?"
                    val u = "${url}${sep}merchant=${MerchantUtils.getMerchantId()}"
                    LoginNavigator.openUrl(this, u)
                    return true
                }
            }
            // Hosts that NoticeUrlUtils accepts are opened in the app; any other http URL is not
            // opened and is only reported through ToastUtils.
            if (NoticeUrlUtils.isNoticeHost(host)) {
                Logger.debug("==checkHost==>true")
                var u = url
                // 投诉地址，重定向一下
                if (u?.contains("h5-app-sh/#/accusation") == true) {
                    // replace changes every "accusation" in the string, so "…/#/accusation?x"
                    // becomes "…/#/auth/accusation?x".
                    u = u.replace("accusation", "auth/accusation")
                }
                LoginNavigator.openUrl(this, u)
            } else {
                ToastUtils.showUnhandledUrl(this, url)
            }
            return true
        }
        return false
    }

    /**
     * Open so subclasses can replace it; the scanner only starts from the permission callback.
     */
    open fun scan() {
        PermissionUtils.requestPermission(this) {
            toScan()
        }
    }

    override fun getBackImageId(): Int {
        return R.drawable.ic_back_white
    }

    override fun getLoadingDialog(): BaseDialog<*> {
        return LoadingAppDialog(this)
    }

    private fun toScan() {
        val options = HmsScanAnalyzerOptions.Creator().create()
        // 1002 must match the branch in onActivityResult, which is where the scan result arrives.
        ScanUtil.startScan(this@BaseActivity, 1002, options)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed scans end here, before any vibration.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            1002 -> {
                if (data == null) {
                    return
                }
                val hmsScanResult = data.getParcelableExtra<HmsScan>("SCAN_RESULT");
                Logger.debug("hmsScanResult : ${hmsScanResult?.showResult}")
                val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(300)
                val code = hmsScanResult?.showResult
                // isHttpCode handles http results completely, so only non-http text reaches
                // openUrl, which gets an empty string when the scan carried no result. The raw
                // text is shown in a toast only when openUrl returns false.
                if (isHttpCode(code) || LoginNavigator.openUrl(this@BaseActivity, code ?: "")) {

                } else {
                    ToastUtils.showMessage(code)
                }
            }
        }
    }

    /**
     * The lookup runs in a post so the decor view has laid out its children; the layout listener
     * repeats it on every layout pass, so the background is reapplied.
     */
    override fun setStatusBarColor() {
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(onLayoutChangeListener)
        window.decorView.post {
            // statusBarBackground is the framework id of the view behind the status bar; if no
            // view has it, statusBarView stays null and the later ?. calls do nothing.
            val statusBarId = resources.getIdentifier("statusBarBackground", "id", "android")
            statusBarView = window.findViewById(statusBarId)
            statusBarView?.setBackgroundResource(R.drawable.ic_status_bar_bg)
        }
    }

    /**
     * Held as a property so the same instance can be removed in onDestroy.
     */
    private val onLayoutChangeListener = ViewTreeObserver.OnGlobalLayoutListener() {
        Logger.debug("====onLayoutChangeListener===>")
        val statusBarId = resources.getIdentifier("statusBarBackground", "id", "android")
        statusBarView = window.findViewById(statusBarId)
        statusBarView?.setBackgroundResource(R.drawable.ic_status_bar_bg)
    }

    override fun onDestroy() {
        super.onDestroy()
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(onLayoutChangeListener)
    }

    override fun onHandlerApiExceptionEvent(params: ApiException) {
        super.onHandlerApiExceptionEvent(params)
        // The base class handles the exception first; ApiErrorHandler then acts on it with this
        // activity as context.
        ApiErrorHandler.handle(this, params)
    }

    override fun onResume() {
        super.onResume()
        // 重置状态栏背景
        statusBarView?.setBackgroundResource(R.drawable.ic_status_bar_bg)
    }
}
