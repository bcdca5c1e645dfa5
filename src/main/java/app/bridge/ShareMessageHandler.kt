/*
 * Handles share requests arriving over a Flutter message channel as a map. The length of its
 * sceneList picks one of three paths: no scenes logs a warning, one scene shares directly through
 * shareByType, and several open ShareDialogForJS on the top tracked activity. After any of these
 * paths returns, it replies with result "success".
 */
package app.bridge

import com.mirero.module_common.util.wechat.ShareDialogForJS
import com.mirero.module_common.util.wechat.shareByType
import logging.Logger
import io.flutter.plugin.common.BasicMessageChannel
import app.files.ActivityTracker

class ShareMessageHandler : BasicMessageChannel.MessageHandler<Any> {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any>) {
        // A null or non-map message throws here, before any reply is sent.
        val param = message as Map<*, *>
        val sceneList = param["sceneList"] as List<*>
        when (sceneList.size) {
            //没有任何分享类型
            0 -> Logger.warn("没有任何分享类型,不做任何处理")
            // With one scene, sceneList[0] is the target; absent keys arrive as null arguments.
            1 -> shareByType(
                param["shareType"] as Int?,
                sceneList[0] as Int?,
                param["title"] as String?,
                param["text"] as String?,
                param["description"] as String?,
                param["messageExt"] as String?,
                param["messageAction"] as String?,
                param["mediaTagName"] as String?,
                param["thumbUrl"] as String?,
                param["imageData"] as String?,
                param["webpageUrl"] as String?,
                param["userName"] as String?,
                param["path"] as String?
            )
            else -> {
                // dialog
                val activity = ActivityTracker.getInstance().getTopActivity()
                // The dialog receives the whole map, so it sees every scene offered.
                ShareDialogForJS(activity, param).show()
            }
        }

        // The reply only reports that the request was dispatched, not whether the user finished
        // sharing.
        val params: MutableMap<String?, Any?> = HashMap()
        params["result"] = "success"
        //告诉flutter分享已处理完成
        reply.reply(params)
    }

}
