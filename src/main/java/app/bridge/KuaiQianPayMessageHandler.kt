/*
 * Starts a payment from Flutter on the top activity with the given pay info: platform "1" calls
 * pay with code "7" and platform "2" with code "4", while any other value shows a toast.
 */
package app.bridge

import io.flutter.plugin.common.BasicMessageChannel
import logging.Logger
import payment.PayCallbackHolder.pay
import app.files.ActivityTracker
import app.files.AppUtils.showToast

/**
 * 快钱支付
 */
class KuaiQianPayMessageHandler : BasicMessageChannel.MessageHandler<Any> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any>) {
        Logger.log("===KuaiQianPayMessageHandler===${message}=>")
        val arguments = message as Map<*, *>
        // A missing key becomes the text "null" through toString.
        val mPayInfoStr = arguments["mPayInfoStr"].toString()
        val platform = arguments["platform"].toString()
        if (platform == "1"){
            pay(
                ActivityTracker.getInstance().getTopActivity(),
                "7", mPayInfoStr
            )
        }else if (platform == "2"){
            pay(
                ActivityTracker.getInstance().getTopActivity(),
                "4", mPayInfoStr
            )
        }else{
            showToast("未知支付类型")
        }
        // Replies null on every branch, once the pay or toast call returns.
        reply.reply(null)
    }
}
