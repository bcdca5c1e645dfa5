/*
 * Builds a JSON string describing the current user and store for an H5 page. Each call reads three
 * cached sources: the user profile and the login response from UserCache, and the store record
 * from UserManager. It copies each value into a new H5UserInfoBean, replacing a null source or
 * null value with an empty string or 0, and serializes the bean with Gson. Nothing is kept between
 * calls, so each result reflects what the caches hold at that moment.
 */
package com.mirero.merchantplatform.business.webview.entity;

import com.google.gson.Gson;
import com.mirero.merchantplatform.business.login.entity.LoginResponse;
import com.mirero.merchantplatform.business.mine.entity.StoreInfo;
import com.mirero.merchantplatform.business.mine.entity.UserInfo;

import app.shared.core.common.utils.cache.UserCache;
import app.shared.core.common.utils.cache.UserManager;

import kotlin.text.StringsKt;

public final class H5UserInfoBeanKt {

    public static final String buildH5UserInfoJson() {
        // Either object may be null; every read below goes through a null check, so a missing
        // profile or store only yields default values.
        UserInfo userInfo = UserCache.getInstance().getUserInfo();
        StoreInfo storeInfo = UserManager.getInstance().getStoreInfo();
        Gson gson = new Gson();
        H5UserInfoBean bean = new H5UserInfoBean();
        // Token and userId are copied exactly as returned, with no fallback, unlike every other
        // field here.
        bean.setToken(UserCache.getInstance().getToken());
        bean.setUserId(UserCache.getInstance().getUserId());
        String name = userInfo != null ? userInfo.name : null;
        if (name == null) {
            name = "";
        }
        bean.setName(name);

        String mobile = userInfo != null ? userInfo.mobile : null;
        if (mobile == null) {
            mobile = "";
        }
        bean.setMobile(mobile);

        String photo = userInfo != null ? userInfo.photo : null;
        if (photo == null) {
            photo = "";
        }
        bean.setUserAvatar(photo);

        // Example: a profile whose tenantId is null, or no profile at all, gives tenantId 0 in the
        // JSON.
        Long tenantId = userInfo != null ? userInfo.tenantId : null;
        if (tenantId == null) {
            tenantId = 0L;
        }
        bean.setTenantId(tenantId.longValue());

        String idNo = userInfo != null ? userInfo.idNo : null;
        if (idNo == null) {
            idNo = "";
        }
        bean.setIdNo(idNo);

        String email = userInfo != null ? userInfo.email : null;
        if (email == null) {
            email = "";
        }
        bean.setEmail(email);

        String individualName = userInfo != null ? userInfo.individualName : null;
        if (individualName == null) {
            individualName = "";
        }
        bean.setIndividualName(individualName);
        String bankCardNo = userInfo != null ? userInfo.bankCardNo : null;
        if (bankCardNo == null) {
            bankCardNo = "";
        }
        bean.setBankCardNo(bankCardNo);

        // The role comes from a third source, the stored login response, rather than from the user
        // profile.
        LoginResponse loginResponse = UserCache.getInstance().getLoginInfo();
        Integer roleType = loginResponse != null ? loginResponse.roleType : null;
        if (roleType == null) {
            roleType = 0;
        }
        bean.setRoleType(roleType.intValue());
        String storeId = storeInfo != null ? storeInfo.storeId : null;
        if (storeId == null) {
            storeId = "";
        }
        bean.setStoreId(storeId);

        String storeName = storeInfo != null ? storeInfo.storeName : null;
        if (storeName == null) {
            storeName = "";
        }
        bean.setStoreName(storeName);

        String plazaName = storeInfo != null ? storeInfo.plazaName : null;
        if (plazaName == null) {
            plazaName = "";
        }
        bean.setPlazaName(plazaName);

        String brandName = storeInfo != null ? storeInfo.brandName : null;
        if (brandName == null) {
            brandName = "";
        }
        bean.setBrandName(brandName);

        String floor = storeInfo != null ? storeInfo.floor : null;
        if (floor == null) {
            floor = "";
        }
        bean.setFloor(floor);

        String plazaUnitId = storeInfo != null ? storeInfo.plazaUnitId : null;
        if (plazaUnitId == null) {
            plazaUnitId = "";
        }
        bean.setPlazaUnitId(plazaUnitId);

        String plazaId = storeInfo != null ? storeInfo.plazaId : null;
        if (plazaId == null) {
            plazaId = "";
        }
        bean.setPlazaId(plazaId);

        String brandId = storeInfo != null ? storeInfo.brandId : null;
        if (brandId == null) {
            brandId = "";
        }
        bean.setBrandId(brandId);

        String bunkDesc = storeInfo != null ? storeInfo.bunkDesc : null;
        if (bunkDesc == null) {
            bunkDesc = "";
        }
        bean.setBunkDesc(bunkDesc);

        String contractType = storeInfo != null ? storeInfo.contractType : null;
        if (contractType == null) {
            contractType = "";
        }
        bean.setContractType(contractType);
        String companyTraders;
        // The assignment inside the condition reads companyTraders only when the profile exists; a
        // null profile and a null value both give an empty string.
        if (userInfo == null || (companyTraders = userInfo.companyTraders) == null) {
            companyTraders = "";
        } else {
            // Double quotes are escaped before the bean is handed to the H5 page
            companyTraders = StringsKt.replace(companyTraders, "\"", "\\\"", false);
        }
        bean.setCompanyTraders(companyTraders);

        // A default Gson instance is used, so it also escapes HTML characters such as < and > as
        // unicode sequences.
        return gson.toJson(bean);
    }
}
