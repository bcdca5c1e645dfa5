/*
 * Public-field data holder for a management user's profile, its nested IM id and its list of
 * steward service entries.
 */
package com.mirero.merchantplatform.business.businesscrad.entity;

import java.util.List;

public class ManagementUserInfo {

    public String id;
    public String name;
    public String department;
    public String description;
    public String mobile;
    public String photo;
    public ImInfoBean imInfo;
    /*管家服务*/
    public List<StewardServiceModel> roleList;


    public static class ImInfoBean{
        public String imId;
    }

}
