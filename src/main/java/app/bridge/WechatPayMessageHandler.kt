package app.bridge

import logging.Logger
import messaging.MessageChannel.MessageHandler
import messaging.MessageChannel.MessageReply

class WechatPayMessageHandler : MessageHandler<Any> {

    override fun handleMessage(message: Any?, reply: MessageReply<Any>) {
        Logger.debug("===WechatPayMessageHandler===$message=>")
        val param = message as HashMap<String, String>
        // No reply is sent here; PayResultReplier is given the reply object.
        PayResultReplier.reply(reply)
    }

}
