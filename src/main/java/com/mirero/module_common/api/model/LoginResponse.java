/*
 * Login reply: token, user and tenant ids with the tenant name, role type and IM credentials.
 */
package com.mirero.module_common.api.model;

public class LoginResponse {
    public String token;
    public String userId; // 用户ID
    public String tenantId; // 商户id
    public String tenantName; // 商户名
    public Integer roleType;
    public LoginImBean imResp;

    public boolean isQJRole() {
        // True only when roleType equals 2.
        return roleType == 2;
    }
}
