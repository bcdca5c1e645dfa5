/*
 * Carries user fields to update as public mutable fields; any field left unset stays null,
 * including both Integers.
 */
package com.mirero.merchantplatform.business.personalcenter.entity;

/**
 * Description 更新用户参数
 */
public class ChangeUserInfoParam {

    public String openId;

    public String name;

    public String pushAccount;

    public String pushTokenId;

    public String photo;

    public Integer deviceType;

    public Integer showStatus;

}
