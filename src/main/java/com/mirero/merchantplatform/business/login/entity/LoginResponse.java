/*
 * Login result with token, role type, user id and IM details; LoginActivity reads isQJRole to set
 * the area-manager flag.
 */
package com.mirero.merchantplatform.business.login.entity;

public class LoginResponse {

    public String token;
    public Integer roleType;
    public String userId;
    /**
     * IM账号相关信息(腾讯云通信的)
     */
    public LoginImBean imResp;

    /**
     * 是区经
     */
    public boolean isQJRole() {
        boolean isAreaManager = roleType == 2;
        return isAreaManager;
    }
}
