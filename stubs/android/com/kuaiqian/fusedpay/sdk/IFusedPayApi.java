/*
 * Stand-in for the object FusedPayApiFactory.createPayApi returns in the KuaiQian fused pay
 * SDK. No package registry serves the SDK; the app never names this type, so its name is
 * the stand-in's own. See FusedPayApiFactory for what it does.
 */
package com.kuaiqian.fusedpay.sdk;

import android.content.Intent;

import com.kuaiqian.fusedpay.entity.FusedPayRequest;

public interface IFusedPayApi {
    void pay(FusedPayRequest request);

    void handleIntent(Intent intent, IFusedPayEventHandler handler);
}
