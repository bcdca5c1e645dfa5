/*
 * Plain data holder for the signed-in user, their role and tenant, and the current store, shaped
 * to be serialized to JSON for an H5 page; buildH5UserInfoJson in H5UserInfoBeanKt fills it. Every
 * String field starts as an empty string and the numeric fields start at 0. Gson's default
 * settings drop null fields, so an untouched bean still writes every key. Passing null to a setter
 * replaces that default, and the key then disappears from the Gson output.
 */
package com.mirero.merchantplatform.business.webview.entity;

/**
 * @Desc: h5用户信息
 */

public final class H5UserInfoBean {
    /**
     * Stays 0 unless set. The builder copies it from the login response and falls back to 0 when
     * the response or its roleType is null.
     */
    private int roleType;
    /**
     * Held as a long; the builder unboxes the cached tenant id into it and uses 0 when the id is
     * absent.
     */
    private long tenantId;
    /**
     * Unlike the other strings, token and userId are set by the builder straight from the user
     * cache with no empty-string fallback, so a null from the cache replaces this default.
     */
    private String token = "";
    private String userId = "";
    private String name = "";
    private String mobile = "";
    private String storeId = "";
    private String storeName = "";
    private String plazaName = "";
    private String userAvatar = "";
    private String brandName = "";
    private String floor = "";
    private String plazaUnitId = "";
    private String plazaId = "";
    private String brandId = "";
    /**
     * bankCardNo, email, idNo and individualName are copied from the cached user profile, each
     * falling back to an empty string.
     */
    private String bankCardNo = "";
    private String email = "";
    private String idNo = "";
    private String individualName = "";
    /**
     * bunkDesc and contractType come from the store record, not from the user profile.
     */
    private String bunkDesc = "";
    private String contractType = "";
    /**
     * Holds the value with its double quotes already backslash-escaped by the builder, so it
     * differs from the raw profile text whenever that text contains quotes.
     */
    private String companyTraders = "";

    public final String getBankCardNo() {
        return this.bankCardNo;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getBunkDesc() {
        return this.bunkDesc;
    }

    public final String getCompanyTraders() {
        return this.companyTraders;
    }

    public final String getContractType() {
        return this.contractType;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFloor() {
        return this.floor;
    }

    public final String getIdNo() {
        return this.idNo;
    }

    public final String getIndividualName() {
        return this.individualName;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getName() {
        return this.name;
    }


    public final String getPlazaId() {
        return this.plazaId;
    }

    public final String getPlazaName() {
        return this.plazaName;
    }

    public final String getPlazaUnitId() {
        return this.plazaUnitId;
    }

    public final int getRoleType() {
        return this.roleType;
    }

    public final String getStoreId() {
        return this.storeId;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final long getTenantId() {
        return this.tenantId;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUserAvatar() {
        return this.userAvatar;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public final void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public final void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public final void setBunkDesc(String bunkDesc) {
        this.bunkDesc = bunkDesc;
    }

    public final void setCompanyTraders(String companyTraders) {
        this.companyTraders = companyTraders;
    }

    public final void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFloor(String floor) {
        this.floor = floor;
    }

    public final void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public final void setIndividualName(String individualName) {
        this.individualName = individualName;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setName(String name) {
        this.name = name;
    }


    public final void setPlazaId(String plazaId) {
        this.plazaId = plazaId;
    }

    public final void setPlazaName(String plazaName) {
        this.plazaName = plazaName;
    }

    public final void setPlazaUnitId(String plazaUnitId) {
        this.plazaUnitId = plazaUnitId;
    }

    public final void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public final void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public final void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public final void setTenantId(long tenantId) {
        this.tenantId = tenantId;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
