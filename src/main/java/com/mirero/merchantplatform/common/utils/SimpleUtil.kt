/*
 * Gathers app-wide helpers: toasts, a double-press exit check, intents for the dialer, browser,
 * store and settings screens, regex checks, report-number formatting, and view geometry and colour
 * tweaks. Most functions stand alone. Shared state lives in the top-level lastTime and sToast,
 * which persist across calls without synchronization. Helpers that take no Context use the
 * application context from MerchantApplication, so they need the application to exist first.
 */
package com.mirero.merchantplatform.common.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat

import com.githang.statusbar.StatusBarTools
import com.quarotra.highlightpro.util.getRectOnScreen
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.bugly.crashreport.CrashReport
import com.mirero.merchantplatform.BuildConfig
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.BaseAlertDialog
import com.mirero.merchantplatform.base.getResColor
import com.mirero.merchantplatform.base.MerchantApplication
import com.mirero.merchantplatform.common.router.openH5PrivacyPage
import com.mirero.merchantplatform.common.router.openH5UserPolicyPage
import com.mirero.merchantplatform.common.utils.cache.getStoreCache
import com.mirero.merchantplatform.receiver.ForegroundService

import java.io.File
import java.net.MalformedURLException
import java.text.DecimalFormat
import java.util.HashMap
import java.util.regex.Pattern

/**
 * Time in ms of the first press in a pending exit attempt; 0 means none, so the next canExit call
 * always opens a new window.
 */
var lastTime: Long = 0
/**
 * Last toast shown, kept so the next message can cancel it and reuse its inflated view.
 */
var sToast: Toast? = null

/**
 * Main-looper handler, so showShortToast works from any thread; created on first use.
 */
private val mHandler: Handler by lazy {
    Handler(Looper.getMainLooper())
}

/**
 * isLong显示时长
 */
fun showShortToast(msg: String?, isLong: Boolean = false) {
    // The work runs 100 ms later on the main thread, so every access to sToast happens there, in
    // posting order.
    mHandler.postDelayed({
        // Cancelling first removes the previous message at once instead of queuing the new one
        // behind it.
        sToast?.cancel()
        if (sToast == null) {
            val view =
                LayoutInflater.from(MerchantApplication.getAppContext())
                    .inflate(R.layout.toast_custom_simple, null)
            view.findViewById<TextView>(R.id.toast_text).text = msg
            sToast = Toast(MerchantApplication.getAppContext())
            sToast?.view = view
        } else {
            // 复用上一个Toast的布局
            val view = sToast?.view
            view?.findViewById<TextView>(R.id.toast_text)?.text = msg
            // A new Toast is still built each time, but it carries the old view, so the layout is
            // inflated only once per process.
            sToast = Toast(MerchantApplication.getAppContext())
            sToast?.view = view
        }
        sToast?.duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        sToast?.setGravity(Gravity.CENTER, 0, 0)
        sToast?.show()
    }, 100)
}

/**
 * 判断是否能退出应用
 *
 * @return
 */
fun canExit(): Boolean {
    val currentTime = System.currentTimeMillis()
    if (currentTime - lastTime > 2000) {
        lastTime = currentTime
        return false
    }
    lastTime = 0
    return true
}

//拨打电话（打开拨号界面）
fun callPhone(c: Context, phoneNum: String) {
    // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
    val intent = Intent(Intent.ACTION_DIAL)//意图
    val data = Uri.parse("tel:$phoneNum")//传递的数据
    intent.data = data
    c.startActivity(intent)//开始实现意图（主要是拨打电话）
}

fun callPhoneByTel(c: Context, telUrl: String) {
    // Unlike callPhone, telUrl must already carry the tel: scheme.
    val intent = Intent(Intent.ACTION_DIAL)//意图
    val data = Uri.parse(telUrl)//传递的数据
    intent.data = data
    c.startActivity(intent)//开始实现意图（主要是拨打电话）
}

fun TextView.addPrivacyPolicyClick() {
    // The span offsets below index into this literal. 6..12 covers the first bracketed title
    // including its 《》 marks, and 13..19 covers the second, so editing the text means recounting
    // them.
    val spanne = SpannableString("已阅读并同意《用户协议》和《隐私政策》")
    spanne.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            openH5UserPolicyPage(this@addPrivacyPolicyClick.context)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        //文字对应的点击下划线
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // super runs first, so the app red colour and the removed underline override the
            // default link style.
            this@addPrivacyPolicyClick.context?.let { ds.color = getResColor(it, R.color.app_red) }
            ds.isUnderlineText = false
        }
    }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spanne.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            openH5PrivacyPage(this@addPrivacyPolicyClick.context)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        //文字对应的点击下划线
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            this@addPrivacyPolicyClick.context?.let { ds.color = getResColor(it, R.color.app_red) }
            ds.isUnderlineText = false
        }
    }, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Without LinkMovementMethod the spans render but never get taps; the transparent highlight
    // hides the tap flash.
    movementMethod = LinkMovementMethod.getInstance()
    text = spanne
    highlightColor = Color.TRANSPARENT
}

//应用是否正在运行
fun isAppRunning(context: Context): Boolean {
    val activityManger = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    //获得运行了的Task的数目。如果边运行的task数目超过了设置的数目，后面的task不能被得到
    val tasks = activityManger.getRunningTasks(1)

    //判断里面的List是否为空
    return if (!tasks.isNullOrEmpty()) {
        LogUtils.printE("=Splash===numActivities==" + tasks[0].numActivities)
        tasks[0].numActivities > 1
    } else {
        false
    }

}

/**
 * 判断一个字符串是不是全部由数字组成
 * @param str 验证的字符串
 * @return 是否是数字
 */
fun isInteger(str: CharSequence?): Boolean {
    //方法一：采用正则表达式，拆分成字符串进行判断
    return if (null == str || str.isEmpty()) {
        false
    } else {
        // An optional leading + or - followed by one or more digits: "-12" and "+7" pass, while
        // "1.5", "-" and " 3" fail.
        val pattern = Pattern.compile("^[-\\+]?[\\d]+$")
        pattern.matcher(str).matches()
    }
}


fun isEmoji(content: CharSequence?): Boolean {
    // The first three ranges match surrogate pairs and the last matches BMP symbols U+2600–U+27FF.
    // find() makes one such character anywhere enough for true, and null is matched as empty,
    // giving false.
    val p =
        Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDD00-\uD83E\uDFFF]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
        )
    val m = p.matcher(content ?: "")
    return m.find()
}

fun isActivityTaskRoot(activity: Activity, intent: Intent?): Boolean {
    if (intent == null) {
        return true
    }
    if (activity.isTaskRoot)
        return true
    // Reached only for a non-root activity. It returns false when the intent has
    // FLAG_ACTIVITY_BROUGHT_TO_FRONT, meaning an existing task was brought forward.
    return intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT == 0
}

fun getScreenWidth(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()

    // getRealMetrics reports the full display size, including areas that system decorations take
    // up.
    windowManager.defaultDisplay.getRealMetrics(dm)

    return dm.widthPixels
}

/**
 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
 */
fun px2dp(context: Context, pxValue: Float): Float {
    // Example: 300 px at density 3.0 gives 100 dp; the result is not rounded.
    val scale = context.resources.displayMetrics.density
    return pxValue / scale
}

fun getVersionName(): String {
    val packageManager = MerchantApplication.getAppContext().packageManager
    return try {
        // Reads the app's own package by its build ID; any failure returns the fixed fallback text
        // instead of throwing.
        packageManager.getPackageInfo(BuildConfig.APPLICATION_ID, 0).versionName
    } catch (e: Exception) {
        e.printStackTrace()
        "获取失败"
    }
}

/**
 * 检查是否开启消息通知
 */
fun checkNotificationsEnabled(): Boolean {
    val notificationManagerCompat =
        NotificationManagerCompat.from(MerchantApplication.getAppContext())
    return notificationManagerCompat.areNotificationsEnabled()
}

fun getRandom(min: Long, max: Long): Long {
    // Math.random is below 1 and toLong truncates, so for non-negative min the result lies in
    // [min, max). For example, min=5 and max=10 give 5..9.
    return ((Math.random() * (max - min)) + min).toLong()
}

/**
 * 去应用市场
 */
fun toAppStore(context: Context): Boolean {
    try {
        // With no app handling market: links, startActivity throws, which is caught and returned
        // as false. NEW_TASK lets a non-activity context start it.
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(goToMarket)
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * 格式化报表数据
 * 不超过999999时，带小数的保留两位小数，否则按整数输出；超过999999时，除以10000，保留一位小数
 */
fun formatReportData(data: String): String {
    val parseDouble = data.toDouble()
    return if (parseDouble <= 999999.0) {
        if (data.contains(".")) DecimalFormat("###,##0.00").format(parseDouble) else DecimalFormat("###,###").format(
            parseDouble
        )
    } else {
        DecimalFormat("###,###.#").format(parseDouble / 10000)
    }
}

fun getReportData(field: String?): String? {
    // Null or empty fields show as a dash placeholder.
    return if (field.isNullOrEmpty()) "-" else field
}

fun getReportDataPriceUnit(data: String?): String {
    return try {
        // Commas are stripped before parsing. Null counts as 0 and unparsable text falls back to
        // yuan. The 999999 threshold matches formatReportData, so passing the same unscaled value
        // gives the unit that fits the number that function produced.
        if ((data?.replace(",", "")?.toDouble() ?: 0.0) <= 999999.0) "(元)" else "(万元)"
    } catch (e: Exception) {
        return "(元)"
    }
}

fun getReportDataPeriodInStoreUnit(data: String?): String {
    return try {
        // Same threshold and fallbacks as getReportDataPriceUnit, for visit counts.
        if ((data?.replace(",", "")?.toDouble() ?: 0.0) <= 999999.0) "(人次)" else "(万人次)"
    } catch (e: Exception) {
        return "(人次)"
    }
}

fun getDataStatusResId(status: String?): Int? {
    // toString turns null into "null", which falls to else and returns null. "0" maps to the
    // increase icon and "1" to the decrease icon.
    return when (status.toString()) {
        "0" -> {
            R.drawable.icon_data_increase
        }
        "1" -> {
            R.drawable.icon_data_decrease
        }
        else -> {
            null
        }
    }
}

/**
 * 打开App推送通知页
 */
fun openAppNotification(context: Context?) {
    if (context == null) return
    val intent = Intent()
    // From O the extra is Settings.EXTRA_APP_PACKAGE; earlier releases read the app_package and
    // app_uid extras. The action string is the same in both branches.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    } else {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)
    }
    context.startActivity(intent)
}

/**
 * 展示弹窗提示
 */
fun showOpenNotificationDialog(activity: Activity?) {
    // Nothing is shown when notifications are already on. The button opens the settings screen and
    // reports the click to analytics.
    if (!checkNotificationsEnabled()) {
        BaseAlertDialog(activity, "检测到消息通知没打开。请打开消息通知，以免遗漏重要消息")
            .setPositiveListener("去打开") {
                openAppNotification(activity)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }.show()
    }
}

/**
 * 检查门店信息是否有效 门店信息为空或认证成功时返回true
 */
fun checkInvalidStore(): Boolean {
    return getStoreCache().getStoreInfo()?.identitySuccess() ?: true
}

/**
 * map参数拼接到intent里面
 */
fun mapToIntent(map: HashMap<String, String>?): Intent {
    val intent = Intent()
    if (map != null) {
        // Each entry becomes a String extra under its key. The Intent has no action or component,
        // so callers must set them.
        for ((key, value) in map) {
            intent.putExtra(key, value)
        }
    }
    return intent
}

fun openBrowser(context: Context?, url: String?) {
    LogUtils.printE("=H5Interface=openBrowser：${url}")
    try {
        // Every call, even one with an empty URL, sends a handled exception carrying the URL to
        // the crash reporter; nothing is thrown from here.
        CrashReport.postCatchedException(MalformedURLException("打开浏览器==openBrowser===>$url"))
        if (url.isNullOrEmpty()) {
            showShortToast("url为空")
            return
        }
        showShortToast("正在打开浏览器。。。")
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.putExtra("com.android.browser.application_id", context?.packageName)
        // createChooser shows the picker even when a default browser is set. With a null context
        // nothing starts, though the toast has already shown.
        context?.startActivity(Intent.createChooser(intent, "请选择浏览器"))
    } catch (e: Exception) {
        showShortToast("抱歉！！打开浏览器失败")
    }
}

fun openAppStore(context: Context?) {
    // Opens a fixed download link through openBrowser, so it goes through the browser chooser.
    openBrowser(context, "https://mp.merchant.example/sgapp-res/act-static/app-publish/prod/%E4%B8%87%E5%95%86%E6%9C%8D.apk")
}

/**
 * 检测对应的App是否安装
 * @param pkgName 包名
 */
fun checkAppInstalled(pkgName: String?): Boolean {
    if (pkgName.isNullOrEmpty()) return false
    return try {
        // getPackageInfo throws when the package is absent. The catch turns that into null, and
        // the whole try expression is compared with null to give the result.
        MerchantApplication.getAppContext().packageManager.getPackageInfo(pkgName, 0)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } != null
}

/**
 *  忽略电池优化
 */
fun ignoreBatteryOptimization(activity: Activity) {
    // The battery-optimization settings screen exists from M on. resolveActivity skips devices
    // whose settings app lacks it, so the call then does nothing.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        return
    }
    val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
    if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
    }
}

//开启保活service
fun startLocalForegroundService(c: Context) {
    // runCatching swallows any start failure silently. From O, startForegroundService requires the
    // service to call startForeground soon after it starts.
    runCatching {
        val intent = Intent(c, ForegroundService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            c.startForegroundService(intent)
        } else {
            c.startService(intent)
        }
    }
}

fun stopLocalForegroundService(c: Context) {
    runCatching {
        val intent = Intent(c, ForegroundService::class.java)
        c.stopService(intent)
    }
}

fun getFileUri(c: Context, file: File): Uri {
    return Uri.fromFile(file)
}

fun calculateViewRect(calculateView: View?, rootView: ViewGroup?): RectF {
    val rectOnScreen = getRectOnScreen(calculateView)
    // The screen rect is shifted by rootView's screen position and then by its left and top
    // padding. Example: a view at screen (300,500) and a root at (0,80) with 16 px padding give
    // left 284 and top 404. With a null rootView both offsets stay 0.
    var padding = intArrayOf(0, 0)
    rootView?.getLocationOnScreen(padding)
    rectOnScreen.left -= padding[0].toFloat()
    rectOnScreen.right -= padding[0].toFloat()
    rectOnScreen.top -= padding[1].toFloat()
    rectOnScreen.bottom -= padding[1].toFloat()
    val paddingView = rootView
    rectOnScreen.left -= paddingView?.paddingLeft?.toFloat() ?: 0f
    rectOnScreen.right -= paddingView?.paddingLeft?.toFloat() ?: 0f
    rectOnScreen.top -= paddingView?.paddingTop?.toFloat() ?: 0f
    rectOnScreen.bottom -= paddingView?.paddingTop?.toFloat() ?: 0f

    return rectOnScreen
}

//获取导航栏高度，获取失败返回0
fun getNavigationBarHeight(): Int {
    return runCatching {
        val resources: Resources = MerchantApplication.getAppContext().getResources()
        // When the name is missing, getIdentifier returns 0 and getDimensionPixelSize throws,
        // which runCatching turns into 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        resources.getDimensionPixelSize(resourceId)
    }.getOrElse {
        0
    }
}

fun String?.orEmpty(orString: String): String {
    // Unlike the standard orEmpty, this takes a fallback: both null and "" give orString.
    return if (this.isNullOrEmpty()) orString else this
}


// 将obj实例转化为map，字段：值
fun objectToMap(obj: Any?): HashMap<String, String> {
    val map = HashMap<String, String>()
    if (obj == null) {
        return map
    }
    val clazz: Class<*> = obj.javaClass
    for (field in clazz.declaredFields) {
        // declaredFields also lists static fields, which are read and added the same way. Values
        // are stored as their toString text.
        field.isAccessible = true
        try {
            // A null field gives empty text, so it is skipped like empty strings.
            // Only fields declared on the runtime class are read, not inherited ones.
            val item = field.get(obj)?.toString() ?: ""
            val fieldName = field.name
            if (item.isNotEmpty()) {
                map[fieldName] = item
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
    return map
}

/**
 * 动态消除RootView颜色
 */
fun setViewGrey(rootView: View ,sat: Float =0.0f) {
    val paint = Paint()
    val cm = ColorMatrix()
    // Saturation 0 draws the view fully grey and 1 leaves colours unchanged. The hardware layer
    // applies the filter to all children.
    cm.setSaturation(sat)
    paint.setColorFilter(ColorMatrixColorFilter(cm))
    rootView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

/**
 * 检测是否连接wifi
 */
fun isWifi(): Boolean {
    val manager =
        MerchantApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val info = manager.activeNetworkInfo
    LogUtils.printE("activeNetworkInfo==type1===${info?.type}")
    LogUtils.printE("activeNetworkInfo==type2===${info?.isConnected}")
    // True only for an active, connected network of TYPE_WIFI; no active network gives false.
    return info != null && info.type == ConnectivityManager.TYPE_WIFI && info.isConnected
}

/**
 * 测试环境未连接wifi时打开连网提示弹窗
 */
fun showWifiTipsDialog(activity: Activity) {
    // Skipped in the release flavor. Other flavors show the prompt when not on Wi-Fi, with a
    // button to the Wi-Fi settings.
    if (BuildConfig.FLAVOR != "release") {
        if (!isWifi()) {
            BaseAlertDialog(activity, "当前为测试环境 请连接示例内网WIFI")
                .setPositiveListener("打开wifi") {
                    activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }.show()
        }
    }
}

/**
 * 获取状态栏dp高度
 */
fun getStatusBarHeightDp(context: Context): Float {
    // Divides by the system density rather than the context's; for example, 72 px at density 3.0
    // gives 24 dp.
    return StatusBarTools.getStatusBarHeight(context)
        .toFloat() / Resources.getSystem().displayMetrics.density
}
