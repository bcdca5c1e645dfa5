/*
 * Merchant staff record whose getRoleString turns the numeric roleType into a Chinese job title.
 */
package com.mirero.merchantplatform.business.contacts.entity;

public class MerchantUserModel {

    /**
     * 工号
     */
    public String id;
    /**
     * 名称
     */
    public String name;

    public String photo;
    /**
     * 角色  1 店长   2 区域经理  3 店员
     */
    public Integer roleType;


    public Integer bindStatus;

    /**
     * Null is checked first so the Integer is never unboxed when absent; 1, 2 and 3 map to the
     * titles in the roleType comment, and any other value, such as 4, falls back to 未知职位.
     */
    public String getRoleString(){
        if(roleType==null){
            return "未知职位";
        }else {
            if(roleType==1){
                return "店长";
            }
            if(roleType==2){
                return "区域经理";
            }
            if(roleType==3){
                return "店员";
            }
            return "未知职位";
        }

    }
}
