/*
 * Merchant staff record whose role code is turned into a job title.
 */
package com.mirero.module_common.api.model;

public class MerchantUserModel {
    public String id;
    public String name;
    public String photo;
    public Integer roleType;
    public Integer bindStatus;

    /**
     * Codes 1, 2 and 3 give store manager, area manager and clerk; null or any other code gives
     * the unknown-title text.
     */
    public String getRoleString() {
        if (roleType == null)
            return "未知职位";
        else if (roleType == 1)
            return "店长";
        else if (roleType == 2)
            return "区域经理";
        else if (roleType == 3)
            return "店员";
        else
            return "未知职位";
    }
}
