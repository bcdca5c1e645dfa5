/*
 * Mutable login request fields; the boxed Integer fields can stay null when unset.
 */
package com.mirero.merchantplatform.business.login.entity;

public class LoginParam {
    public Integer deviceType;
    public String mobile;
    public String openId;
    public String pushAccount;
    public String pushTokenId;
    public Integer type;
    public String verifyCode;
}
