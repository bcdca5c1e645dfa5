/*
 * Receives payment results from the fused-pay SDK and shows them to the user. Both onCreate and
 * onNewIntent hand the current intent to a newly created pay API, passing this activity as the
 * event handler. The SDK then calls onResponse, which shows the result message as a toast and
 * finishes the activity, so each launch handles one result.
 */
package com.mirero.merchantplatform.common.utils.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.kuaiqian.fusedpay.entity.FusedPayResult;
import com.kuaiqian.fusedpay.sdk.FusedPayApiFactory;
import com.kuaiqian.fusedpay.sdk.IFusedPayEventHandler;

import kotlin.jvm.internal.Intrinsics;

import lib.shared.core.common.util.Logger;
import lib.shared.core.common.util.ToastUtils;

public final class PayResultActivity extends AppCompatActivity implements IFusedPayEventHandler {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FusedPayApiFactory.createPayApi(this).handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before getIntent, so that the newly delivered intent is handled
        // rather than the one that started the activity.
        setIntent(intent);
        FusedPayApiFactory.createPayApi(this).handleIntent(getIntent(), this);
    }

    /**
     * Statuses are compared as strings, so "0" and "00" are different values.
     */
    public final String successStatus = "100";
    public final String pendingStatus = "0";
    public final String cancelStatus = "00";

    @Override
    public void onResponse(FusedPayResult paramResp) {
        String resultStatus;
        String resultMessage;
        Logger.debug("PayResult=paramResp====：" + paramResp);
        Logger.debug("PayResult=paramResp=flutterPayChannel==");
        if (paramResp == null) {
            resultStatus = null;
        } else {
            resultStatus = paramResp.getResultStatus();
        }
        if (paramResp == null) {
            resultMessage = null;
        } else {
            resultMessage = paramResp.getResultMessage();
        }
        // Unknown status without a message falls back to a generic failure text.
        if (!Intrinsics.areEqual(this.successStatus, resultStatus) && !Intrinsics.areEqual(this.pendingStatus, resultStatus) && !Intrinsics.areEqual(this.cancelStatus, resultStatus) && TextUtils.isEmpty(resultMessage)) {
            // Example: status "200" with an empty message gets this text, as does a null response;
            // status "100" with an empty message keeps the empty message.
            resultMessage = "支付失败或是用户取消支付";
        }
        ToastUtils.showToast(resultMessage, false, 2, null);
        finish();
    }
}
