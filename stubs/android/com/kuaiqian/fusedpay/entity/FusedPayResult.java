/*
 * Stand-in for the KuaiQian fused pay SDK's FusedPayResult. No package registry serves the
 * SDK; written from this project's call sites.
 */
package com.kuaiqian.fusedpay.entity;

public class FusedPayResult {
    private String resultStatus;
    private String resultMessage;

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    @Override
    public String toString() {
        return "FusedPayResult{resultStatus=" + resultStatus + ", resultMessage=" + resultMessage + "}";
    }
}
