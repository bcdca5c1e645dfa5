/*
 * Steward contact record with position, department, floor and store fields, plus a role list that
 * getRoleString flattens to text.
 */
package com.mirero.merchantplatform.business.contacts.entity;

import java.util.List;

public class StewardModel {
    public String userId;
    public String name;
    public String photo;
    public String description;//岗位描述
    public String department;//部门
    public String floor;
    public String storeId;
    public int personType;
    public List<StewardRoleModel> roleList;


    /**
     * Joins every role name with no separator, so roles named A and B give "AB"; a null or empty
     * list yields an empty string.
     */
    public String getRoleString() {
        if ((roleList != null) && (roleList.size() > 0)) {
            StringBuilder sb = new StringBuilder();
            for (StewardRoleModel roleModel : roleList) {
                sb.append(roleModel.name);
            }
            return sb.toString();
        }
        return "";
    }
}
