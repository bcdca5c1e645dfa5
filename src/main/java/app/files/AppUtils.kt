/*
 * Gathers small helpers for launching system screens and other apps by intent, showing one custom
 * centred toast at a time, and checking notification, network, install and verification state. It
 * also converts values between maps, intents and objects. Most helpers take the application
 * context from MerchantApplication instead of a parameter. The shared state is the current toast,
 * the last click and tap times, and a lazily made main-thread handler. showToastDelayed uses that
 * handler to build every toast on the UI thread about 100 ms after the call. openBrowser ends by
 * starting the foreground keep-alive service, and the notification dialog routes its button
 * through dispatchWithCallbacks to NotificationSettingsHelper.
 */
package app.files

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.Process
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.mirero.module_common.R
import com.mirero.module_common.base.BaseAlertDialog
import com.mirero.module_common.base.MerchantApplication
import com.mirero.module_common.service.ForegroundService

import java.io.Serializable
import java.lang.reflect.Field
import java.util.regex.Pattern

import logging.Logger

import app.cache.AppSettingsCacheHolder
import app.cache.ShopCacheHolder

/**
 * 简单工具类的合集
 */
object AppUtils {
  /**
   * 打开浏览器
   */
  @JvmStatic
  fun openBrowser(context: Context?, url: String?) {
    Logger.log("=H5Interface=openBrowser：$url")
    try {
      // A null or empty url shows a toast and returns before any intent is built. Every toast in
      // this method goes through showToastDelayed, so it appears about 100 ms later.
      if (url == null || url.isEmpty()) {
        showToastDelayed("url为空")
        return
      }

      showToastDelayed("正在打开浏览器。。。")

      val uri: Uri = url.toUri()
      val intent = Intent(Intent.ACTION_VIEW, uri)
      intent.addCategory(Intent.CATEGORY_DEFAULT)
      intent.addCategory(Intent.CATEGORY_BROWSABLE)

      // The extra carries the caller's package name. With a null context it is put as null, and
      // the startActivity below is skipped as well.
      intent.putExtra("com.android.browser.application_id", context?.packageName)

      // 使用Intent.createChooser创建一个选择器，让用户选择浏览器
      val chooser = Intent.createChooser(intent, "请选择浏览器")
      // 启动Activity打开浏览器
      context?.startActivity(chooser)

      // Reached only after the chooser is launched, and the service starts only when notifications
      // are enabled. An exception in any earlier step jumps to the failure toast and skips this.
      startForegroundKeepAlive(context)
    } catch (e: Exception) {
      showToastDelayed("抱歉！！打开浏览器失败")
    }
  }

  /**
   * 打开定位权限
   */
  fun openLocationSettings(context: Context) {
    // 打开GPS
    val gpsOptionsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    // No resolveActivity check is made here, unlike openBatterySettings, so any exception from the
    // launch reaches the caller.
    context.startActivity(gpsOptionsIntent)
  }

  /**
   * Returns the receiver unless it is null or empty. For example, null.ifEmpty("x") gives "x" and
   * "a".ifEmpty("x") gives "a". Because it is declared inside the object, it needs AppUtils in
   * scope to be called.
   */
  fun String?.ifEmpty(orString: String): String {
    return if (this.isNullOrEmpty()) orString else this
  }

  /**
   * The value, or "--" when there is none (report figures the server left out).
   */
  @JvmStatic
  fun orDash(value: String?): String {
    // Both null and "" give "--", while a blank " " is returned unchanged.
    return if (value.isNullOrEmpty()) "--" else value
  }

  /**
   * 给 View 应用“黑白”滤镜
   */
  fun applyGreyFilter(rootView: View) {
    // Saturation 0 removes all colour and 1 leaves colours as they are. With no cached config the
    // layer is still set, but it draws in normal colour.
    val appConfigBean = AppSettingsCacheHolder.getInstance().getAppConfig()
    val paint = Paint()
    val colorMatrix = ColorMatrix()
    val saturation = if ((appConfigBean != null) && appConfigBean.greyEnable) {
      0f // 完全灰度
    } else {
      1f // 原色
    }
    colorMatrix.setSaturation(saturation)
    paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
    // The filter applies to everything the view and its children draw into the hardware layer, so
    // calling this on a root view greys the whole screen.
    rootView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
  }

  /**
   * 打开通知权限弹框
   */
  fun showNotificationSettingsTip(activity: Activity?) {
    // The dialog appears only while notifications are off; otherwise nothing happens. A null
    // activity is passed on to BaseAlertDialog as it is.
    if ((!areNotificationsEnabled())) {
      // 提示用户去打开消息通知
      val dialog = BaseAlertDialog(
          activity,
          "检测到消息通知没打开。请打开消息通知，以免遗漏重要消息"
      )
          .setPositiveListener("去打开") { v: View? -> openNotificationSettings(activity,v) }
      dialog.show()
    }
  }

  /**
   * 打开系统设置页面
   */
  @SensorsDataInstrumented
  private fun openNotificationSettings(activity: Activity?,v: View?) {
    // Opens the settings screen with no callback or fallback, then reports the click and its view
    // to the analytics SDK.
    dispatchWithCallbacks(activity)
    SensorsDataAutoTrackHelper.trackViewOnClick(v)
  }

  @JvmStatic
  fun dispatchWithCallbacks(context: Context?, callback: Runnable? = null, fallback: Runnable? = null) {
    NotificationSettingsHelper.open(context, callback, fallback)
  }

  /**
   * Only displayToast reads or writes this field. It keeps the last toast so the next call can
   * cancel it.
   */
  private var currentToast: Toast? = null

  /**
   * 重复显示 Toast 的方法
   */
  @JvmStatic
  fun displayToast(isLong: Boolean, text: String?) {
    // Cancelling first makes a new message replace the one on screen instead of queuing behind it.
    if (currentToast != null) {
      currentToast!!.cancel()
    }

    // This field is never reset to null, so only the first call inflates the layout. Later calls
    // take the else branch and wrap the same view in a new Toast.
    if (currentToast == null) {
      // 只有当 currentToast 为 null 时才初始化它
      val inflater = LayoutInflater.from(MerchantApplication.appContext)
      val layout = inflater.inflate(R.layout.toast_custom_simple, null)
      val textView = layout.findViewById<TextView>(R.id.toast_text)
      textView.text = text

      // 创建圆角背景
      val backgroundDrawable = GradientDrawable()
      backgroundDrawable.setColor(Color.parseColor("#CC000000")) // 设置背景颜色为黑色，透明度为80%
      // GradientDrawable takes its corner radius in pixels, so the 6 dp are converted first.
      val cornerRadius = ScreenUtils.dpToPx( 6F) // 设置圆角半径
      backgroundDrawable.cornerRadius = cornerRadius
      textView.setBackground(backgroundDrawable)

      currentToast = Toast(MerchantApplication.appContext)
      currentToast!!.setView(layout)
    } else {
      // 如果 currentToast 已经存在，只更新文本内容
      val view = currentToast!!.getView()
      // The text changes only when the old view and its toast_text child are both found.
      if (view != null) {
        val textView = view.findViewById<TextView>(R.id.toast_text)
        if (textView != null) {
          textView.text = text
        }
      }
      currentToast = Toast(MerchantApplication.appContext)
      currentToast!!.setView(view)
    }

    // 设置显示时长
    currentToast!!.setDuration(if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
    // Both branches reach this point, so every toast is centred with zero offset.
    currentToast!!.setGravity(Gravity.CENTER, 0, 0)
    currentToast!!.show()
  }

  /**
   * Short toast of [text] (displayToast with isLong false).
   */
  @JvmStatic
  fun showToast(text: String?) {
    displayToast(false, text)
  }

  @JvmStatic
  fun showToastDelayed(text: String?, isLong: Boolean = false) {
    mainHandler.postDelayed(Runnable {
      displayToast(isLong, text)
    }, 100)
  }

  /**
   * Bound to the main looper on first use, so delayed toasts run on the UI thread in the order
   * they were posted.
   */
  private val mainHandler: Handler by lazy {
    Handler(Looper.getMainLooper())
  }

  @JvmStatic
  fun startForegroundKeepAlive(context: Context?) {
    // runCatching swallows any failure to start the service, and nothing starts while
    // notifications are disabled. From Android O, startForegroundService is the required call.
    runCatching {
      if (areNotificationsEnabled()) {
        val intent = Intent(context, ForegroundService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          context?.startForegroundService(intent)
        } else {
          context?.startService(intent)
        }
      }
    }
  }

  @JvmStatic
  fun stopForegroundKeepAlive(c: Context) {
    // Failures are ignored here too. stopService on a service that is not running just returns
    // false.
    runCatching {
      val intent = Intent(c, ForegroundService::class.java)
      c.stopService(intent)
    }
  }

  /**
   * 打开应用商店
   */
  fun openMarket(context: Context): Boolean {
    try {
      val stringBuilder = StringBuilder()
      stringBuilder.append("market://details?id=").append(context.packageName)
      val uri = Uri.parse(stringBuilder.toString())
      val intent = Intent(Intent.ACTION_VIEW, uri)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
      return true
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return false
  }

  fun toDoubleSafe(value: String?): Double {
    if (value == null) return 0.0
    return try {
      value.toDouble()
    } catch (_: Exception) {
      0.0
    }
  }

  /**
   * 震动
   */
  fun vibrate(duration: Long = 100) {
    // 获取 Vibrator 实例
    val vibrator = MerchantApplication.appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    // 检查设备是否有振动器
    if (vibrator.hasVibrator()) {
      // 按指定时长振动
      vibrator.vibrate(duration)
    }
  }

  /**
   * 获取包名
   */
  val packageName: String
    get() {
      // Read from the application context each time, so the result is always the app's own
      // package.
      return MerchantApplication.appContext.packageName
    }

  /**
   * 调起拨号盘拨打电话
   */
  @JvmStatic
  fun callPhone(c: Context, phoneNum: String) {
    // ACTION_DIAL only fills in the dialer, so no call is placed and no call permission is needed.
    // The number is appended as is, so "123" gives tel:123.
    val intent = Intent(Intent.ACTION_DIAL)
    val data = Uri.parse("tel:$phoneNum")
    intent.data = data
    c.startActivity(intent)
  }

  /**
   * 以正确的方式调起拨号盘拨打电话
   */
  fun dialTelUrl(context: Context?, telUrl: String) {
    //区别于直接拨打电话,这里只是打开拨号盘，
    val intent = Intent(Intent.ACTION_DIAL)
    // telUrl must already include the scheme, for example "tel:123". A null context skips the
    // launch.
    val data = Uri.parse(telUrl)
    intent.data = data
    context?.startActivity(intent)
  }

  /**
   *  判断是否快速双击
   */
  @JvmStatic
  fun isFastDoubleClick(): Boolean {
    // Example: a click at 10 000 ms after a long pause returns false and stores 10 000. A click at
    // 11 000 ms returns true and resets lastClickTime to 0, so the next click returns false
    // whatever its time.
    val time = System.currentTimeMillis()
    if (time - lastClickTime > 2 * 1000) { //当前点击时间与最后一次点击时间的时间差大于所设定的最小时间间隔，则设置lastClickTime
      lastClickTime = time
      return false
    } else {
      lastClickTime = 0
      return true
    }
  }

  /**
   * Holds a single value for every caller in the app, because the object is a singleton.
   */
  private var lastClickTime: Long = 0

  /**
   * 判断某个包名的 App 是否安装
   */
  fun isPackageInstalled(packageName: String?): Boolean {
    if (packageName.isNullOrEmpty()) {
      return false
    }

    var packageInfo: PackageInfo? = null

    try {
      val packageManager = MerchantApplication.appContext.packageManager
      // getPackageInfo throws for an unknown package. The catch then leaves packageInfo null, so
      // the result is false.
      packageInfo = packageManager.getPackageInfo(packageName, 0)
    } catch (exception: Exception) {
      exception.printStackTrace()
    }
    return (packageInfo != null)
  }


  /**
   * 检查身份验证是否通过
   */
  @JvmStatic
  fun isIdentityVerified(): Boolean {
    val m = ShopCacheHolder.getInstance().getStore()
    // A missing cached store counts as verified, so this returns true before store data is loaded.
    // Otherwise identitySuccess decides.
    return ((m == null) || m.identitySuccess())
  }

  /**
   * 检查是否打开了通知开关
   */
  fun areNotificationsEnabled(): Boolean {
    val helper: NotificationManagerCompat =
      NotificationManagerCompat.from(MerchantApplication.appContext)

    return helper.areNotificationsEnabled()
  }

  fun getProcessName(context: Context): String? {
    val pid = Process.myPid()
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Returns null when the process list is null or when no entry has this process's pid.
    val list = am.runningAppProcesses ?: return null

    return list.firstOrNull { it.pid == pid }?.processName
  }

  /**
   * 获取当前屏幕宽度 dp
   */
  fun getScreenWidthDp(context: Context): Float {
    val screenWidthPx = ScreenUtils.getScreenWidth(context).toFloat()
    // The density comes from the system resources, not from the passed context. For example, 1080
    // px at density 3.0 gives 360 dp.
    val density = Resources.getSystem().displayMetrics.density
    return screenWidthPx / density
  }

  /**
   * 获取版本号
   */
  val versionName: String
    get() {
      var versionName = ""
      val packageManager = MerchantApplication.appContext.packageManager
      val packageName = MerchantApplication.appContext.packageName
      try {
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        versionName = packageInfo.versionName //版本号
      } catch (e: Exception) {
        // When the lookup throws, this failure text is returned instead of an empty string.
        versionName = "获取失败"
        e.printStackTrace()
      }
      return versionName
    }

  /**
   * 打开后台管理页面
   */
  @JvmStatic
  fun openBatterySettings(activity: Activity) {
    val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
    // The screen opens only when some activity handles the action; otherwise the call does
    // nothing.
    if (intent.resolveActivity(activity.packageManager) != null) {
      activity.startActivity(intent)
    }
  }

  fun isNewTaskRoot(activity: Activity, intent: Intent?): Boolean {
    if (intent == null) {
      return true
    }

    // 不是任务栈的根且是被带到前台时返回 false
    if (!activity.isTaskRoot) {
      val action = intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
      // This returns false only for a non-root activity whose intent has
      // FLAG_ACTIVITY_BROUGHT_TO_FRONT, for example one brought forward inside an existing task. A
      // null intent or a task root gives true.
      return (action == 0)
    }

    return true
  }

  /**
   * 判断 app 是否安装
   */
  @JvmStatic
  fun isAppInstalled(context: Context, packageName: String?): Boolean {
    // The empty check guarantees the non-null packageName needed by the !! below. Any lookup
    // failure returns false without logging.
    if (TextUtils.isEmpty(packageName)) {
      return false
    }

    try {
      val packageManager = context.packageManager
      val packageInfo = packageManager.getPackageInfo(packageName!!, 0)
      return (packageInfo != null)
    } catch (x: Exception) {
      return false
    }
  }

  // 当前任务栈中是否有多个 Activity
  fun hasStackedActivities(context: Context): Boolean {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Asks only for the top task and counts the activities in it. On recent Android versions this
    // list covers only the caller's own tasks.
    val tasks = am.getRunningTasks(1)
    if ((tasks == null || tasks.isEmpty())) return false
    Logger.log("=Splash===numActivities==" + tasks[0].numActivities)

    return (tasks[0].numActivities > 1)
  }

  // 判断是否包含表情
  @JvmStatic
  fun containsEmoji(charSequence: CharSequence?): Boolean {
    // The pattern is compiled on every call. It matches surrogate pairs from three high-plane
    // blocks and single characters from U+2600 to U+27FF. The case flags do not change how these
    // characters match.
    val emojiPattern = Pattern.compile(
        "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\uD83E\uDD00-\uD83E\uDFFF]|[\u2600-\u27FF]",
        Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
    )

    // A null input is searched as an empty string and gives false.
    return emojiPattern.matcher(charSequence ?: "").find()
  }

  @JvmStatic
  fun isFastTap(): Boolean {
    val currentTime = System.currentTimeMillis()
    // Rejected taps leave lastTapTime unchanged, so the window counts from the last accepted tap.
    // After an accepted tap at t, taps at t+500 and t+900 return true, and one at t+1000 returns
    // false and becomes the new start.
    if (currentTime - lastTapTime < 1000) {
      return true
    }
    lastTapTime = currentTime
    return false
  }

  private var lastTapTime: Long = 0

  /**
   * 判断是否为数字
   */
  fun isNumeric(value: String?): Boolean {
    if (value.isNullOrEmpty()) {
      return false
    }

    // This allows an optional sign followed by one or more digits, so "-", "+" and "1.5" do not match.
    val regex = "^[-\\+]?[\\d]+$"
    val pattern = Pattern.compile(regex)
    return pattern.matcher(value).matches()
  }

  fun isWifiConnected(): Boolean {
    val manager = MerchantApplication.appContext
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetworkInfo = manager.activeNetworkInfo

    Logger.log("activeNetworkInfo==type1===" + activeNetworkInfo?.type)
    Logger.log("activeNetworkInfo==type2===" + activeNetworkInfo?.isConnected)

    // Returns true only for an active, connected network of Wi-Fi type. No network, mobile data or
    // a still-connecting Wi-Fi all give false.
    if (activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_WIFI && activeNetworkInfo.isConnected) {
      return true
    }
    return false
  }

  fun mapToIntent(params: Map<String, Any?>?): Intent {
    // The intent has no action or component, so the caller must set its target. A null map gives
    // an intent with no extras.
    val intent = Intent()
    if (params != null) {
      for (entry in params.entries) {
        // Types are tried in order: Int, Long, Boolean, String, Serializable, Parcelable. A value
        // of none of these types is not added; a null value is put as a null extra.
        if (entry.value is Int) {
          intent.putExtra(entry.key, entry.value as Int)
        } else if (entry.value is Long) {
          intent.putExtra(entry.key, entry.value as Long)
        } else if (entry.value is Boolean) {
          intent.putExtra(entry.key, entry.value as Boolean)
        } else if (entry.value is String) {
          intent.putExtra(entry.key, "${entry.value}")
        } else if (entry.value == null || entry.value is Serializable) {
          intent.putExtra(entry.key, entry.value as Serializable?)
        } else if (entry.value == null || entry.value is Parcelable) {
          intent.putExtra(entry.key, entry.value as Parcelable?)
        }
      }
    }
    return intent
  }

  /**
   * 根据objet对象转map
   */
  fun objectToMap(obj: Any?): HashMap<String, String?> {
    // Reads only the fields declared by the object's own class, not inherited ones, and stores
    // each value's toString text. For example, name="a", count=3 and note=null give {name=a,
    // count=3}.
    val map = HashMap<String, String?>()
    if (obj == null) {
      return map
    }
    val clazz: Class<*> = obj.javaClass
    clazz.declaredFields.forEach { field: Field ->
      field.isAccessible = true
      try {
        val name = field.name
        // A null field gives empty text, so it is skipped like fields whose text is empty.
        val value = field[obj]?.toString() ?: ""
        if ((value.isNotEmpty())) {
          map.put(name, value)
        }
      } catch (e: IllegalAccessException) {
        // Only IllegalAccessException is caught, so any other exception from a field read reaches
        // the caller.
        e.printStackTrace()
      }
    }
    return map
  }
}
