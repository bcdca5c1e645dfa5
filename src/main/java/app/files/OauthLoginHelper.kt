/*
 * Drives the carrier one-tap login through the RichAuth singleton. initSdk registers APP_ID with
 * it, checkPreLogin asks whether this device can use one-tap, and oauthLogin shows the
 * authorization page and passes the token back. The page's look comes from a UIConfigBuild built
 * on each call, and buildContentView adds an overlay with the carrier notice and an "other login"
 * link that routes to "/login". Results reach callers only through their Kotlin callbacks; this
 * object keeps no state beyond its constants.
 */
package app.files

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.route.RouteHelper
import com.mirero.module_common.R
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import com.rich.oauth.util.RichLogUtil
import com.tencent.bugly.crashreport.CrashReport
import logging.Logger

/**
 * 运营商一键登录（本机号码免密登录）
 */
object OauthLoginHelper {

    // 一键登录（号码认证）应用的 AppID / AppKey；换取手机号时也用于签名（GetPhoneParam）
    private const val APP_ID = "YOUR_APP_ID"
    private const val APP_KEY = "YOUR_APP_KEY"

    /**
     * Returns the same id that initSdk hands to the SDK, so code that signs the phone-number
     * exchange uses the id the SDK was set up with.
     */
    fun getAppId(): String = APP_ID

    fun getAppKey(): String = APP_KEY

    /**
     * 初始化一键登录 SDK（同意隐私协议后调用）
     */
    fun initSdk(application: Application) {
        RichAuth.getInstance().init(application, APP_ID)
    }

    /**
     * 检测本机号码能否一键登录。callback gets true when one-tap login can be offered on this device,
     * false otherwise (no SIM, mobile data off, SDK unavailable), and callers then fall back to
     * SMS login.
     */
    fun checkPreLogin(activity: Activity, callback: (Boolean) -> Unit) {
        // Nothing is cached here, so each call asks the SDK again; callback runs from whichever of
        // the two result methods the SDK calls.
        RichAuth.getInstance().preLogin(activity, object : PreLoginCallback {
            override fun onPreLoginSuccess() {
                Logger.log("=preLogin=onPreLoginSuccess===")
                callback.invoke(true)
            }

            override fun onPreLoginFailure(errorMsg: String?) {
                Logger.log("=preLogin=onPreLoginFailure==$errorMsg=")
                callback.invoke(false)
            }
        })
    }

    /**
     * 打开一键登录授权页。
     * callback gets the token and carrier on success, or (null, null) when getting the token
     * failed. Choosing "other login" opens "/login" (keeping targetRouteUrl) and closes the auth
     * page without calling back; going back closes it without calling back either.
     */
    fun oauthLogin(activity: Activity, targetRouteUrl: String?, callback: (token: String?, carrier: String?) -> Unit) {
        // Read once, so the privacy-link highlight and the protocol page's navigation bar share
        // the same theme color.
        val mainColor = ContextCompat.getColor(activity, R.color.main_color)
        // The overlay from buildContentView becomes the page's content view, with targetRouteUrl
        // captured in its click listener. setProtocolSelected(false) leaves the agreement box
        // unticked, and the two protocol titles open the given H5 pages, drawn with the PrivacyNav
        // colors and size.
        val uiConfig = UIConfigBuild.Builder()
            .setAuthContentView(buildContentView(activity, targetRouteUrl))
            .setStatusBar(Color.WHITE, true)
            .setNumberColor(Color.parseColor("#333333"))
            .setNumberSize(20)
            .setNumberOffsetX(0)
            .setNumFieldOffsetY(250)
            .setLoginBtnText("本机号码一键登录")
            .setLoginBtnWidth(340)
            .setLoginBtnHight(45)
            .setLoginBtnBg(R.drawable.btn_auth_login)
            .setLoginBtnTextColor(Color.WHITE)
            .setLogBtnOffsetY(315)
            // 手动勾选协议
            .setProtocolSelected(false)
            .setProtocol("用户协议", "https://h5.app.example/app-h5/#/serviceAgreementDetails")
            .setSecondProtocol("隐私政策", "https://h5.app.example/app-h5/#/privacyAgreementDetails")
            .setPrivacyColor(mainColor, Color.parseColor("#CCCCCC"))
            .setPrivacyMarginLeft(0)
            .setPrivacyMarginRight(10)
            .setPrivacyTextSize(12)
            // 协议页面相关样式
            .setPrivacyNavBgColor(mainColor)
            .setPrivacyNavTextColor(Color.WHITE)
            .setPrivacyNavTextSize(18)
            .build()

        // uiConfig is applied to the page this call opens. Of the four result methods, only the
        // token success and failure ones invoke callback.
        RichAuth.getInstance().login(activity, object : TokenCallback {
            override fun onTokenSuccessResult(token: String?, carrier: String?) {
                RichLogUtil.e("onTokenSuccessResult")
                callback.invoke(token, carrier)
            }

            override fun onTokenFailureResult(error: String?) {
                RichLogUtil.e("onTokenFailureResult$error")
                AppUtils.showToast("一键登录失败，请选择其他登录")
                // Reported to Bugly without crashing the app.
                CrashReport.postCatchedException(IllegalArgumentException("一键登录获取Token失败：$error"))
                // (null, null) is the only failure signal, so callers must check token for null
                // before using carrier.
                callback.invoke(null, null)
            }

            // Only logs here: the overlay's link does the routing to "/login" itself, and callback
            // is not invoked on this path.
            override fun onOtherLoginWayResult() {
                RichLogUtil.e("使用其他方式登录")
            }

            // Backing out only logs, so a caller waiting on callback gets no result.
            override fun onBackPressedListener() {
                RichLogUtil.e("返回监听事件")
            }
        }, uiConfig)
    }

    /**
     * Auth page overlay: the carrier notice and an "other login" link at the bottom.
     */
    private fun buildContentView(context: Context, targetRouteUrl: String?): View {
        val root = FrameLayout(context)
        // The root fills the page so that the column added below can be pinned to the bottom with
        // Gravity.BOTTOM.
        root.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val bottom = LinearLayout(context)
        bottom.orientation = LinearLayout.VERTICAL
        bottom.gravity = Gravity.CENTER_HORIZONTAL
        // Converts dp to pixels: at density 3.0, the 12 dp padding becomes 36 px and the 40 dp
        // margin becomes 120 px.
        val density = context.resources.displayMetrics.density

        val carrierText = TextView(context)
        carrierText.textSize = 12f
        carrierText.setTextColor(Color.parseColor("#999999"))
        // Operator codes "1" to "3" pick the provider text; any other value shows none.
        carrierText.text = when (RichAuth.getInstance().getOperatorType(context)) {
            "1" -> "手机认证服务由中国移动提供"
            "2" -> "手机认证服务由中国联通提供"
            "3" -> "手机认证服务由中国电信提供"
            else -> ""
        }
        bottom.addView(carrierText)

        val otherWay = TextView(context)
        otherWay.text = "其他方式登录"
        otherWay.textSize = 14f
        otherWay.setTextColor(ContextCompat.getColor(context, R.color.main_color))
        otherWay.setPadding(0, (12 * density).toInt(), 0, (12 * density).toInt())
        // Passes targetRouteUrl as an extra (null when none was given) so the login page gets the
        // same target. The login page is opened first and the auth page is closed after it.
        otherWay.setOnClickListener {
            val params = HashMap<String, Any?>()
            params["targetRouteUrl"] = targetRouteUrl
            RouteHelper.openPage(context, "/login", extras = params)
            //关闭免密登录页面
            RichAuth.getInstance().closeOauthPage()
        }
        bottom.addView(otherWay)

        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        lp.bottomMargin = (40 * density).toInt()
        root.addView(bottom, lp)
        return root
    }
}
