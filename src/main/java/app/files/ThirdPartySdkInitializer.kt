/*
 * Initialises the third-party SDKs once the cached privacy flag shows the user has agreed. These
 * are OAuth login, analytics, push with vendor channels, WeChat registration, crash reporting, and
 * the IM foreground watcher. Without that flag it logs and returns having started nothing, so it
 * must be called again after consent. Vendor push IDs and keys are set before enableOtherPush
 * turns the vendor channels on.
 */
package app.files

import android.app.Application

import com.tencent.android.tpush.XGPushConfig
import com.tencent.bugly.crashreport.CrashReport
import com.mirero.module_common.util.wechat.registerWeChat

import analytics.SensorsTracker
import app.cache.AppSettingsCacheHolder
import app.im.IMManager
import logging.Logger

object ThirdPartySdkInitializer {
  fun initThirdPartySdks(application: Application) {
    if ((!AppSettingsCacheHolder.getInstance().isPrivacyConfirmed())) {
      Logger.log("===initThirdPart==>没有同意协议不能初始化")
      return
    }

    Logger.log("===initThirdPart==>同意协议可以初始化")

    // 初始化第三方登录
    OauthLoginHelper.initSdk(application)
    // 初始化神策
    SensorsTracker.init(application)

    // 信鸽推送：关闭debug
    XGPushConfig.enableDebug(application, false)
    // 设置小米推送
    XGPushConfig.setMiPushAppId(application, "YOUR_MIPUSH_APP_ID")
    XGPushConfig.setMiPushAppKey(application, "YOUR_MIPUSH_APP_KEY")

    // 设置oppo推送
    XGPushConfig.setOppoPushAppId(application, "YOUR_OPPO_PUSH_APP_ID")
    XGPushConfig.setOppoPushAppKey(application, "YOUR_OPPO_PUSH_APP_KEY")
    // 开启厂商推送
    XGPushConfig.enableOtherPush(application, true)
    /**
     * 注册【应用】到【微信】,
     */
    registerWeChat()

    // The last argument turns crash reporting's debug mode off.
    CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false)

    // 监听App的前后台
    IMManager.watchAppForeground(application)
  }
}
