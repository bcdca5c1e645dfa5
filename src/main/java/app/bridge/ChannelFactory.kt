/*
 * Creates a Flutter BasicMessageChannel on the engine's Dart executor using StandardMessageCodec,
 * logs the channel name, and returns the channel for the caller to register or send on.
 */
package app.bridge

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec
import logging.Logger

fun handlerMessageChannel(
    engine: FlutterEngine,
    channelName: String,
    messageHandler: BasicMessageChannel.MessageHandler<Any>? = null
): BasicMessageChannel<Any> {
    Logger.log("==FlutterBoost==handlerMessageChannel=name==${channelName}=>")
    val messageChannel = BasicMessageChannel<Any>(
        engine.dartExecutor, channelName,
        StandardMessageCodec()
    )
    // A null handler leaves the channel with no handler attached.
    messageHandler?.let { messageChannel.setMessageHandler(it) }
    return messageChannel
}
