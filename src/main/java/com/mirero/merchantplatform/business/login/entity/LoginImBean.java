/*
 * Holds a user id and an IM signature as read-only fields. The no-argument constructor sets both
 * to empty strings.
 */
package com.mirero.merchantplatform.business.login.entity;

public final class LoginImBean {
    private final String imSignTencent;
    private final String userId;

    public final String getImSignTencent() {
        return this.imSignTencent;
    }

    public final String getUserId() {
        return this.userId;
    }

    public LoginImBean() {
        this.userId = "";
        this.imSignTencent = "";
    }
}
