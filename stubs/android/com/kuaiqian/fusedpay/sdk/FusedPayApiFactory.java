/*
 * Stand-in for the KuaiQian fused pay SDK's FusedPayApiFactory. No package registry serves
 * the SDK; written from this project's call sites.
 *
 * Payment is not available here. pay() opens no wallet app: it starts the app's result
 * activity (the class named by the request's callbackSchemeId, in this app's package) with
 * a "not paid" result in its extras. handleIntent then calls the handler's onResponse with
 * that result: status STATUS_NOT_PAID and a message saying payment is unavailable. An
 * intent without those extras gives a result with null status and message; a null intent
 * gives onResponse(null). pay() does nothing when the context or callbackSchemeId is null.
 */
package com.kuaiqian.fusedpay.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.kuaiqian.fusedpay.entity.FusedPayRequest;
import com.kuaiqian.fusedpay.entity.FusedPayResult;

public final class FusedPayApiFactory {
    /** Status of the stand-in's answer; none of the app's success, pending or cancel codes. */
    public static final String STATUS_NOT_PAID = "-1";
    public static final String MESSAGE_UNAVAILABLE = "fused pay is not available: nothing was paid";

    /** Stand-in extras of the result intent. */
    public static final String EXTRA_RESULT_STATUS = "fusedpay.standin.RESULT_STATUS";
    public static final String EXTRA_RESULT_MESSAGE = "fusedpay.standin.RESULT_MESSAGE";

    private FusedPayApiFactory() {
    }

    public static IFusedPayApi createPayApi(Context context) {
        return new StandInPayApi(context);
    }

    private static final class StandInPayApi implements IFusedPayApi {
        private final Context context;

        StandInPayApi(Context context) {
            this.context = context;
        }

        @Override
        public void pay(FusedPayRequest request) {
            if (context == null || request == null || request.getCallbackSchemeId() == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), request.getCallbackSchemeId());
            intent.putExtra(EXTRA_RESULT_STATUS, STATUS_NOT_PAID);
            intent.putExtra(EXTRA_RESULT_MESSAGE, MESSAGE_UNAVAILABLE);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        @Override
        public void handleIntent(Intent intent, IFusedPayEventHandler handler) {
            if (handler == null) {
                return;
            }
            if (intent == null) {
                handler.onResponse(null);
                return;
            }
            FusedPayResult result = new FusedPayResult();
            result.setResultStatus(intent.getStringExtra(EXTRA_RESULT_STATUS));
            result.setResultMessage(intent.getStringExtra(EXTRA_RESULT_MESSAGE));
            handler.onResponse(result);
        }
    }
}
