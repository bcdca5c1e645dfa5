/*
 * Wraps the WeChat open SDK for login, mini-program launch and sharing. One IWXAPI instance,
 * created when this file is first used, serves all of these. shareByType is the dispatcher: it
 * checks the input for the chosen share type and decodes a bitmap on a new thread, from an http
 * URL or from a file path. It then passes the bitmap to shareText, shareImage, shareWebpage or
 * shareMiniProgram. Each of those wraps a media object in a WXMediaMessage inside a
 * SendMessageToWX.Req and sends it through the shared api. registerWeChat registers the app id,
 * and registers it again whenever WeChat sends its refresh broadcast.
 */
package com.mirero.module_common.util.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.mirero.module_common.R
import com.mirero.module_common.base.MerchantApplication
import app.files.AppUtils.ifEmpty
import app.files.AppUtils.showToast
import app.login.LoginStateStore
import image.ImageUtils
import logging.Logger

/**
 * This top-level value is built when the file's class is first initialised, so
 * MerchantApplication.appContext must already be set before any function here is first called.
 */
private val api: IWXAPI =
    WXAPIFactory.createWXAPI(MerchantApplication.appContext, "YOUR_WECHAT_APP_ID", true)

/**
 * 登录
 */
fun sendAuthRequest(flag: String) {
    // When WeChat is missing, isWeChatInstalled has already shown a toast, so the login just stops
    // without any callback.
    if (!isWeChatInstalled()) {
        return
    }
    val req = SendAuth.Req()
    req.scope = "snsapi_userinfo"
    // The state is app_wechat followed by the caller's flag; for example, flag "bind" gives
    // "app_wechatbind". It is stored in LoginStateStore before the request goes out.
    req.state = "app_wechat${flag}"
    LoginStateStore.saveState(req.state)
    api.sendReq(req)
}

/**
 * Appends the current epoch millis to the prefix. For example, prefix "WeChatShare" at millis 123
 * gives "WeChatShare123". A null or empty prefix yields the millis alone.
 */
private fun generateTransaction(transaction: String?): String {
    if (transaction.isNullOrEmpty()) return System.currentTimeMillis().toString()
    return "${transaction}${System.currentTimeMillis()}"
}

/**
 * Only a null or empty URL gets its callback synchronously, with null. In every other case the
 * callback runs on the new worker thread, not the main thread. Anything starting with http,
 * including https, goes to ImageUtils.decodeUrl; everything else is treated as a local file path.
 */
fun loadBitmap(imageUrl: String?, callback: (Bitmap?) -> Unit) {
    if (imageUrl.isNullOrEmpty()) {
        callback(null)
    } else if (imageUrl.startsWith("http")) {
        Thread { decodeUrlBitmap(callback, imageUrl) }.start()
    } else {
        Thread { decodeFileBitmap(callback, imageUrl) }.start()
    }
}

private fun decodeUrlBitmap(callback: (Bitmap?) -> Unit, imageUrl: String?) {
    callback.invoke(ImageUtils.decodeUrl(imageUrl))
}

private fun decodeFileBitmap(callback: (Bitmap?) -> Unit, imageUrl: String?) {
    callback.invoke(ImageUtils.decodeFile(imageUrl))
}

/**
 * Shared guard for most entry points: it shows a toast and returns false when WeChat is not
 * installed.
 */
private fun isWeChatInstalled(): Boolean {
    if (!api.isWXAppInstalled) {
        showToast("您还未安装微信客户端！")
        return false
    }
    return true
}

/**
 * 跳转小程序
 */
fun launchMiniProgram(userName: String, path: String?): Boolean {
    if (!isWeChatInstalled()) {
        return false
    }
    val req = WXLaunchMiniProgram.Req()
    req.userName = userName
    if (path != null) {
        req.path = path
    }
    req.miniprogramType = 0 // 正式版
    // Returns false when WeChat is missing; otherwise it returns whatever sendReq reports.
    return api.sendReq(req)
}

/**
 * 注册一个应用，向微信终端登记注册信息
 */
fun registerWeChat() {
    // 将应用的appId注册到微信 appId去微信开放平台申请
    api.registerApp("YOUR_WECHAT_APP_ID")
    // The receiver is registered on the application context and is not unregistered here, so each
    // call to registerWeChat adds another receiver.
    MerchantApplication.appContext.registerReceiver(object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            api.registerApp("YOUR_WECHAT_APP_ID")
        }
    }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
}

fun shareByType(
    shareType: Int?, shareWeChat: Int?, content: String?,
    sensorContent: String?,
    friendCircleContent: String?,
    sensorFriendCircleContent: String?,
    qqContent: String?,
    sensorQQContent: String?,
    imageUrl: String?,
    path: String?,
    webpageUrl: String?,
    userName: String?,
    routerPath: String?
) {
    // shareType picks the message kind, and any other value, including null, does nothing.
    // shareWeChat is the SendMessageToWX scene. A null scene drops the share in the text, image
    // and link branches. Mini-program shares ignore the scene and always go to a chat session.
    when (shareType) {
        0 -> { //文本分享
            // Text shares send sensorContent, not content.
            if (sensorContent.isNullOrEmpty()) {
                Logger.error("文本分享 -- 文本不能为null")
                return
            }
            Thread { shareTextNullable(shareWeChat, sensorContent) }.start()
        }
        1 -> { //图片分享
            // Image shares read the image location from path, not imageUrl. An http prefix selects
            // network decoding; anything else is decoded as a local file.
            if (path.isNullOrEmpty()) {
                Logger.error("图片分享 -- 图片不能为null")
                return
            }
            if (path.startsWith("http")) {
                Thread { shareNetworkImage(shareWeChat, path) }.start()
            } else {
                Thread { shareLocalImage(shareWeChat, path) }.start()
            }
        }
        2 -> { //链接分享
            // content becomes the title and friendCircleContent the description. A null bitmap
            // from loadBitmap makes shareWebpage fall back to the launcher icon.
            loadBitmap(imageUrl) {
                shareWeChat?.let { shareWeChat ->
                    shareWebpage(
                        shareWeChat,
                        content,
                        friendCircleContent,
                        it,
                        webpageUrl.toString()
                    )
                }
            }
        }
        3 -> { //小程序
            Logger.debug("===webpageUrl===${userName}")
            // A null userName or routerPath is sent as an empty string.
            loadBitmap(imageUrl) {
                shareMiniProgram(
                    userName ?: "",
                    routerPath ?: "",
                    content,
                    friendCircleContent,
                    it,
                    webpageUrl.toString()
                )
            }
        }
    }
}

private fun shareTextNullable(scene: Int?, text: String?) {
    scene?.let {
        shareText(it, text)
    }
}

private fun shareNetworkImage(scene: Int?, path: String?) {
    scene?.let {
        shareImage(it, ImageUtils.decodeUrl(path))
    }
}

private fun shareLocalImage(scene: Int?, path: String?) {
    scene?.let {
        shareImage(it, ImageUtils.decodeFile(path))
    }
}

/**
 * Exposes the shared IWXAPI instance to code outside this file.
 */
fun getApi() = api

/**
 * 分享文字
 * @param scene SendMessageToWX.Req.WXSceneSession 微信好友
 * SendMessageToWX.Req.WXSceneTimeline 朋友圈
 *  SendMessageToWX.Req.WXSceneFavorite 微信收藏
 * */
fun shareText(scene: Int, text: String?) {
    // 初始化一个 WXTextObject 对象，填写分享的文本内容
    val textObj = WXTextObject()
    // Null text is sent as an empty string, both as the text object and as the description.
    textObj.text = text ?: ""
    // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
    val msg = WXMediaMessage()
    msg.mediaObject = textObj
    msg.description = text ?: ""
    // 构造一个 Req
    val req = SendMessageToWX.Req()
    req.transaction = generateTransaction("WeChatShare")
    req.message = msg
    req.scene = scene
    api.sendReq(req)
}

/**
 * 分享图片
 */
fun shareImage(scene: Int, bitmap: Bitmap?) {
    if (!isWeChatInstalled()) {
        return
    }
    // A failed decode, which gives a null bitmap, ends the image share silently.
    if (bitmap == null) {
        return
    }
    //初始化 WXImageObject 和 WXMediaMessage 对象
    val imgObj = WXImageObject(bitmap)
    val msg = WXMediaMessage()
    msg.mediaObject = imgObj
    //设置缩略图
    val newBitMap = Bitmap.createScaledBitmap(bitmap, 100, 100, true)
    // createScaledBitmap can return the same object when the size already matches. The source is
    // recycled only when scaling produced a new bitmap, so the thumbnail is never recycled along
    // with it.
    if (newBitMap !== bitmap) bitmap.recycle()
    msg.thumbData = ImageUtils.bmpToByteArray(newBitMap, true)
    //构造一个Req
    val req = SendMessageToWX.Req()
    req.transaction = generateTransaction("WeChatShare")
    req.message = msg
    req.scene = scene
    //调用api接口，发送数据到微信
    api.sendReq(req)
}

/**
 * 分享网页
 */
fun shareWebpage(
    scene: Int, title: String?, description: String?, bitmap: Bitmap?, url: String
) {
    if (!isWeChatInstalled()) {
        return
    }
    //初始化一个 WXWebpageObject，填写url
    val webpage = WXWebpageObject()
    webpage.webpageUrl = url
    //用WXMediaMessage对象包装WXWebpageObject实例,填写title、description
    val msg = WXMediaMessage(webpage)
    // ifEmpty only replaces an empty string. Because of the safe call, a null title or description
    // stays null.
    msg.title = title?.ifEmpty("示例应用")
    msg.description = description?.ifEmpty("点击查看详情")
    //填写缩略图
    val b = bitmap ?: BitmapFactory.decodeResource(MerchantApplication.appContext.resources, R.mipmap.ic_launcher)
    val newBitMap = Bitmap.createScaledBitmap(b, 100, 100, true)
    // The check compares against the caller's bitmap, not b. So a decoded launcher icon is never
    // recycled here, and a caller bitmap is recycled once a separate thumbnail exists.
    if (newBitMap !== bitmap) bitmap?.recycle()
    msg.thumbData = ImageUtils.bmpToByteArray(newBitMap, true)
    //构造一个Req
    val req = SendMessageToWX.Req()
    req.transaction = generateTransaction("WeChatShare")
    req.message = msg
    req.scene = scene
    //调用api接口，发送数据到微信
    api.sendReq(req)
}

/**
 * 获取微信小程序类型
 */
fun getMiniProgramType(): Int {
    // Always 0, the value the comment where it is used marks as the release build.
    return 0
}

fun shareMiniProgram(
    userName: String,
    path: String,
    title: String?,
    description: String?,
    bitmap: Bitmap?,
    url: String
) {
    if (!isWeChatInstalled()) {
        return
    }
    val miniProgramObject: WXMiniProgramObject = WXMiniProgramObject()
    miniProgramObject.withShareTicket = true
    miniProgramObject.webpageUrl = url // 兼容低版本的网页链接
    miniProgramObject.miniprogramType = getMiniProgramType()// 正式版:0，测试版:1，体验版:2
    miniProgramObject.userName = userName // 小程序原始id
    miniProgramObject.path = path //小程序页面路径；对于低版本，忽略此节点
    val msg = WXMediaMessage(miniProgramObject)
    msg.title = title?.ifEmpty("示例应用") // 小程序消息title
    msg.description = description?.ifEmpty("点击查看详情") // 小程序消息desc
    val b = bitmap ?: BitmapFactory.decodeResource(MerchantApplication.appContext.resources, R.mipmap.ic_launcher)
    // The cover is scaled to 600 by 480, then passed to compressThumb with 128, in line with the
    // size limit noted beside that call. The source bitmap is not recycled in this function.
    val newBitMap = Bitmap.createScaledBitmap(b, 600, 480, true)
    msg.thumbData = ImageUtils.compressThumb(newBitMap, 128) // 小程序消息封面图片，小于128k
    //构造一个Req
    val req = SendMessageToWX.Req()
    req.transaction = generateTransaction("miniProgram")
    req.message = msg
    req.scene = SendMessageToWX.Req.WXSceneSession // 目前支持会话
    //调用api接口，发送数据到微信
    api.sendReq(req)
}
