/*
 * Starts FlutterBoost and, in the callback that receives the Flutter engine, connects Flutter to
 * native code: one method channel goes to handlerFlutterMethod, and a set of named message
 * channels goes to native handlers. Two of these channels are kept in top-level variables so other
 * code can push user data to Flutter later. These variables stay null until that engine callback
 * has run. A fixed list of route names decides whether a path opens a Flutter page. Two builder
 * functions read the user, store and mini-program caches at call time and turn them into maps for
 * Flutter.
 */
package com.mirero.merchantplatform.common.utils.flutterutil

import android.app.Application

import com.idlefish.flutterboost.FlutterBoost
import com.mirero.merchantplatform.common.router.returnToLogin
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.showShortToast
import com.mirero.merchantplatform.common.utils.cache.ProgrammeCache
import com.mirero.merchantplatform.common.utils.cache.StoreCache
import com.mirero.merchantplatform.common.utils.cache.UserCache
import com.mirero.merchantplatform.common.utils.flutterutil.channel.handlerFlutterMethod
import com.mirero.merchantplatform.common.utils.flutterutil.channel.message.BusinessEventMessageHandler
import com.mirero.merchantplatform.common.utils.flutterutil.channel.message.ButtonClickMessageHandler
import com.mirero.merchantplatform.common.utils.flutterutil.channel.message.CheckAppInstallMessageHandler
import com.mirero.merchantplatform.common.utils.flutterutil.channel.message.CompressPictureHandler
import com.mirero.merchantplatform.common.utils.flutterutil.channel.message.KuaiQianPayMessageHandler
import com.mirero.merchantplatform.common.utils.flutterutil.channel.message.PickerPictureHandler
import com.mirero.merchantplatform.common.utils.flutterutil.channel.message.ShareMessageHandler
import com.mirero.merchantplatform.common.utils.flutterutil.channel.message.WechatPayMessageHandler
import com.mirero.merchantplatform.common.utils.flutterutil.channel.message.handlerMessageChannel

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel

/**
 * Set inside the engine callback of initFlutterBoost; it stays null before that callback runs, so
 * callers have to handle null when they send the getUserInfoToFlutter map.
 */
var flutterUserInfoChannel: BasicMessageChannel<Any>? = null
/**
 * Set in the same callback as flutterUserInfoChannel and used the same way for the
 * getMiniUserInfoToFlutter map; it is null until FlutterBoost hands over the engine.
 */
var flutterMiniUserChannel: BasicMessageChannel<Any>? = null

/**
 * 需要上报到flutter端的消息channel
 */
fun initFlutterBoost(application: Application) {
    // Setup takes the Application and a FlutterBoostDelegateImpl; every channel registration lives
    // in the trailing lambda because a channel needs the engine that FlutterBoost passes in.
    FlutterBoost.instance().setup(
        application,
        FlutterBoostDelegateImpl()
    ) { engine ->
        LogUtils.printE("==FlutterBoost==MethodCall=engine===>")
        // The engine parameter is nullable, so the dart executor is reached through a safe call;
        // Flutter has to use this exact channel name for its method calls to reach the handler.
        val channel = MethodChannel(engine?.dartExecutor, "flutter_native_method_channel")
        // Every method call from Flutter, together with its result callback, goes to
        // handlerFlutterMethod, which is responsible for answering the result.
        channel.setMethodCallHandler { call, result -> handlerFlutterMethod(call, result) }
        //上报用户的信息给Flutter端
        flutterUserInfoChannel = handlerMessageChannel(engine, "flutter_native_update_user_info")
        //上报用户的信息给Flutter端
        flutterMiniUserChannel = handlerMessageChannel(engine, "flutter_native_update_mini_user_info")
        //分享消息的channel
        handlerMessageChannel(engine, "flutter_native_message_channel_share", ShareMessageHandler())
        // The relogin handler ignores the message and the reply; it takes the activity that
        // FlutterBoost reports as current and sends the user back to login.
        handlerMessageChannel(engine, "flutter_native_message_channel_relogin") { _, _ ->
            val mActivity = FlutterBoost.instance().currentActivity()
            returnToLogin(mActivity)
            // The toast reads "log in again" and is shown after the navigation call.
            showShortToast("重新登录")
        }
        // Each of the remaining channels gets a new handler instance and no variable keeps the
        // result, so only the registration inside handlerMessageChannel holds these handlers.
        handlerMessageChannel(engine, "flutter_native_message_channel_kuaiqian_pay", KuaiQianPayMessageHandler())
        handlerMessageChannel(engine, "flutter_native_check_app_install", CheckAppInstallMessageHandler())
        handlerMessageChannel(engine,"flutter_native_message_channel_buttonclick",ButtonClickMessageHandler())
        handlerMessageChannel(engine,"flutter_native_message_channel_businessEvent",BusinessEventMessageHandler())
        handlerMessageChannel(engine,"flutter_native_picker_picture",PickerPictureHandler())
        handlerMessageChannel(engine,"flutter_native_compress_picture",CompressPictureHandler())
        handlerMessageChannel(engine,"flutter_native_message_wechat_pay",WechatPayMessageHandler())

    }

}

/**
 * Route names that count as Flutter pages for isFlutterPage; matching is exact and case-sensitive,
 * so "SolitairePreviewPage" has to start with a capital S. Because this is a var, isFlutterPage
 * checks whatever array is assigned when it is called.
 */
var pathArrays = arrayOf(
    "addStaff", /*新增人员*/
    "staffManager", /*人员管理*/
    "staffAddSuccess", /*新增人员成功*/
    "meetingPage", /*商户会议*/
    "meetingDetail", /*会议详情*/
    "goOutApplySuccess", /*商户外出申请成功页*/
    "goOutApplyDetail", /*商户外出申请详情*/
    "goOutRate", /*商户外出评价*/
    "goOutSearchStaff", /*选人界面*/
    "goOutApply", /*商户外出申请*/
    "closeAndLock", /*商户提闭店*/
    "closeAndLockUnable", /*商户闭店有冲突*/
    "closeAndLockSuccess", /*商户闭店提交成功*/
    "closeAndLockDetail", /*商户闭店详情*/
    "closeAndLockRate", /*商户提交闭店评价*/
    "delayCloseApply", /*商户延期闭店申请*/
    "delayCloseDetail", /*商户延期闭店详情*/
    "delayCloseSuccess", /*商户延期闭店提交成功*/
    "replenishApplyDetail", /*商户补换员工卡申请详情*/
    "replenishApplySuccess", /*商户补换员工卡申请提交成功*/
    "replenishApply", /*商户补换员工卡申请*/
    "sellUploadSuccess",  /*商品上架提交成功*/
    "sellUploadDetail", /*上报详情*/
    "sellUploadRecordList",  /*上报记录列表*/
    "repairDetail", /*报修详情*/
    "repairRate", /*报修评价*/
    "repairSubmit", /*报修提交*/
    "repairSuccess", /*报修提交成功*/
    "repairRateSuccess", /*报修提交评价成功*/
    "repairTips", /*报修须知*/
    "activityApply", /*活动申请页*/
    "activityDetail", /*活动详情页*/
    "activitySuccess",  /*活动提交成功*/
    "constructionApply",  /*施工场地申请页*/
    "constructionDetail", /*施工场地详情页*/
    "constructionSuccess", /*施工场地提交成功*/
    "complaintDetailPage",  /*投诉/建议详情*/
    "meetingMainDetail",  /*会议议题详情*/
    "certificateUploadDetail", /*证书上传详情*/
    "certificateUpload", /*证书上传*/
    "meetingCommPage",  /*会议沟通页面*/
    "learnGardenList", /*学习园地列表*/
    "handBookList", /*继教秘书列表*/
    "authMain", /*授权书列表*/
    "authDetail", /*授权书详情*/
    "authSuccess", /*授权书提交或撤销成功*/
    "billPaymentManagerPage", /*缴费账单列表*/
    "freeServiceApplyPage",  /*费用减免申请界面*/
    "freeServiceApplyDetailPage",  /*费用减免申请详情*/
    "freeServiceApplyRatePage",  /*费用减免申请评价界面*/
    "marketingApply", /*专享权益申请*/
    "marketingDetail", /*专享权益申请详情*/
    "broadcastMediaApplyPage",  /*广播/ 媒体申请*/
    "broadcastMediaDetailPage",  /*广播/ 媒体申请详情*/
    "myComplaint", /*我的投诉*/
    "activitySolitairePage", /*跳转到活动接龙页*/
    "groupSolitairePage", /*跳转到集团接龙页*/
    "SolitairePreviewPage", /*活动接龙预览页面*/
    "solitaireSuccessPage", /*接龙成功页面*/
    "SolitairePosterPage", /*海报页面*/
    "couponList", /*优惠券列表页面*/
    "loanListPage", /*万智贷配置页面*/
    "insuranceList", /*万物守护页面*/
    "msgMarketListPage" /*企业微信二维码*/
)

/**
 * 是否是Flutter页面,返回空字符串代表不是Flutter页面
 */
fun isFlutterPage(mPath: String): String {
    // A copy is needed because the parameter cannot be reassigned.
    var path = mPath
    // The slash is stripped only when the path starts with one, so "addStaff" and "/addStaff" both
    // match.
    if (path.indexOf("/") == 0) {
        // replace removes every slash, not just the first one: "/meetingPage/x" becomes
        // "meetingPagex", which matches no entry.
        path = path.replace("/", "")
    }
    // Linear scan that returns the stored entry on the first exact match.
    pathArrays.forEach { innerPath ->
        if (innerPath == path) {
            return innerPath
        }
    }
    // An empty string means the path is not a Flutter page; an empty input also ends here, because
    // its indexOf is -1 and it matches nothing.
    return ""

}


/**
 * Builds the map sent to Flutter over flutterUserInfoChannel. Every value is read from the caches
 * at call time, so the result is a snapshot; any value can be null when the cache has no login,
 * user or store record.
 */
fun getUserInfoToFlutter(): HashMap<String, Any?> {

    val token: String? = UserCache.getToken()
    // The cached user id is a string; a value that is not numeric, such as "", becomes null
    // instead of throwing. The inline comments below say Int, but the ids are sent as Long.
    val userId: Long? = UserCache.getUserId().toLongOrNull()
    val name: String? = UserCache.getUserInfo()?.name
    val photo: String? = UserCache.getUserInfo()?.photo
    val mobile: String? = UserCache.getUserInfo()?.mobile
    val tenantId: Long? = UserCache.getUserInfo()?.tenantId
    // roleType comes from the login record, not from the user info record.
    val roleType: Int? = UserCache.getLoginInfo()?.roleType
    // storeId and plazaId are parsed with toLongOrNull in the same way, so for example "12a" gives
    // null.
    val storeId: Long? = StoreCache.getStoreInfo()?.storeId?.toLongOrNull()
    val storeName: String? = StoreCache.getStoreInfo()?.storeName
    val plazaName: String? = StoreCache.getStoreInfo()?.plazaName
    val brandName: String? = StoreCache.getStoreInfo()?.brandName
    val floor: String? = StoreCache.getStoreInfo()?.floor
    val plazaUnitId: String? = StoreCache.getStoreInfo()?.plazaUnitId
    val plazaId: Long? = StoreCache.getStoreInfo()?.plazaId?.toLongOrNull()
    val bunkDesc: String? = StoreCache.getStoreInfo()?.bunkDesc
    val storeLogo: String? = StoreCache.getStoreInfo()?.storeLogo
    val chargeStandardType: String? = StoreCache.getStoreInfo()?.chargeStandardType
    val categoryName: String? = StoreCache.getStoreInfo()?.categoryName
    // Keys are the names Flutter reads; the cached photo field goes out under the key
    // "userAvatar".
    return hashMapOf(
        "token" to token, //String token
        "userId" to userId, //Int userId
        "name" to name, //String name
        "userAvatar" to photo, //String userAvatar
        "tenantId" to tenantId, //Int tenantId
        "mobile" to mobile, //String mobile
        "roleType" to roleType, //Int roleType
        "storeId" to storeId, //Int storeId
        "storeName" to storeName, //String storeName
        "plazaName" to plazaName, //String plazaName
        "brandName" to brandName, //String brandName
        "floor" to floor, //String floor
        "plazaUnitId" to plazaUnitId, //String plazaUnitId
        "plazaId" to plazaId, //Int plazaId
        "bunkDesc" to bunkDesc, //String bunkDesc
        "storeLogo" to storeLogo, //String storeLogo
        "chargeStandardType" to chargeStandardType, //String chargeStandardType
        "categoryName" to categoryName, //String categoryName
    )
}

/**
 * Builds the map for flutterMiniUserChannel. Unlike the user map it never holds null, because a
 * missing record or field is replaced by an empty string.
 */
fun getMiniUserInfoToFlutter(): HashMap<String, Any?> {
    // Read once, so all fields come from the same cached record.
    val programmeInfo = ProgrammeCache.getProgrammeInfo()
    // The Elvis fallbacks mean Flutter cannot tell a missing value from a stored empty one: with
    // no cached record, all sixteen keys map to "".
    return hashMapOf(
        "appId" to (programmeInfo?.appId ?: ""), //String appId
        "token" to (programmeInfo?.token ?: ""), //String token
        "userId" to (programmeInfo?.userId ?: ""), //String userId
        "workingOrgCode" to (programmeInfo?.workingOrgCode ?: ""), //String workingOrgCode
        "workingOrgName" to (programmeInfo?.workingOrgName ?: ""), //String workingOrgName
        "mobile" to (programmeInfo?.mobile ?: ""), //String mobile
        "tenantId" to (programmeInfo?.tenantId ?: ""), //String tenantId
        "orgTypeCode" to (programmeInfo?.orgTypeCode ?: ""), //String orgTypeCode
        "groupId" to (programmeInfo?.groupId ?: ""), //String groupId
        "centerId" to (programmeInfo?.centerId ?: ""), //String centerId
        "regionId" to (programmeInfo?.regionId ?: ""), //String regionId
        "plazaId" to (programmeInfo?.plazaId ?: ""), //String plazaId
        "longitude" to (programmeInfo?.longitude ?: ""), //String longitude
        "latitude" to (programmeInfo?.latitude ?: ""), //String latitude
        "plazaName" to (programmeInfo?.plazaName ?: ""), //String plazaName
        "storeLogo" to (programmeInfo?.storeLogo ?: ""), //String storeLogo
    )
}
