package app.flutter.bridge

import android.app.Application
import app.bridge.ImagePickerMessageHandler
import app.bridge.KuaiQianPayMessageHandler
import app.bridge.OpenOcrMessageHandler
import app.bridge.ShareMessageHandler
import app.bridge.WechatPayMessageHandler
import app.bridge.handlerMessageChannel
import app.cache.AppSettingsCacheHolder
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import app.files.AppUtils
import app.route.RouteHelper
import callback.ResultCallback
import com.idlefish.flutterboost.FlutterBoost
import com.mirero.module_common.api.model.AppConfigBean
import io.flutter.plugin.common.BasicMessageChannel
import logging.Logger

/**
 * Flutter 容器（FlutterBoost）初始化，以及原生与 Flutter 之间的消息通道。
 *
 * Every channel is bound to the engine FlutterBoost starts, so all of them stay null until the
 * engine callback in init has run; callers must handle null. Channel names must match the Dart
 * side exactly, and both sides use StandardMessageCodec.
 */
object FlutterBridge {

    /** 上报用户信息给 Flutter 端 */
    @JvmStatic
    var updateUserInfoChannel: BasicMessageChannel<Any>? = null
        private set

    private var channelApiHostChannel: HostChannel? = null
    private var sgysHostChannel: HostChannel? = null

    /**
     * 初始化 FlutterBoost：原生页面路由交给 NativeRouteHandler，引擎启动后创建消息通道
     */
    @JvmStatic
    fun init(application: Application) {
        FlutterBoost.instance().setup(application, NativeRouteHandler()) { engine ->
            Logger.log("==FlutterBoost==engine==start=>")
            //上报用户的信息给Flutter端
            updateUserInfoChannel = handlerMessageChannel(engine, "flutter_native_update_user_info")
            // 接口域名
            channelApiHostChannel = HostChannel(handlerMessageChannel(engine, "flutter_native_api_host"))
            sgysHostChannel = HostChannel(handlerMessageChannel(engine, "flutter_native_sgys_host"))
            //分享
            handlerMessageChannel(engine, "flutter_native_message_channel_share", ShareMessageHandler())
            // Any message on this channel sends the user back to login; message and reply are
            // ignored.
            handlerMessageChannel(engine, "flutter_native_message_channel_relogin") { _, _ ->
                RouteHelper.runWithLoading(FlutterBoost.instance().currentActivity())
                AppUtils.showToast("重新登录")
            }
            //快钱支付
            handlerMessageChannel(engine, "flutter_native_message_channel_kuaiqian_pay", KuaiQianPayMessageHandler())
            //微信支付
            handlerMessageChannel(engine, "flutter_native_message_wechat_pay", WechatPayMessageHandler())
            //选择图片
            handlerMessageChannel(engine, "flutter_native_picker_picture", ImagePickerMessageHandler())
            //身份证识别
            handlerMessageChannel(engine, "flutter_native_open_ocr", OpenOcrMessageHandler())
            // The engine may start after login, so the current user is sent once right away.
            updateUserInfoChannel?.send(userInfoMap)
        }
    }

    /** 接口域名通道；引擎未启动时为 null */
    @JvmStatic
    fun getChannelApiHostChannel(): HostChannel? = channelApiHostChannel

    /** 商管接口域名通道；引擎未启动时为 null */
    @JvmStatic
    fun getSgysHostChannel(): HostChannel? = sgysHostChannel

    /**
     * 商管接口域名：服务端配置（AppConfigBean.sgyshost）优先，未配置时用默认域名
     */
    @JvmStatic
    fun getSgysHost(): String {
        val host = AppSettingsCacheHolder.getInstance().getAppConfig()?.sgyshost
        return if (host.isNullOrEmpty()) AppConfigBean().sgyshost else host
    }

    /**
     * 发给 Flutter 的用户信息。Read from the caches on every access, so each push reflects the
     * current login and store. Missing values are sent as null; ids are sent as Long, and an id
     * that is not a number becomes null.
     */
    @JvmStatic
    val userInfoMap: HashMap<String, Any?>
        get() {
            val userCache = UserCacheHolder.getInstance()
            val user = userCache.user
            val store = ShopCacheHolder.getInstance().store
            return hashMapOf(
                "token" to userCache.getToken(), //String token
                "userId" to userCache.getUserId().toLongOrNull(), //Int userId
                "name" to user?.name, //String name
                "userAvatar" to user?.photo, //String userAvatar
                "tenantId" to user?.tenantId, //Int tenantId
                "mobile" to user?.mobile, //String mobile
                "roleType" to store?.roleType, //Int roleType
                "storeId" to store?.storeId?.toLongOrNull(), //Int storeId
                "storeName" to store?.storeName, //String storeName
                "plazaName" to store?.plazaName, //String plazaName
                "brandName" to store?.brandName, //String brandName
                "floor" to store?.floor, //String floor
                "plazaUnitId" to store?.plazaUnitId, //String plazaUnitId
                "plazaId" to store?.plazaId?.toLongOrNull(), //Int plazaId
                "bunkDesc" to store?.bunkDesc, //String bunkDesc
                "storeLogo" to store?.storeLogo, //String storeLogo
                "chargeStandardType" to store?.chargeStandardType, //String chargeStandardType
                "categoryName" to store?.categoryName, //String categoryName
            )
        }

    /**
     * A channel that carries one host URL to Flutter. Kotlin callers use setHost, Java callers the
     * ResultCallback they were given; both send the value as it is.
     */
    class HostChannel(private val channel: BasicMessageChannel<Any>) : ResultCallback<Any> {

        fun setHost(host: String) {
            channel.send(host)
        }

        override fun onResult(result: Any?) {
            channel.send(result)
        }
    }
}
