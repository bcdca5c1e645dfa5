/*
 * Read-only IM login credentials, a user id and a signature, which are empty strings rather than
 * null when built by the no-arg constructor.
 */
package com.mirero.module_common.api.model;

public final class LoginImBean {
    private final String userId;
    private final String imSignTencent;

    public LoginImBean() {
        this.userId = "";
        this.imSignTencent = "";
    }

    public final String getImSignTencent() {
        return this.imSignTencent;
    }

    public final String getUserId() {
        return this.userId;
    }
}
