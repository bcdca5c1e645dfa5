/*
 * Holds a store's identity, location and role fields, and derives display text and style from the
 * nullable roleType code. Role codes are 1 store manager, 2 regional manager, 3 clerk and 4
 * finance; null or any other code falls back to visitor (游客). Both style methods build a
 * StoreRoleStyleBean from getRoleString and isStoreLeader. identitySuccess is the only method with
 * side effects: it logs and may show a toast.
 */
package com.mirero.merchantplatform.business.mine.entity;

import android.graphics.Color;

import com.mirero.merchantplatform.R;

import lib.core.base.common.util.Logger;
import lib.core.base.common.util.ToastUtils;

/**
 * class: StoreInfo
 * des:门店信息
 */

public class StoreInfo {
    public Integer roleType;
    public String storeId;
    public String storeName;
    public String plazaId;
    public String plazaName;
    public String plazaUnitId;
    public String contractType;
    public String chargeStandardType;
    public String shortPlazaName;
    public String brandId;
    public String brandName;
    public String brandPathLogo;
    public String bunkDesc;//档口号
    public String floor;//楼层
    public String userStatus;
    public String storeLogo;
    public String identityStatus;//身份是否有效: 1：有效，0：无效
    public String economicUpModel;
    public String economicIsStop;
    public String contractId;


    public String getShowName() {
        // Null fields print as "null"; for example, a null plazaName and storeName "A" give
        // "null-A".
        return plazaName + "-" + storeName;
    }


    public String getRoleString() {
        // The early return keeps the unboxing comparisons below from running on a null roleType.
        if (roleType == null) return "游客";
        String role = "游客";
        if (roleType == 1) {
            role = "店长";
        } else if (roleType == 2) {
            role = "区域经理";
        } else if (roleType == 3) {
            role = "店员";
        } else if (roleType == 4) {
            role = "财务";
        }
        return role;
    }


    /**
     * 签约品牌名称
     */
    public String getQJShowName() {
        return brandName;
    }

    public StoreRoleStyleBean getStoreRoleStyleBean() {
        StoreRoleStyleBean styleBean = new StoreRoleStyleBean();
        styleBean.setName(getRoleString());
        // A leader gets white text on bg_role_store; every other role, including null, gets orange
        // text on bg_role_staff_store.
        if (isStoreLeader()) {
            styleBean.setBg(R.drawable.bg_role_store);
            styleBean.setTextColor(Color.parseColor("#ffffff"));
        } else {
            styleBean.setBg(R.drawable.bg_role_staff_store);
            styleBean.setTextColor(Color.parseColor("#FFFC9127"));
        }
        return styleBean;
    }

    public StoreRoleStyleBean getStoreRoleStyle() {
        StoreRoleStyleBean styleBean = new StoreRoleStyleBean();
        styleBean.setTextColor(Color.parseColor("#ffffff"));
        styleBean.setName(getRoleString());
        // Background by role: 1 gets #FF8A01, 3 gets #65B2F6 and 4 gets #9D5DE3. Role 2, null and
        // unknown codes share #2FAD42, which is also StoreRoleStyleBean's default. The null checks
        // come before each comparison because unboxing a null roleType would throw.
        if (isStoreLeader()) {
            styleBean.setBgColor("#FF8A01");
        } else if (roleType != null && roleType == 3) {
            styleBean.setBgColor("#65B2F6");
        } else if (roleType != null && roleType == 4) {
            styleBean.setBgColor("#9D5DE3");
        } else {
            styleBean.setBgColor("#2FAD42");
        }
        return styleBean;
    }

    public boolean isStoreLeader() {
        return roleType != null && roleType == 1;
    }


    /**
     * True only for store managers (1) and clerks (3); regional managers, finance and null get
     * false.
     */
    public boolean showStaff() {
        if (roleType == null) return false;
        if (roleType == 1) return true;
        if (roleType == 3) return true;
        return false;
    }


    public boolean isFinance() {
        return roleType != null && roleType == 4;
    }


    @Override
    public String toString() {
        // Leaves out the contract, charge standard, economic, user status, short plaza name and
        // logo fields.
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

    /**
     * Only the exact string "0" counts as invalid; null, empty or any other value passes. On "0"
     * it shows a toast saying the store has lapsed and only payment features remain usable, then
     * returns false, so every caller of this check also triggers the toast.
     */
    public boolean identitySuccess() {
        Logger.log("store===identitySuccess==" + identityStatus);
        if (!"0".equals(identityStatus)) {
            return true;
        } else {
            ToastUtils.show("您的门店已失效，只可以使用缴费相关功能", false);
            return false;
        }
    }
}
