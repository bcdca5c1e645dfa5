/*
 * Management staff record with contact fields, a person type, a department, a list of service
 * roles and a nested holder for the IM id.
 */
package com.mirero.module_common.api.model;

import java.util.List;

public class ManagementUserModel {
    public String id;
    public String userId;
    public String photo;
    public String name;
    public String mobile;
    public String description;
    public Integer personType;
    public String department;
    public List<StewardServiceModel> roleList;
    public ImInfoBean imInfo;

    public static class ImInfoBean {
        public String imId;
    }

}
