/*
 * Mutable holder of session and organisation fields, with nested store and contract data.
 * isContractVoEnable reads only the first contract in the list. toString prints the scalar
 * identity and location fields but leaves out plazaName, storeLogo and storeInfosVo.
 */
package com.mirero.merchantplatform.business.mine.entity;

import java.util.List;

public class ProgrammeInfo {
    public String appId;
    public String centerId;
    public String groupId;
    public String latitude;
    public String longitude;
    public String mobile;
    public String orgTypeCode;
    public String plazaId;
    public String plazaName;
    public String regionId;
    public StoreInfosVo storeInfosVo;
    public String storeLogo;
    public String tenantId;
    public String token;
    public String userId;
    public String workingOrgCode;
    public String workingOrgName;

    public static class StoreInfosVo {
        public List<ContractVo> contractVo;
    }

    /**
     * False when storeInfosVo or its list is null or empty; otherwise true only if the first
     * contract's status equals "1", whatever the later entries hold.
     */
    public boolean isContractVoEnable() {
        if (this.storeInfosVo == null) {
            return false;
        }
        List<ContractVo> list = this.storeInfosVo.contractVo;
        if (list == null || list.size() == 0) {
            return false;
        }
        return "1".equals(list.get(0).status);
    }

    @Override
    public String toString() {
        return "ProgrammeInfo{appId='" + this.appId + "', userId='" + this.userId + "', workingOrgCode='" + this.workingOrgCode + "', workingOrgName='" + this.workingOrgName + "', token='" + this.token + "', mobile='" + this.mobile + "', tenantId='" + this.tenantId + "', orgTypeCode='" + this.orgTypeCode + "', groupId='" + this.groupId + "', centerId='" + this.centerId + "', regionId='" + this.regionId + "', plazaId='" + this.plazaId + "', longitude='" + this.longitude + "', latitude='" + this.latitude + "'}";
    }

    public static class ContractVo {
        /**
         * Defaults to empty, so a contract whose status is never set reads as not enabled.
         */
        public String status = "";
    }
}
