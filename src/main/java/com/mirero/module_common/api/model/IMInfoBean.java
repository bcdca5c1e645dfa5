/*
 * Instant-messaging session details: SDK app id, user id and user signature, each with a setter,
 * plus an unread message count that only has a getter here and starts at 0. The string fields are
 * null until they are set.
 */
package com.mirero.module_common.api.model;

public final class IMInfoBean {
    private String sdkAppId;
    private String userId;
    private String userSig;
    private int unReadMsgCount;

    public IMInfoBean() {
    }

    public final String getSdkAppId() {
        return this.sdkAppId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserSig() {
        return this.userSig;
    }

    public final int getUnReadMsgCount() {
        return this.unReadMsgCount;
    }

    public final void setSdkAppId(String sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
