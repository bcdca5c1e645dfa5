package com.mirero.merchantplatform.common.utils.flutterutil.channel.message

import io.flutter.plugin.common.BasicMessageChannel

/**
 *    备注:flutter端微信支付的回复
 */

   var flutterAppPayReply: BasicMessageChannel.Reply<Any>? = null
