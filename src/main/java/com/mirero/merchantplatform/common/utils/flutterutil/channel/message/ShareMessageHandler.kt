/*
 * Receives a share request from Flutter as a map and routes it by the size of its sceneList. An
 * empty list is only logged. One scene calls shareCommon directly with that scene and the other
 * fields read from the map. More scenes open a ShareDialog on FlutterBoost's current activity with
 * the whole map. Each of these paths ends with the same fixed success reply.
 */
package com.mirero.merchantplatform.common.utils.flutterutil.channel.message

import com.idlefish.flutterboost.FlutterBoost
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.wechat.ShareDialog
import com.mirero.merchantplatform.common.utils.wechat.shareCommon
import io.flutter.plugin.common.BasicMessageChannel

/**
 *    备注:分享
 */

class ShareMessageHandler : BasicMessageChannel.MessageHandler<Any> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any>) {
        // The message must be a map holding a list under "sceneList"; otherwise these casts throw
        // before any reply is sent.
        message as Map<*,*>
        val sceneList = message["sceneList"] as List<*>
        when(sceneList.size){
            0 -> LogUtils.printD("没有任何分享类型,不做任何处理")
            // Keys missing from the map are passed on as null.
            1 -> shareCommon(message["shareType"] as Int?,
                    sceneList[0] as Int?,
                    message["title"] as String?,
                    message["text"] as String?,
                    message["description"] as String?,
                    message["messageExt"] as String?,
                    message["messageAction"] as String?,
                    message["mediaTagName"] as String?,
                    message["thumbUrl"] as String?,
                    message["imageData"] as String?,
                    message["webpageUrl"] as String?,
                    message["userName"] as String?,
                    message["path"] as String?)
            else -> ShareDialog(FlutterBoost.instance().currentActivity(),message).show()
        }
        // The reply holds nothing from shareCommon or the dialog. Its value is the same for every
        // branch, including the empty list.
        reply.reply(hashMapOf("result" to "success"))
    }
}
