/*
 * Carries a user's session and organisation context, such as ids, token, mobile, plaza and
 * location, along with store contract data. It answers whether that contract counts as enabled.
 */
package com.mirero.module_common.api.model;

import java.util.List;

public class ProgrammeModel {
    public String appId;
    public String userId;
    public String workingOrgCode;
    public String workingOrgName;
    public String token;
    public String mobile;
    public String tenantId;
    public String orgTypeCode;
    public String groupId;
    public String centerId;
    public String regionId;
    public String plazaId;
    public String longitude;
    public String latitude;
    public String plazaName;
    public String storeLogo;
    public StoreInfosVo storeInfosVo;


    public static class StoreInfosVo {
        public List<ContractVo> contractVo;
    }

    public static class ContractVo {
        public String status = "";
    }


    /**
     * Looks only at the first contract in the list and is true only when its status is exactly
     * "1". A null or empty link anywhere in the chain returns false, and "1".equals also copes
     * with a null status.
     */
    public boolean isContractVoEnable() {
        if (storeInfosVo == null || storeInfosVo.contractVo == null || storeInfosVo.contractVo.size() == 0) {
            return false;
        }
        return "1".equals(storeInfosVo.contractVo.get(0).status);
    }


    /**
     * Prints the identity and location fields under the label ProgrammeInfo; plazaName, storeLogo
     * and storeInfosVo are not included.
     */
    @Override
    public String toString() {
        return "ProgrammeInfo{" +
                "appId='" + appId + '\'' +
                ", userId='" + userId + '\'' +
                ", workingOrgCode='" + workingOrgCode + '\'' +
                ", workingOrgName='" + workingOrgName + '\'' +
                ", token='" + token + '\'' +
                ", mobile='" + mobile + '\'' +
                ", tenantId='" + tenantId + '\'' +
                ", orgTypeCode='" + orgTypeCode + '\'' +
                ", groupId='" + groupId + '\'' +
                ", centerId='" + centerId + '\'' +
                ", regionId='" + regionId + '\'' +
                ", plazaId='" + plazaId + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }
}
