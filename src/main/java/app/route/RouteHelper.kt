/*
 * Turns page names into wdmp URLs and hands them to the app router. It also returns to the home
 * activity through the shared PageRouter and converts URI query strings into intent extras or
 * argument maps. Logout shows loading, waits for the IM logout callback and then the pre-login
 * check, and only then starts the login screen and clears user state. lastOpenTime is the throttle
 * state that PageRouter.openFlutterPage reads and writes.
 */
package app.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.cache.UserCacheHolder
import app.files.AppUtils
import app.files.ChatNotificationHelper
import app.files.OauthLoginHelper
import app.im.IMManager
import app.router.RouteRequest
import app.router.router
import analytics.SensorsTracker
import com.tencent.android.tpush.XGPushManager
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.base.LoginManager
import com.mirero.module_common.util.router.LoginDispatchActivity
import logging.Logger
import kotlin.jvm.internal.Ref
import java.util.Locale
import badge.BadgeCounter

object RouteHelper {
    /**
     * Milliseconds of the last accepted Flutter open; it starts at 0, so the first open is not
     * throttled.
     */
    private var lastOpenTime : Long = 0
    @JvmStatic
    fun buildPageUrl(pageName: String): String {
        if (!pageName.startsWith("/")) {
            return "wdmp://mp.app.example/$pageName"
        }
        return "wdmp://mp.app.example$pageName"
    }

    fun openPrivacyAgreement(context: Context?){
        openPage(context,"https://h5.app.example/app-h5/#/privacyAgreementDetails")
    }

    fun openServiceAgreement(context: Context?){
        openPage(context,"https://h5.app.example/app-h5/#/serviceAgreementDetails")
    }

    @JvmStatic
    fun openPage(
        context: Context? = null,
        pageUrl: String?,
        requestCode: Int = -1,
        extras: Map<String, Any?>? = null
    ): Boolean {
        Logger.debug("=route=openPage==pageUrl==>$pageUrl")
        if (pageUrl == null || pageUrl.isEmpty()) {
            return false
        }
        var rightPageUrl = pageUrl
        //url不是网址 或者 非 WDMP协议
        if (!pageUrl.startsWith("http") && !pageUrl.startsWith("wdmp://mp.app.example")) {
            rightPageUrl = buildPageUrl(pageUrl)
        }
        val uri: Uri = Uri.parse(rightPageUrl)
        Logger.debug("=route=openPage===isHierarchical=>" + uri.isHierarchical)
        // Opaque URIs such as "mailto:x" have no path or query for the router to read, so they are
        // rejected before routing.
        if (!uri.isHierarchical) {
            return false
        }
        Logger.debug("=route=openPage====>$rightPageUrl")
        return router.route(RouteRequest(context, uri, requestCode).apply {
            this.extras = extras
        })
    }

    fun runWithLoading(activity: Activity?, showLoading: Boolean = true, exit: Boolean = true, targetRouteUrl: String? = null) {
        if (activity == null) {
            return
        }
        // The activity is held in the Ref only when loading was shown, so the later callback
        // closes exactly that dialog and otherwise does nothing.
        val loadingRef = Ref.ObjectRef<BaseActivity<*,*>>().apply {
            if (showLoading && activity is BaseActivity<*, *>) {
                element = activity
                element?.showLoading()
            }
        }
        // The login flow runs after the IM logout answers, not directly on this call.
        IMManager.logout {
            startLoginFlow(activity,loadingRef,exit,targetRouteUrl)
        }
    }

    private fun startLoginFlow(activity: Activity, loadingRef: Ref.ObjectRef<BaseActivity<*,*>>, exit: Boolean, targetRouteUrl: String?) {
        // The badge is reset to zero before the pre-login check; the rest waits for that check's
        // callback, which supplies the value passed on as loginOauthSDK.
        BadgeCounter.applyCount(activity, 0)
        OauthLoginHelper.checkPreLogin(activity) { loginOauthSDK ->
            val intent = Intent(activity, LoginDispatchActivity::class.java).apply {
                // On exit the login screen starts a fresh task with everything below it cleared,
                // so back cannot return to logged-in pages.
                if (exit) {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            intent.putExtra("loginOauthSDK", loginOauthSDK)
            intent.putExtra("targetRouteUrl",targetRouteUrl)
            activity.startActivity(intent)
            // User state is cleared only after the login screen is launched, and push
            // registration, keep-alive, analytics identity and chat notifications are torn down in
            // the same step.
            UserCacheHolder.getInstance().clear()
            AppUtils.stopForegroundKeepAlive(activity)
            XGPushManager.unregisterPush(activity)
            SensorsTracker.logout3()
            ChatNotificationHelper.cancelAllNotifications(activity)
            loadingRef.element?.closeLoading()
            if (exit){
                activity.finish()
            }
        }
    }

    fun runWithLoginLoading(activity: Activity?, targetRouteUrl: String? = null) {
        // Loading is still shown, but the current activity is neither finished nor cleared, so the
        // login screen opens on top of it.
        runWithLoading(activity,exit = false,targetRouteUrl = targetRouteUrl)
    }

    @JvmStatic
    fun returnToMain(context: Context?, extraIntent: Intent? = null, openAdv: Boolean = false) {
        Logger.debug("route===>returnToMain===openAdv=>$openAdv")
        // Opens the registered "/home" activity with the given extras, while openAdv is only
        // logged.
        pageRouter.openNativePage(context, "/home", extraIntent);
        // The caller is finished unless it is the home activity itself, so calling this from home
        // does not close it.
        if (context?.javaClass != pageRouter.findNativePageClass("/home")) {
            (context as? Activity)?.finish()
        }
    }

    @JvmStatic
    fun returnToMainWithRefresh(context: Context?, index: Int? = 0, needRefreshData: String = "0") {
        val intent = Intent()
        intent.putExtra("index",index)
        intent.putExtra("needRefreshData",needRefreshData)
        returnToMain(context,intent)
    }

    fun returnToMainByName(context: Context?, fragmentName: String?) {
        Logger.debug("==openNativePage==returnToMainByName==$fragmentName")
        val intent = Intent()
        intent.putExtra("fragmentName",fragmentName)
        returnToMain(context,intent)
    }

    fun closePage(context: Context?, returnToMain: Boolean) {
        if (returnToMain) {
            returnToMain(context)
            return
        }
        if (context is Activity) {
            context.finish()
        }
    }

    /**
     * path：参数
     * return:返回带有param的Intent
     * desc:把path中的参数，拼装到Bundle中
     *
     */
    fun uriParamsToIntent(uri: Uri?): Intent {
        // A null uri gives an empty intent, and for a repeated key getQueryParameter yields only
        // its first decoded value, stored as a String extra.
        val ps = uri?.queryParameterNames
        val it = ps?.iterator()
        val intent = Intent()
        while (it != null && it.hasNext()) {
            val key = it.next()
            intent.putExtra(key, uri?.getQueryParameter(key))
        }
        return intent
    }

    fun uriParamsToMap(uri: Uri?): HashMap<String, Any?> {
        val ps = uri?.queryParameterNames
        val it = ps?.iterator()
        val params = HashMap<String, Any?>()
        while (it != null && it.hasNext()) {
            val key = it.next()
            val value = uri?.getQueryParameter(key)
            Logger.debug("Route===uriParamToMap==>$key")
            // Any key ending in "id", in any case, with a numeric value becomes a Long.
            // "orderId=42" gives 42L, while "name=42" or "width=42" stays "42". An overflowing
            // number gives null, and a missing value gives "".
            params[key] = if (key.lowercase(Locale.getDefault()).endsWith("id") && AppUtils.isNumeric(value)) value?.toLongOrNull() else value.orEmpty()
            Logger.debug("Route===uriParamToMap==javaClass==>${params[key]?.javaClass?.name}")
        }
        Logger.debug("==uriParamToMap===>${params}")
        return params
    }



    fun getLastOpenTime(): Long {
        return lastOpenTime
    }

    fun setLastOpenTime(time: Long) {
        lastOpenTime = time
    }
    /**
     * One PageRouter is created with this object, and its registrations last as long as it.
     * (A lazy delegate would give the private getter getPageRouter() that clashes with the one below.)
     */
    private val pageRouter : PageRouter = PageRouter()

    /**
    *描述：获取默认的页面路由管理器
    */
    @JvmStatic
    fun getPageRouter(): PageRouter {
        // Every call returns the same instance, so the pages registered on it are the ones
        // openNativePage and returnToMain resolve.
        return pageRouter
    }

    /**
     *描述：校验登录后打开页面
     */
    fun openPageWithLogin(context: Context?, pageUrl: String?, requestCode: Int = -1, extras: Map<String, Any?>? = null) {
        // openPage runs only inside the callback given to LoginManager.checkLogin, so the page
        // opens only if and when that callback is invoked.
        LoginManager.checkLogin(context,pageUrl) {
            openPage(context,pageUrl,requestCode,extras)
        }
    }

}
