/*
 * Stand-in for the KuaiQian fused pay SDK's IFusedPayEventHandler. No package registry
 * serves the SDK; written from this project's call sites.
 */
package com.kuaiqian.fusedpay.sdk;

import com.kuaiqian.fusedpay.entity.FusedPayResult;

public interface IFusedPayEventHandler {
    void onResponse(FusedPayResult result);
}
