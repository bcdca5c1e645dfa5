/*
 * A steward's profile with photo, department, floor and roles; it also joins the role names into
 * one display string.
 */
package com.mirero.module_common.api.model;

import java.util.List;

public class StewardModel {

    public String storeId;
    public String userId;
    public String name;
    public String photo;
    public String department;
    public String floor;
    public String description;
    public int personType;
    public List<StewardRoleModel> roleList;


    /**
     * Appends each role name with no separator, so roles "A" and "B" give "AB". A null or empty
     * list returns "", and a null name is appended as the text null.
     */
    public String getRoleString(){
        if(roleList!=null&&roleList.size()>0){
            StringBuilder stringBuilder = new StringBuilder();
            for (StewardRoleModel model:roleList) {
                stringBuilder.append(model.name);
            }
            return stringBuilder.toString();

        }else{
            return "";
        }

    }

}
