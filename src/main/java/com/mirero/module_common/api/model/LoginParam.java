/*
 * Login request: type code, openId, mobile with its verification code, push account and token, and
 * device type.
 */
package com.mirero.module_common.api.model;

public class LoginParam {

    public Integer type;
    public String openId;
    public String mobile;
    public String verifyCode;
    public String pushAccount;
    public String pushTokenId;
    public Integer deviceType;

}
