/*
 * Creates a BasicMessageChannel on the engine's Dart executor with StandardMessageCodec under the
 * given name, attaches the handler when one is passed, and returns the channel so the caller can
 * send messages or set a handler later.
 */
package com.mirero.merchantplatform.common.utils.flutterutil.channel.message

import com.mirero.merchantplatform.common.utils.LogUtils
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.StandardMessageCodec

/**
 * 具体类型
 * BasicMessageChannel: 用于字符串和半结构化的消息传递
 */


/**
 *    备注:创建消息通道
 */

fun handlerMessageChannel(engine: FlutterEngine, channelName: String, handler: BasicMessageChannel.MessageHandler<Any>? = null):BasicMessageChannel<Any>{
    LogUtils.printE("==FlutterBoost==handlerMessageChannel=name==${channelName}=>")
    val basicMessageChannel = BasicMessageChannel(engine.dartExecutor,channelName,StandardMessageCodec())
    // With a null handler the channel is still returned, but nothing answers messages from Dart
    // until a handler is set.
    handler?.let {
        basicMessageChannel.setMessageHandler(it)
    }
    return basicMessageChannel
}
