/*
 * Holds WeChat OAuth token data: access and refresh tokens, openid, scope, an expiry count and a
 * flag. The string fields start as empty strings, not null. expires_in starts at 0 and flag at
 * false until a setter changes them. Getters and setters keep the snake_case field names as they
 * are.
 */
package com.mirero.merchantplatform.business.login.entity;

import g.z.d.Intrinsics;

public final class WXBean {
    private String access_token = "";
    private int expires_in;
    private boolean flag;
    private String openid = "";
    private String refresh_token = "";
    private String scope = "";

    public final String getAccess_token() {
        return this.access_token;
    }

    public final int getExpires_in() {
        return this.expires_in;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final String getOpenid() {
        return this.openid;
    }

    public final String getRefresh_token() {
        return this.refresh_token;
    }

    public final String getScope() {
        return this.scope;
    }

    public final void setAccess_token(String access_token) {
        Intrinsics.f(access_token, "<set-?>");
        this.access_token = access_token;
    }

    public final void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    public final void setOpenid(String openid) {
        Intrinsics.f(openid, "<set-?>");
        this.openid = openid;
    }

    public final void setRefresh_token(String refresh_token) {
        Intrinsics.f(refresh_token, "<set-?>");
        this.refresh_token = refresh_token;
    }

    public final void setScope(String scope) {
        Intrinsics.f(scope, "<set-?>");
        this.scope = scope;
    }
}
