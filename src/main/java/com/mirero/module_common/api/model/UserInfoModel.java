/*
 * A user's profile: identity, certification, signature, contact and payout details. It has helpers
 * for the display name, the certification check and a binding check built on top of it.
 */
package com.mirero.module_common.api.model;

import android.text.TextUtils;

public class UserInfoModel {


    public String id;
    public String name;
    public String photo;
    public String mobile;
    /**
     * An int, so an absent value reads as 0, which isRealName treats as not certified.
     */
    public int certifyStatus;
    public String openId;
    public Integer showStatus;
    // 商家名称
    public String tenantName;

    public String companyTraders; // 联合营业人
    /**
     * 用户个人签名 图片路径
     */
    public String signUrl;
    /**
     * 签名base64字符串
     */
    public String signIcon;
    public ManagementUserModel.ImInfoBean imInfo;
    public String idNo;

    public Long tenantId;

    public String email;   //邮箱

    public String individualName;  //收款户名


    public String bankCardNo; //银行卡号


    /**
     * Turns a null or empty name into "", so callers never get null from here.
     */
    public String getShowName() {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        return name;
    }


    /**
     * True only when openId is null or empty and the user is certified. A certified user with an
     * openId, or an uncertified user, gives false.
     */
    public boolean isBindWx() {
        return TextUtils.isEmpty(openId) && isRealName();
    }

    public boolean isRealName() {
        //1:已认证
        return certifyStatus == 1;
    }

    /**
     * Prints id, name, photo, mobile, certify status, openId, showStatus and tenantId. The
     * signature, id number, email and bank fields are not printed.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", photo='" + photo + '\'' +
                ", mobile='" + mobile + '\'' +
                ", certifyStatus=" + certifyStatus +
                ", openId='" + openId + '\'' +
                ", showStatus=" + showStatus +
                ", tenantId=" + tenantId +
                '}';
    }
}
