/*
 * Routes page requests across the app. openPageByUrl turns a bare page name into a custom-scheme
 * router URL, parses it and hands it with any params to RouterHandlerChain, while openNativePage
 * starts the Activity bound to the first matching Keyword and openFlutterPage opens a FlutterBoost
 * route. Helpers convert URI query parameters into a map or Intent extras for those targets.
 * returnToMain and returnToLogin bring the user back to MainActivity or, after IM logout and cache
 * clearing, to the login screen in a fresh task. checkRealName decides whether a path may proceed,
 * and lastClickTime is shared top-level state that throttles Flutter page opens.
 */
package com.mirero.merchantplatform.common.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.tencent.android.tpush.XGPushManager
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.mirero.merchantplatform.base.BaseActivity
import com.mirero.merchantplatform.base.TransparentActivity
import com.mirero.merchantplatform.business.login.LoginDispatchActivity
import com.mirero.merchantplatform.business.main.MainActivity
import com.mirero.merchantplatform.common.router.handler.RouterHandlerChain
import com.mirero.merchantplatform.common.router.handler.RouterRequest
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.checkLoginOauthSDK
import com.mirero.merchantplatform.common.utils.isInteger
import com.mirero.merchantplatform.common.utils.showShortToast
import com.mirero.merchantplatform.common.utils.stopLocalForegroundService
import com.mirero.merchantplatform.common.utils.cache.getAdvCache
import com.mirero.merchantplatform.common.utils.cache.getStoreCache
import com.mirero.merchantplatform.common.utils.cache.getUserCache
import com.mirero.merchantplatform.common.utils.im.logOutIM
import java.io.Serializable
import java.util.Locale
import me.leolin.shortcutbadger.ShortcutBadger

/**
 * Scheme and host together form the prefix that marks a string as a router URL; any other string
 * not starting with http is treated as a page name.
 */
private const val PAGE_URL_HOST = "mp.merchant.example"
private const val PAGE_URL_SCHEME = "wdmp"

/**
 * Time in milliseconds of the last accepted openFlutterPage call; it starts at 0, so the first
 * call always passes the throttle.
 */
var lastClickTime: Long = 0

/**
 * 路由主入口
 */
fun openPageByUrl(context: Context? = null, pageUrl: String?, requestCode: Int = -1, params: Map<String, Any>? = null): Boolean {
    // Null or empty input returns false before any parsing.
    if (pageUrl.isNullOrEmpty()) {
        return false
    }
    var realPageUrl: String = pageUrl
    if (!realPageUrl.startsWith("http") && !realPageUrl.startsWith("$PAGE_URL_SCHEME://$PAGE_URL_HOST")) {
        realPageUrl = getUrlByPageName(realPageUrl)
    }
    val uri: Uri = Uri.parse(realPageUrl)
    // Opaque URIs such as mailto:x have no path or query to route on, so they are rejected instead
    // of reaching the chain.
    if (!uri.isHierarchical) {
        return false
    }
    LogUtils.printE("==openPage====>$realPageUrl")
    // A fresh chain is built on each call, and its result is returned as the success flag.
    val routerChain = RouterHandlerChain()
    val routerRequest = RouterRequest(context, uri, requestCode)
    routerRequest.params = params
    return routerChain.handleRouter(routerRequest)
}

/**
 * 简单页面名称拼接成routerUrl
 */
fun getUrlByPageName(pageName: String): String {
    // A leading slash is not doubled: "a/b" and "/a/b" both yield a URL ending in /a/b.
    return if (!pageName.startsWith("/")) {
        "$PAGE_URL_SCHEME://$PAGE_URL_HOST/$pageName"
    } else {
        "$PAGE_URL_SCHEME://$PAGE_URL_HOST$pageName"
    }

}

/**
 * 根据页面路径跳转原生页面
 * @param context context
 * @param pageName 页面路径
 * @param paramIntent 带参数的intent
 */
fun openNativePage(context: Context?, pageName: String, paramIntent: Intent? = null, needCheckStore: Boolean = true): Boolean {
    LogUtils.printE("==openNativePage==path==$pageName")
    // Scan code is checked before the generic loop because it opens TransparentActivity with a
    // fromFlag extra instead of the keyword's own class.
    if (Keyword.SCANCODE.match(pageName)) {
        val i = Intent(context, TransparentActivity::class.java)
        i.putExtra("fromFlag", "scanCode")
        context?.startActivity(i)
        return true
    }
    // The mine tab is reached by switching MainActivity to that fragment, not by starting a
    // separate Activity.
    if (Keyword.HOME_MINE_PAGE.match(pageName)) {
        returnToMainByName(context, "mine")
        return true
    }
    // Keywords are tried in declaration order and the first match wins; a caller-supplied Intent
    // keeps its extras and only gets its target class set.
    Keyword.values().forEach { keyword ->
        if (keyword.match(pageName)) {
            if (paramIntent == null) {
                val intent = Intent()
                // With a null context no Activity is started, yet true is still returned once a
                // keyword matches.
                if (context != null) intent.setClass(context, keyword.clazz)
                context?.startActivity(intent)
            } else {
                if (context != null) paramIntent.setClass(context, keyword.clazz)
                context?.startActivity(paramIntent)
            }
            return true
        }
    }
    // False means no Keyword matched the path.
    return false
}

fun openNativePage(context: Context?, keyword: Keyword, paramIntent: Intent? = null): Boolean {
    // Delegates by the keyword's path, so it goes through the same matching as a path string.
    return openNativePage(context, keyword.path, paramIntent)
}

/**
 * 跳转 flutter页面
 */
fun openFlutterPage(path: String, map: Map<String, Any>? = null, needCheckStore: Boolean = true): Boolean {
    val currentTime: Long = System.currentTimeMillis()
    // Calls less than 1000 ms after the last accepted one return false, e.g. a second tap 400 ms
    // later is ignored; rejected calls do not move lastClickTime.
    if (System.currentTimeMillis() - lastClickTime < 1000) {
        return false
    }
    lastClickTime = currentTime
    LogUtils.printE("=PageRouter=openFlutterPage==path==>$path===map===$map")
    val builder = FlutterBoostRouteOptions.Builder().pageName(path)
    builder
        .arguments(map ?: HashMap())
    FlutterBoost.instance()
        .open(builder.build())
    return true
}

/**
 * uri 参数向map转化
 */
fun uriParamToMap(uri: Uri?): HashMap<String, Any?> {
    // A null uri leaves the iterator null, so the loop is skipped and an empty map is returned.
    val querySet: MutableSet<String>? = uri?.queryParameterNames
    val iterator: MutableIterator<String>? = querySet?.iterator()

    val map: HashMap<String, Any?> = HashMap<String, Any?>()
    while (iterator != null && iterator.hasNext()) { //遍历参数，从其中取出某个key值
        val key: String = iterator.next()
        var value = uri?.getQueryParameter(key)
        // Keys ending in id after lowercasing, whose values are integers, are stored as Int, e.g.
        // storeId=42 becomes 42 while name=42 stays "42"; a missing value becomes an empty string.
        if (key.lowercase(Locale.getDefault()).endsWith("id") && value.isInteger()) {
            map[key] = value?.toIntOrNull()
        } else {
            map[key] = value ?: ""
        }
    }
    LogUtils.printE("==uriParamToMap===>$map")
    return map
}

/**
 * uri 参数向intent转化
 */
fun uriParamToIntent(uri: Uri?): Intent {
    val querySet = uri?.queryParameterNames
    val iterator = querySet?.iterator()
    val intent = Intent()
    // Every query value is put as a String extra, with none of the id-to-Int conversion done in
    // uriParamToMap.
    while (iterator != null && iterator.hasNext()) {
        val key = iterator.next()
        val value = uri?.getQueryParameter(key)
        //将key value放入intent
        intent.putExtra(key, value)
    }
    return intent
}

/**
 * 返回到首页面，并切换至指定Fragment
 */
fun returnToMainByName(context: Context?, fragmentName: String?) {
    LogUtils.printE("==openNativePage==returnToMainByName==$fragmentName")
    val intent = Intent()
    // The tab is passed as a fragmentName extra on the Intent handed to returnToMain.
    intent.putExtra("fragmentName", fragmentName)
    returnToMain(context, intent)
}

fun returnToMainByIndex(context: Context?, showIndex: Int? = 0) {
    val intent = Intent()
    // The cast selects the Serializable overload of putExtra, so a nullable index can be passed.
    intent.putExtra("showIndex", showIndex as Serializable?)
    returnToMain(context, intent)
}

/**
 * 返回到首页面
 */
fun returnToMain(context: Context?, paramIntent: Intent? = null, openAdv: Boolean = false) {
    if (paramIntent == null) {
        context?.startActivity(Intent(context, MainActivity::class.java))
    } else {
        // setClass changes and returns the caller's Intent, so its extras travel to MainActivity.
        context?.startActivity(paramIntent.setClass(context, MainActivity::class.java))
    }
    // When already inside MainActivity the function stops here, so it neither opens the advert nor
    // finishes itself.
    if (context is MainActivity) {
        return
    }
    if (openAdv) {
        // The advert's skip link goes through openPageByUrl, which returns false for a null or
        // empty link.
        val appOpenAdvertiseVO = getAdvCache().appOpenAdvertiseVo
        openPageByUrl(context, appOpenAdvertiseVO?.skipLink)
    }
    // Only an Activity context is finished; other contexts just start MainActivity.
    if (context is Activity) {
        context.finish()
    }
}

/**
 * 返回到登录页面退出登录
 */
fun returnToLogin(activity: Activity, showLoading: Boolean = true) {
    var baseActivity: BaseActivity<*, *>? = null
    // The loading dialog is shown only for a BaseActivity, and the reference is kept so the
    // callback can dismiss it.
    if (showLoading && activity is BaseActivity<*, *>) {
        baseActivity = activity
        activity.showLoading()
    }
    // All cleanup and navigation run inside the IM logout callback, so the login screen opens only
    // once logOutIM invokes it.
    logOutIM {
        //注销腾讯账户
        ShortcutBadger.applyCount(activity, 0) //通知消息数清0
        ConversationManagerKit.getInstance().destroyConversation() // 清除腾讯云会话信息
        checkLoginOauthSDK(activity) { isShow ->
            val i = Intent(activity, LoginDispatchActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes the existing task's Activities, so back cannot
            // return into the signed-in screens.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            /**是否显示验证码登录的逻辑处理再此参数**/
            i.putExtra("loginOauthSDK", isShow)
            activity.startActivity(i)
            // User cache, foreground service and push registration are cleared after the login
            // screen is started, then the current Activity is finished.
            getUserCache().clearCache()
            stopLocalForegroundService(activity)
            XGPushManager.unregisterPush(activity)
            baseActivity?.dismissLoading()
            activity.finish()
        }
    }
}

/**
 * 打开条款页面 h5
 */
fun openH5UserPolicyPage(context: Context?) {
    // A full https URL skips page-name expansion in openPageByUrl.
    openPageByUrl(context, "https://h5.merchant-sit.example/h5-app-sh/#/agreement?aType=user")
}

/**
 * 打开隐私页面 h5
 */
fun openH5PrivacyPage(context: Context?) {
    openPageByUrl(context, "https://h5.merchant-sit.example/h5-app-sh/#/agreement?aType=privacy")
}

/**
 * 测试页面使用
 */
fun openH5TestPage(context: Context?) {
}

/**
 * 不需要检测认证情况
 */
val NO_ALL_CHECK_PATH_LIST = arrayOf(
    Keyword.LOGIN.path,
    Keyword.HOME_PAGE.path,
    Keyword.HOME_MINE_PAGE.path,
    Keyword.REAL_NAME.path,
    Keyword.SETTING.path,
    Keyword.PRIVACY_SETTING.path,
    Keyword.PERSONAL_INFO.path,
    Keyword.BUSINESS_CARD_MERCHANT.path,
    Keyword.UPDATE_AVATAR.path,
    "https://h5.merchant-sit.example/h5-app-sh/#/agreement?aType=user",
    "https://h5.merchant-sit.example/h5-app-sh/#/agreement?aType=privacy",
    "/launchbrowser",
    "/openNativeBrowser",
)

/**
 * 验证当前登录时,操作是否需要认证
 * @param path 类型:金融h5认证页,页面路径,arguments参数
 * @return false:未绑定店铺 true:允许继续进行其它操作
 */
fun checkRealName(path: String? = null): Boolean {
    //无需判断认证情况
    if (NO_ALL_CHECK_PATH_LIST.contains(path)) {
        // Exempt-list entries pass only by exact equality, so a listed path with extra query
        // parameters is not exempt here.
        return true
    }
    //签约页判断
    if (path?.contains("h5-app-sh/#/billSign") == true) {
        // These checks match by substring, so each fragment passes anywhere inside a longer URL; a
        // null path fails all of them because the comparison with true is false.
        return true
    }
    //当前为权益/保险h5投诉页，不拦截
    if (path?.contains("h5-app-sh/#/auth/accusation") == true) {
        return true
    }
    //当前为权益h5页面，不拦截
    if (path?.contains("h5-app-sh/#/dq") == true) {
        return true
    }
    //当前为权益/保险h5协议页，不拦截
    if (path?.contains("h5-app-sh/#/auth/agreement_list") == true) {
        return true
    }
    //当前为权益/保险h5提交页，不拦截
    if (path?.contains("h5-app-sh/#/auth/business_choice") == true) {
        return true
    }

    //当前为权益/保险h5权益页，不拦截
    if (path?.contains("h5-app-sh/#/auth/dq") == true) {
        return true
    }
    //当前为权益/保险h5建议页，不拦截
    if (path?.contains("h5-app-sh/#/share/suggest") == true) {
        return true
    }

    //当前为意见反馈页，不拦截
    if (path?.contains("https://testapi.partner-a.example/dispatch/cps") == true) {
        // Two external pages are also exempt by substring match on their full address.
        return true
    }
    //当前为案件投保，不拦截
    if (path?.contains("https://www.partner-b.example/index?bindingSource=110&caseSource=48&isMember=0") == true) {
        return true
    }

    // Any other path, including null, passes only when store info is cached; otherwise a toast
    // asks the user to get a store bound and false is returned.
    val storeInfo = getStoreCache().storeInfo
    if (storeInfo == null) {
        showShortToast("您当前未绑定店铺，请联系店长为您绑定店铺")
        return false
    }
    return true
}
