package payment

import android.app.Activity
import com.kuaiqian.fusedpay.entity.FusedPayRequest
import com.kuaiqian.fusedpay.entity.FusedPayResult
import com.kuaiqian.fusedpay.sdk.FusedPayApiFactory
import com.mirero.module_common.util.pay.PayResultActivity
import logging.Logger

/**
 * 快钱聚合支付：发起支付，并保存等待支付结果的回调。
 * The result comes back through PayResultActivity (Alipay, channel "7") or WXEntryActivity
 * (WeChat mini program, channel "4"); each of them invokes the callback once and clears it.
 */
object PayCallbackHolder {

    /**
     * 等待支付结果的回调；为 null 时结果页只提示结果
     */
    var payResultCallBack: ((FusedPayResult?) -> Unit)? = null

    /**
     * 发起快钱支付
     * @param platform 支付渠道："7" 支付宝，"4" 微信
     * @param payInfo 服务端下发的 mpayInfo
     * @param callback 支付结果回调，替换之前未返回的回调
     */
    fun pay(activity: Activity?, platform: String, payInfo: String, callback: ((FusedPayResult?) -> Unit)? = null) {
        Logger.log("PayCallbackHolder==pay==platform==$platform")
        payResultCallBack = callback
        val request = FusedPayRequest()
        request.platform = platform
        request.mpayInfo = payInfo
        // 回调标识使用支付结果页的类名
        request.callbackSchemeId = PayResultActivity::class.java.name
        FusedPayApiFactory.createPayApi(activity).pay(request)
    }

    /**
     * 支付是否成功：快钱结果页返回 "100"，微信小程序支付成功时 WXEntryActivity 传回 "00"。
     * Cancel and failure come back with an empty status, and a null result counts as failure.
     */
    fun isSuccess(result: FusedPayResult?): Boolean {
        val status = result?.resultStatus
        return status == "100" || status == "00"
    }
}
