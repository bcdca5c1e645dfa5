/*
 * Wraps the Sensors analytics SDK singleton: `init` configures and starts it, and every other
 * function reaches it through `SensorsDataAPI.sharedInstance()`, so `init` has to run first. Most
 * tracking helpers turn a bean into a `JSONObject` by round-tripping it through Gson JSON text,
 * then send it under an event name. Button and page-view helpers build a `ButtonEventBean` with
 * `pageType` preset to "native" and then run the caller's block. The page-specific wrappers set
 * `pageTitle` and `moduleTitle` before running their block, so any field the caller assigns in the
 * block wins over the preset. Data collection starts disabled and is switched on only by
 * `enableDataCollect`.
 */
package analytics

import android.app.Application
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.mirero.module_common.api.model.FeedItemBean
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_common.api.model.trackevent.BaseTrackEventBean
import com.mirero.module_common.api.model.trackevent.ButtonEventBean
import com.mirero.module_common.api.model.trackevent.CommonEventPramsBean
import com.mirero.module_common.api.model.trackevent.ProfileBean
import com.mirero.module_common.api.model.trackevent.ButtonEventBeanKt.feedTypeToSourceType
import org.json.JSONObject
import com.google.gson.Gson
import logging.Logger

/**
 * Analytics events, sent through the Sensors SDK.
 */
object SensorsTracker {

//注册埋点公共属性
fun registerCommonProperties(params: CommonEventPramsBean) {
    // Gson leaves out null fields by default, so unset bean fields are absent from the registered
    // properties rather than sent as null.
    val eventProperties = JSONObject(Gson().toJson(params))
    // Added after the bean's fields, so it replaces any "$app_id" key that came from `params`.
    eventProperties.put("\$app_id", "YOUR_APP_ID")
    SensorsDataAPI.sharedInstance().registerSuperProperties(eventProperties)
}


/**
 * Starts the SDK with data collection disabled; events are collected only after
 * `enableDataCollect` is called.
 */
fun init(application: Application) {
    val config_url = "https://analytics.example/sa?project=production"
    // 自动采集事件类型位掩码
    val option = SAConfigOptions(config_url).setAutoTrackEventType(15)
        .enableVisualizedAutoTrack(true).disableDataCollect()
        .enableTrackAppCrash().enableJavaScriptBridge(true).enableTrackPageLeave(true)
    // The SDK's own logging follows `Logger.isEnabled()` as read at init time only.
    option.enableLog(Logger.isEnabled())
    // The SDK must be started here before the `sharedInstance()` calls below.
    SensorsDataAPI.startWithConfigOptions(application, option)
    //注册页面浏览事件自动记录采集
    SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
    //采集App安装事件
    SensorsDataAPI.sharedInstance().trackAppInstall(JSONObject().put("DownloadChannel","common"))

    // At startup only "$app_id" is registered as a super property; `registerCommonProperties` adds
    // the bean's fields later.
    val eventProperties = JSONObject()
    eventProperties.put("\$app_id", "YOUR_APP_ID")
    SensorsDataAPI.sharedInstance().registerSuperProperties(eventProperties)
}

fun loginForSensors(loginId: String?) {
    Logger.log("loginForSensors===>$loginId")
    // A null or empty id returns before calling the SDK, so the current login id is kept.
    if (loginId.isNullOrEmpty()) return
    SensorsDataAPI.sharedInstance().login(loginId)
}

fun profileSet2(profile: ProfileBean) {
    val eventProperties: JSONObject = JSONObject(Gson().toJson(profile))
    SensorsDataAPI.sharedInstance().profileSet(eventProperties)
}

/**
 * `type` is passed as the SDK event name and the bean's fields become its properties.
 */
fun track2(type: String, params: BaseTrackEventBean) {
    val eventProperties = JSONObject(Gson().toJson(params))
    SensorsDataAPI.sharedInstance().track(type, eventProperties)
}

/**
 * 按钮点击事件采集
 */
fun trackButtonEvent(block: ButtonEventBean.() -> Unit) {
    val buttonEventBean = ButtonEventBean()
    buttonEventBean.pageType = "native"
    // The block runs after `pageType` is set, so a caller can replace "native".
    buttonEventBean.block()
    val eventProperties = JSONObject(Gson().toJson(buttonEventBean))
    SensorsDataAPI.sharedInstance().track("buttonClick", eventProperties)
}

fun trackHomeButtonEvent(block: ButtonEventBean.() -> Unit) {
    trackButtonEvent {
        pageTitle = "home"
        moduleTitle = "home"
        // The caller's block runs last and may override the preset titles; the same holds in every
        // wrapper below.
        block()
    }
}

/**
 * 信息流 资源浏览事件采集
 */
fun trackFeedItemViews(pageType: Int, offset: Int, items: List<FeedItemBean>?) {
    if (items.isNullOrEmpty()) return
    // Sends one "pageView" event per item, numbering positions from `offset`, so a page loaded
    // after 20 items starts at 21.
    items.forEachIndexed { index, feedItemBean ->
        trackPageViewEvent {
            pageTitle = "home"
            moduleTitle = "home"
            category = "Feed"
            feedTabWic = feedTypeToSourceType(pageType)
            detailId = feedItemBean.resourceId.toString()
            detailName = (
                when {
                    // A null or empty title falls back to `resourceName`; if that is also null,
                    // `toString()` yields the text "null".
                    feedItemBean.resourceTitle.isNullOrEmpty() -> feedItemBean.resourceName.toString()
                    else -> feedItemBean.resourceTitle.toString()
                }
            )
            sourceType = feedTypeToSourceType(feedItemBean.resourceType)
            // Position is 1-based and continues across pages, e.g. index 0 with offset 20 gives
            // "21".
            siteNumber = "${index + 1 + offset}"
            // Logs only items whose feed tab maps to "hot".
            if ("hot" == this.feedTabWic) {
                Logger.log("PageFeedView==siteNumber==>${this.siteNumber}==name==${this.detailName}");
            }
        }
    }
}

/**
 * 功能入口 , 功能浏览事件采集
 */
fun trackServiceTools(position: String, items: ArrayList<ServiceToolBean>?) {
    if (items.isNullOrEmpty()) return
    items.forEachIndexed { index, item ->
        if (item.isMoreType()) return@forEachIndexed;
        trackPageViewEvent {
            pageTitle = "home"
            moduleTitle = "home"
            category = "service"
            wicPosition = position
            icon_name = item.name
            icon_num = "${index + 1}"
        }
    }
}

/**
 * 首页浏览事件采集
 */
fun trackHomePageView(block: ButtonEventBean.() -> Unit) {
    trackPageViewEvent {
        pageTitle = "home"
        moduleTitle = "home"
        block()
    }
}

fun trackLoginButtonEvent(block: ButtonEventBean.() -> Unit) {
    trackButtonEvent {
        pageTitle = "login"
        moduleTitle = "login"
        block()
    }
}

fun trackMessageButtonEvent(block: ButtonEventBean.() -> Unit) {
    trackButtonEvent {
        pageTitle = "message"
        moduleTitle = "message"
        block()
    }
}

fun trackMineButtonEvent(block: ButtonEventBean.() -> Unit) {
    trackButtonEvent {
        pageTitle = "mine"
        moduleTitle = "mine"
        block()
    }
}

/**
 * 页面浏览事件采集
 */
fun trackPageViewEvent(block: ButtonEventBean.() -> Unit) {
    val buttonEventBean = ButtonEventBean()
    buttonEventBean.pageType = "native"
    buttonEventBean.block()
    val eventProperties = JSONObject(Gson().toJson(buttonEventBean))
    SensorsDataAPI.sharedInstance().track("pageView", eventProperties)

}

fun trackServiceButtonEvent(block: ButtonEventBean.() -> Unit) {
    trackButtonEvent {
        pageTitle = "service"
        moduleTitle = "service"
        block()
    }
}

/**
 * @param isStart 埋点事件计时是否开始
 * @param eventName 事件名，示例 "Pay"，对应控制台的事件名
 */
fun trackTimer(
    isStart: Boolean,
    eventName: String,
    builder: BaseTrackEventBean?,
) {
    // On start only the event name is used and `builder` is ignored; properties are attached when
    // the timer ends.
    if (isStart) {
        SensorsDataAPI.sharedInstance().trackTimerStart(eventName)
    } else {
        // A null `builder` ends the timer with an empty property set.
        val eventProperties = if (builder == null) JSONObject() else JSONObject(Gson().toJson(builder))
        SensorsDataAPI.sharedInstance()
            .trackTimerEnd(eventName, eventProperties)
    }
}

/**
 * @param isStart 埋点事件计时是否开始
 * @param eventName 事件名，示例 "Pay"，对应控制台的事件名
 * @param moduleTitle 模块名称
 * @param pageTitle 页面名称
 * @param pageType 页面类型
 */
fun trackEvent(
    isStart: Boolean,
    eventName: String,
    moduleTitle: String,
    pageTitle: String,
    pageType: String,
) {
    // The bean reaches the SDK only when `isStart` is false, because `trackTimer` ignores it when
    // starting.
    val bean = BaseTrackEventBean()
    bean.moduleTitle = moduleTitle
    bean.pageTitle = pageTitle
    bean.pageType = pageType
    trackTimer(isStart, eventName, bean)
}

//开启数据收集
fun enableDataCollect() {
    SensorsDataAPI.sharedInstance().enableDataCollect()
}

/**
 * Clears the login id set by `loginForSensors`.
 */
fun logout3() {
    SensorsDataAPI.sharedInstance().logout()
}
}
