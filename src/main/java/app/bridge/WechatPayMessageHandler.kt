/*
 * Receives pay messages from Flutter, logs them, and passes the channel reply object to
 * PayResultReplier to answer.
 */
package app.bridge

import logging.Logger
import io.flutter.plugin.common.BasicMessageChannel

class WechatPayMessageHandler : BasicMessageChannel.MessageHandler<Any> {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any>) {
        Logger.debug("===WechatPayMessageHandler===$message=>")
        val param = message as HashMap<String, String>
        PayResultReplier.reply(reply)
    }

}
