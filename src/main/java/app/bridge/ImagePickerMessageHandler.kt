/*
 * Answers a Flutter image-pick request by reading maxCount and opening the picker on the top
 * activity with permission handling. It replies with a list of file name and path maps, or with
 * null when nothing was picked.
 */
package app.bridge

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.BasicMessageChannel
import logging.Logger
import app.files.ActivityTracker
import app.picture.MediaPicker

/**
 * 图片选择
 *
 */
class ImagePickerMessageHandler : BasicMessageChannel.MessageHandler<Any> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any>) {
        val arguments = message as? Map<*, *>
        val maxCount = arguments?.get("maxCount") as Int?
        Logger.log("==PickerImage==maxCount==${maxCount}=>")
        val activity = ActivityTracker.getInstance().getTopActivity()
        // A missing argument map or maxCount key falls back to one image.
        MediaPicker.pickImageWithPermission(activity, maxCount ?: 1) { _, medias ->
            Handler(Looper.getMainLooper()).postDelayed({
                if (medias.isNullOrEmpty()) {
                    reply.reply(null)
                } else {
                    val result = medias.map { media ->
                        hashMapOf<String, Any?>(
                            "fileName" to media?.fileName,
                            "filePath" to media?.realPath
                        )
                    }
                    reply.reply(result)
                }
            }, 500)
        }
    }
}
