/*
 * Answers a Flutter request to pick pictures. It reads an optional maxCount from the message map
 * and opens the picker on FlutterBoost's current activity. When the picker calls back, the result
 * goes to the main thread after a delay, and replyWithMedia turns it into a list of name and path
 * maps. The Flutter reply object is carried from onMessage through the picker callback into
 * replyWithMedia.
 */
package com.mirero.merchantplatform.common.utils.flutterutil.channel.message

import android.os.Handler
import android.os.Looper
import com.idlefish.flutterboost.FlutterBoost
import com.luck.picture.lib.entity.LocalMedia
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.pictureselector.pickerPicture
import io.flutter.plugin.common.BasicMessageChannel

class PickerPictureHandler : BasicMessageChannel.MessageHandler<Any> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any>) {
            // A non-map message or a missing key gives null, which becomes a limit of 1;
            // {"maxCount": 3} allows up to 3.
            val maxCount:Int? = (message as? Map<*,*>)?.get("maxCount") as Int?
            LogUtils.printE("==PickerImage==maxCount==${maxCount}=>")
            pickerPicture(FlutterBoost.instance().currentActivity(),maxCount ?: 1){ _, media ->
                Handler(Looper.getMainLooper()).postDelayed({
                    replyWithMedia(media, reply)
                },500)
            }
    }

    private fun replyWithMedia(media: List<LocalMedia?>?,reply: BasicMessageChannel.Reply<Any>){
        // Dart receives null for both a null and an empty selection, never an empty list.
        if (media.isNullOrEmpty()){
            reply.reply(null)
        }else{
            val list = mutableListOf<Map<String,String?>>()
            // A null entry still adds a map whose two values are null, so the list length equals
            // the selection size, e.g. two picks give two maps.
            media.forEach {
                list.add(hashMapOf<String,String?>(
                        "fileName" to it?.fileName,
                        "filePath" to it?.realPath
                ))
            }
            reply.reply(list)
        }
    }
}
