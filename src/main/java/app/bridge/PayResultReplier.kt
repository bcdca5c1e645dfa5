package app.bridge

import io.flutter.plugin.common.BasicMessageChannel

/**
 * Flutter 端微信支付等待的回复：保存最近一次支付消息的 reply，支付结果返回时通过它回复 Flutter
 */
object PayResultReplier {

    /**
     * The reply of the latest pay message. A newer message replaces it, so only the latest Flutter
     * call gets the result.
     */
    var pendingReply: BasicMessageChannel.Reply<Any>? = null
        private set

    fun reply(reply: BasicMessageChannel.Reply<Any>) {
        pendingReply = reply
    }
}
