/*
 * Carries five string values (faceId, nonce, orderNo, sign, userId) as one mutable parameter
 * object. Each setter stores its argument as given, and each getter returns it unchanged.
 */
package com.mirero.module_common.api.model;

/**
 * There is no declared constructor, so every field starts null and stays null until its setter
 * runs. Nothing checks format or emptiness.
 */
public final class FaceVerifyParam {

    private String faceId;

    private String nonce;

    private String orderNo;

    private String sign;

    private String userId;

    public final String getFaceId() {
        return faceId;
    }

    public final String getNonce() {
        return nonce;
    }

    public final String getOrderNo() {
        return orderNo;
    }

    public final String getSign() {
        return sign;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setFaceId(String str) {
        this.faceId = str;
    }

    public final void setNonce(String str) {
        this.nonce = str;
    }

    public final void setOrderNo(String str) {
        this.orderNo = str;
    }

    public final void setSign(String str) {
        this.sign = str;
    }

    public final void setUserId(String str) {
        this.userId = str;
    }

}
