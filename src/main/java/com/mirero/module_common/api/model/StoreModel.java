/*
 * Describes one store with its plaza, brand, tenant, contract and staff data. It turns roleType
 * into a label, permission checks and two badge styles. The label, the boolean checks and both
 * style builders all read roleType, so a change to the role codes must touch each of them.
 * identitySuccess also logs and can show a toast, so calling it has effects beyond its result.
 */
package com.mirero.module_common.api.model;

import android.graphics.Color;
import android.text.TextUtils;

import com.mirero.module_common.R;

import app.files.AppUtils;

import logging.Logger;

public class StoreModel {

    // 商铺 Id
    public String storeId;
    public String storeName;
    // 通讯录门店列表中的商铺编号（即商铺 Id）
    public String storeCode;
    public String plazaId;
    public String plazaName;
    public String plazaUnitId;
    public String brandId;
    public String brandName;
    public String brandPathLogo;
    public String storeLogo;
    // 租户 Id
    public String tenantId;
    // 租户名称 (商家名称)
    public String tenantName;
    public String floor;
    public Integer roleType;//商户角色类型，1 店长 2 区域经理 3 店员 4 财务 9 施工方
    public Integer storeStatus;
    public String userStatus;// 员工状态
    public String chargeStandardType;//租金标准
    public String contractId;//合同id
    public String contractType;//合同类型
    public String categoryName;//品类名称
    public String sectorName;//业态名称
    public String economicIsStop;//经济数据停用状态
    public String economicUpModel; //经济模式变更
    public String rentedArea;
    public String userId;

    public String offlineStoreId;
    public String traderId;
    public String traderName;
    public String onlineStoreId;
    public String bunkDesc;     // 是否可驻店
    public String identityStatus;       // 商家身份状态: 1：有效，0：无效

    public String getQJShowName() {
        return brandName;
    }

    /**
     * Uses storeName alone when shortPlazaName is null or empty; otherwise puts the plaza first,
     * so "East" and "Shop" give "East-Shop".
     */
    public String getShortShowName() {
        if (TextUtils.isEmpty(shortPlazaName)) {
            return storeName;
        } else {
            return shortPlazaName + "-" + storeName;
        }
    }

    /**
     * Set from outside; only getShortShowName reads it.
     */
    public String shortPlazaName;

    /**
     * Has no null check, so a null plazaName gives the text null before the dash.
     */
    public String getShowName() {
        return plazaName + "-" + storeName;
    }


    /**
     * Covers codes 1, 2, 3, 4 and 9. Both null and any other code, such as 5, give 游客 (visitor).
     */
    public String getRoleString() {
        // Must come first: roleType == 1 below unboxes the Integer, which throws
        // NullPointerException on null.
        if (roleType == null) {
            return "游客";
        } else {
            if (roleType == 1) {
                return "店长";
            } else if (roleType == 2) {
                return "区域经理";
            } else if (roleType == 3) {
                return "店员";
            } else if (roleType == 4) {
                return "财务";
            } else if (roleType == 9) {
                return "施工方";
            }
            return "游客";
        }
    }

    /**
     * True only for store manager (1) or clerk (3). Regional manager, finance, construction and
     * null all give false.
     */
    public boolean showStaff() {
        if (roleType == null) {
            return false;
        } else {
            return roleType == 1 || roleType == 3;
        }
    }

    //是否财务
    public boolean isFinance() {
        // The null test short-circuits before the unboxing comparison, so a null role simply
        // returns false.
        return roleType != null && roleType == 4;
    }

    public boolean isStoreLeader() {
        return roleType != null && roleType == 1;
    }

    /**
     * Logs the status on every call. "0" (invalid) also shows a delayed toast saying only payment
     * features remain; "1" (valid) or a missing value passes.
     */
    public boolean identitySuccess() {
        Logger.log("store===identitySuccess==" + identityStatus);
        // Only the exact string "0" fails; "1", null or any other value such as "2" passes.
        boolean b = !"0".equals(identityStatus);
        if (!b) {
            AppUtils.showToastDelayed("您的门店已失效，只可以使用缴费相关功能", false);
        }
        return b;
    }

    /**
     * Badge with white text and a background colour string chosen by role. Manager, clerk and
     * finance each have their own colour. Every other case, including 2, 9 and null, shares the
     * last one. The label comes from getRoleString.
     */
    public StoreRoleStyleBean getStoreRoleStyle() {
        StoreRoleStyleBean storeRoleStyleBean = new StoreRoleStyleBean();
        storeRoleStyleBean.setTextColor(Color.parseColor("#ffffff"));
        storeRoleStyleBean.setName(getRoleString());
        if (isStoreLeader()) {
            storeRoleStyleBean.setBgColor("#FF8A01");
        } else if (roleType != null && roleType == 3) {
            storeRoleStyleBean.setBgColor("#65B2F6");
        } else if (roleType != null && roleType == 4) {
            storeRoleStyleBean.setBgColor("#9D5DE3");
        } else {
            storeRoleStyleBean.setBgColor("#2FAD42");
        }
        return storeRoleStyleBean;
    }

    /**
     * Two-way variant using drawable backgrounds. The manager gets the orange drawable with white
     * text. Every other role, null included, gets the white drawable with orange-toned text.
     */
    public StoreRoleStyleBean getStoreRoleStyleBean() {
        StoreRoleStyleBean storeRoleStyleBean = new StoreRoleStyleBean();
        storeRoleStyleBean.setName(getRoleString());
        if (isStoreLeader()) {
            storeRoleStyleBean.setBg(R.drawable.bg_text_orange_9);
            storeRoleStyleBean.setTextColor(Color.parseColor("#ffffff"));
        } else {
            storeRoleStyleBean.setBg(R.drawable.bg_white_10r);
            storeRoleStyleBean.setTextColor(Color.parseColor("#FFFC9127"));
        }
        return storeRoleStyleBean;
    }

    /**
     * Prints a subset of fields under the label StoreInfo. roleType and identityStatus appear in
     * quotes even though roleType is a number.
     */
    @Override
    public String toString() {
        return "StoreInfo{" +
                "storeId=" + storeId +
                ", storeName='" + storeName + '\'' +
                ", plazaId=" + plazaId +
                ", plazaName='" + plazaName + '\'' +
                ", plazaUnitId='" + plazaUnitId + '\'' +
                ", brandId='" + brandId + '\'' +
                ", brandName='" + brandName + '\'' +
                ", brandPathLogo='" + brandPathLogo + '\'' +
                ", floor='" + floor + '\'' +
                ", roleType='" + roleType + '\'' +
                ", identityStatus='" + identityStatus + '\'' +
                '}';
    }
}
