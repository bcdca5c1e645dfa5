/*
 * Fills a FusedPayRequest with the platform, the pay info and PayResultActivity's full class name
 * as the callback scheme, then passes it to a pay API built from the context.
 */
package com.mirero.merchantplatform.common.utils.pay

import android.content.Context
import com.kuaiqian.fusedpay.entity.FusedPayRequest
import com.kuaiqian.fusedpay.sdk.FusedPayApiFactory

/**
 * 快钱支付
 *
 */
fun invokeKuaiQianPaySDK(context: Context?, platform: String, payInfo: String) {
    val request = FusedPayRequest()
    request.platform = platform
    request.mpayInfo = payInfo
    // 回调标识使用支付结果页的类名
    request.callbackSchemeId = "${PayResultActivity::class.java.name}"
    FusedPayApiFactory.createPayApi(context).pay(request)
}
