/*
 * Runs an ID card scan requested from Flutter, uploads the captured image, and replies with the
 * card fields and the uploaded URL. Type "1" calls scanIdCard(true) and also returns sex, while
 * type "2" calls startIdCardScan(false) and leaves it out. A loading dialog is shown during the
 * upload and dismissed in both upload callbacks. The reply is sent only from those callbacks, so
 * the Flutter side waits through both the scan and the upload.
 */
package app.bridge

import com.mirero.module_common.base.LoadingAppDialog
import io.flutter.plugin.common.BasicMessageChannel
import logging.Logger
import app.files.ActivityTracker
import app.files.scanIdCard
import app.files.startIdCardScan

/**
 * ocr识别
 *
 */
class OpenOcrMessageHandler : BasicMessageChannel.MessageHandler<Any> {

    /**
     * Created on first use and reused for later scans from the same activity; a scan from another
     * activity builds a new one on that activity.
     */
    private var loadingDialog: LoadingAppDialog? = null

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any>) {
        Logger.log("===OpenOcrMessageHandler===${message}==${Thread.currentThread().name}=>")
        val arguments = message as Map<*, *>
        val type = arguments["type"].toString()
        // Captured when the message arrives; the dialog is checked against this activity and built
        // on it, even when the scan callback runs later.
        val  context =  ActivityTracker.getInstance().getTopActivity()
        if (type == "1") {
            ActivityTracker.getInstance().getTopActivity().scanIdCard(
                true
            ) { cardInfo, filePath ->
                if (loadingDialog?.activity != context) {
                    loadingDialog = LoadingAppDialog(context)
                }
                loadingDialog?.show()
                // An upload failure replies with result "0" only; a success replies with result
                // "1", the card fields and the URL passed to success.
                uploadImage(arrayListOf(filePath), {
                    loadingDialog?.dismiss()
                    reply.reply(
                        hashMapOf(
                            "result" to "0",
                        )
                    )
                }) {
                    loadingDialog?.dismiss()
                    reply.reply(
                        hashMapOf(
                            "idNo" to cardInfo.idNum,
                            "name" to cardInfo.name,
                            "sex" to cardInfo.sex,
                            "url" to it,
                            "result" to "1"
                        )
                    )
                }
            }
        }else if (type == "2") {
            // Same upload flow as type "1", but the reply has no sex field.
            ActivityTracker.getInstance().getTopActivity().startIdCardScan(false) { cardInfo, filePath ->
                if (loadingDialog?.activity != context) {
                    loadingDialog = LoadingAppDialog(context)
                }
                loadingDialog?.show()
                uploadImage(arrayListOf(filePath), {
                    loadingDialog?.dismiss()
                    reply.reply(
                        hashMapOf(
                            "result" to "0",
                        )
                    )
                }) {
                    loadingDialog?.dismiss()
                    reply.reply(
                        hashMapOf(
                            "idNo" to cardInfo.idNum,
                            "name" to cardInfo.name,
                            "url" to it,
                            "result" to "1"
                        )
                    )
                }

            }
        }
    }
}
