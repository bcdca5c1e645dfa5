/*
 * Receives the payment SDK's result intent, both on creation and when it is delivered again, and
 * passes it to the SDK's pay API with this activity as the event handler. In onResponse the result
 * goes to the shared PayCallbackHolder callback if one is registered, otherwise a toast is shown.
 * The callback is then cleared so it fires once per payment, and the activity closes.
 */
package com.mirero.module_common.util.pay

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.kuaiqian.fusedpay.entity.FusedPayResult
import com.kuaiqian.fusedpay.sdk.FusedPayApiFactory
import com.kuaiqian.fusedpay.sdk.IFusedPayEventHandler
import logging.Logger
import payment.PayCallbackHolder
import app.files.AppUtils

class PayResultActivity : AppCompatActivity(), IFusedPayEventHandler {

    /**
     * Result status codes compared as strings against the SDK's resultStatus.
     */
    val successStatus: String = "100"
    val cancelStatus: String = "0"
    val failedStatus: String = "00"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payApi = FusedPayApiFactory.createPayApi(this)
        payApi.handleIntent(intent, this)
        Logger.log("PayResult=onCreate")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.log("PayResult=onNewIntent")
        // Replacing the stored intent lets handleIntent read the new delivery through this.intent.
        setIntent(intent)
        val payApi = FusedPayApiFactory.createPayApi(this)
        payApi.handleIntent(this.intent, this)
    }

    override fun onResponse(paramResp: FusedPayResult?) {
        Logger.log("PayResult=paramResp====：$paramResp")
        Logger.log("PayResult=paramResp=payResultCallBack==${PayCallbackHolder.payResultCallBack}")
        if (PayCallbackHolder.payResultCallBack != null) {
            PayCallbackHolder.payResultCallBack?.let {
                it.invoke(paramResp)
            }
        } else {
            val resultStatus = paramResp?.resultStatus
            val resultMessage = paramResp?.resultMessage
            // The fixed failure text is used only when the status matches none of the three codes
            // and the message is empty. For example, status "100" with an empty message shows that
            // empty message, and a null result shows the fixed text.
            AppUtils.showToast(
                text = if (successStatus != resultStatus && cancelStatus != resultStatus
                    && failedStatus != resultStatus && TextUtils.isEmpty(resultMessage)
                ) "支付失败或是用户取消支付" else resultMessage
            )
        }
        // Clearing the callback after each response stops a later payment from reaching a stale
        // callback.
        PayCallbackHolder.payResultCallBack = null
        finish()
    }
}
