/*
 * Holds a user's profile fields and derives two yes/no checks from them.
 */
package com.mirero.merchantplatform.business.mine.entity;

import android.text.TextUtils;

import com.mirero.merchantplatform.business.businesscrad.entity.ManagementUserInfo;

public class UserInfo {
    public String bankCardNo;
    public String companyTraders;
    public int certifyStatus;//实名认证状态  1：已认证
    public String email;
    public String id;
    public String idNo;
    public ManagementUserInfo.ImInfoBean imInfo;
    public String individualName;
    public String mobile;
    public String name;
    public String openId;
    public String photo;
    public String signIcon;
    public String signUrl;
    public Integer showStatus;
    public Long tenantId;

    public boolean isBindWx() {
        // True only when openId is null or empty and certifyStatus is 1; a certified user who has
        // an openId gets false.
        return TextUtils.isEmpty(openId) && isRealName();
    }

    public boolean isRealName() {
        // Any value other than 1, including the int default 0, counts as not certified.
        return certifyStatus == 1;
    }

    @Override
    public String toString() {
        // Prints id, name, photo, mobile, certification status, openId, showStatus and tenantId;
        // fields such as idNo, bankCardNo and email are left out.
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
