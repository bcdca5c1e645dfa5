/*
 * Receives results that the WeChat SDK routes back to the app and turns them into app actions.
 * onCreate and onNewIntent hand the current intent to the IWXAPI instance, which calls onResp on
 * this activity. An auth response whose echoed state matches LoginStateStore passes its code to
 * WXEntryVm.bindWx, which closes the screen afterwards. A mini program response reports a payment
 * result through PayCallbackHolder's callback, or through a toast when no callback is set.
 */
package com.mirero.merchantplatform.wxapi

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import payment.PayCallbackHolder
import app.files.AppUtils
import logging.Logger
import app.login.LoginStateStore
import com.telvavio.lib_base.dialog.BaseDialog
import com.kuaiqian.fusedpay.entity.FusedPayResult
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.mirero.merchantplatform.wxapi.vm.WXEntryVm
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.base.MerchantApplication

class WXEntryActivity : BaseActivity<ViewDataBinding, WXEntryVm>(),
    IWXAPIEventHandler {

    var wxApi: IWXAPI? = null

    override fun getLoadingDialog(): BaseDialog<*> {
        // Not cancelable, so the user cannot dismiss it while the binding request runs.
        return super.getLoadingDialog().apply {
            setCancelable(false)
        }
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(MerchantApplication.appContext, "YOUR_WX_APP_ID")
        try {
            wxApi?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent() below return the new callback intent instead of the one that
        // started the activity.
        setIntent(intent)

        try {
            wxApi?.handleIntent(getIntent(), this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        Logger.log("onResp===WXEntryActivity=======>$resp")
        if (resp == null) {
            return
        }
        // Stays empty when a payment callback takes the result or when binding starts; only a
        // non-empty value is toasted at the end.
        var msg = ""
        if (resp.type == 2) {
            finish()
        } else if (resp.type == 1) {
            // Any non-OK error code, not only a cancel, is shown as a cancelled WeChat login.
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                finish()
                msg = "您已取消微信登录"
            } else {
                // Type 1 is handled as an authorization response, so the code and echoed state are
                // read from SendAuth.Resp.
                val sendResp = resp as SendAuth.Resp
                val code = sendResp.code // 授权码
                Logger.log("onResp=====code==>$code")
                val expectedState = LoginStateStore.getState()
                // The code is bound only when the stored login state is non-empty and matches the
                // echoed state; otherwise it is dropped and the screen closes.
                if (!TextUtils.isEmpty(expectedState) && expectedState == sendResp.state) {
                    // The screen stays open here; WXEntryVm finishes it once binding ends.
                    getViewModel().bindWx(code)
                } else {
                    finish()
                }
            }
        } else if (resp.type == 19) {//小程序的回调
            val launchMiniProResp = resp as WXLaunchMiniProgram.Resp
            val extra = launchMiniProResp.extMsg

            // cancel and fail both pass an empty FusedPayResult, while success passes one with
            // resultStatus "00"; any other extMsg invokes nothing and sets no message.
            if ("cancel" == extra) {
                if (PayCallbackHolder.payResultCallBack != null) {
                    PayCallbackHolder.payResultCallBack?.invoke(FusedPayResult())
                } else {
                    msg = "用户取消支付"
                }
            } else if ("success" == extra) {
                if (PayCallbackHolder.payResultCallBack != null) {
                    val fusedPayResult = FusedPayResult().also {
                        it.resultStatus = "00"
                    }
                    PayCallbackHolder.payResultCallBack?.invoke(fusedPayResult)
                } else {
                    msg = "用户支付成功"
                }
            } else if ("fail" == extra) {
                if (PayCallbackHolder.payResultCallBack != null) {
                    PayCallbackHolder.payResultCallBack?.invoke(FusedPayResult())
                } else {
                    msg = "用户支付失败"
                }
            }
            Logger.log("=launchMiniProResp======$extra")
            // Cleared after every mini program response, so a callback set for one payment never
            // receives a later result.
            PayCallbackHolder.payResultCallBack = null
            finish()
        }
        if (!TextUtils.isEmpty(msg)) {
            AppUtils.showToastDelayed(msg, false)
        }
    }
}
