/*
 * Holds one row of a sales report, keyed by ids such as storeId, brandId and plazaId, with all
 * values kept as strings and a separate boolean isEmpty flag. Most fields start as empty strings
 * and have plain getter and setter pairs. Four comparison getters, for salesAmountSame,
 * periodInSame, periodInRing and salesAmountRing, return the stored string passed through
 * ToastUtils.formatValue rather than the raw field. Each matching Symbol getter returns its field
 * unchanged. salesAmountRing and salesAmountSymbol are final, are set only in the constructor and
 * have no setters. ReportQJBrandBean keeps a list of these rows.
 */
package com.mirero.merchantplatform.business.home.entity;

import base.tools.app.ext.common.ToastUtils;

import g.z.d.Intrinsics;

public final  class ReportBrandBean {
    private String storeId = "";

    private String plazaId = "";

    private String storeName = "";

    private String brandId = "";

    private String categoryId = "";

    private String categoryName = "";

    /**
     * Separate copies of the category name for the two sort orders; nothing here keeps them in
     * step with categoryName.
     */
    private String categoryNamePeriodSort = "";

    private String categoryNameSalesSort = "";

    private String contractId = "";

    /**
     * Date keys are plain strings; no format is checked, and the setters accept any text.
     */
    private String dateKey = "";

    private String monthKey = "";

    private String monthPeriodIn = "";

    private String monthSalesAmount = "";

    private String periodIn = "";

    private String plazaName = "";

    private String salesAmount = "";

    private String tenantId = "";

    /**
     * Store-level counterparts of periodIn, salesAmount and monthSalesAmount. They are stored
     * independently, and no method here derives one from another.
     */
    private String periodInStore = "";

    private String salesAmountStore = "";

    private String monthSalesAmountStore = "";

    private String salesAmountSame = "";

    private String salesAmountSameSymbol = "";

    private String periodInSame = "";

    private String periodInSameSymbol = "";

    private String periodInRing = "";

    private String periodInRingSymbol = "";

    /**
     * Final with no setter and set once to "" by the constructor, so this class's own code never
     * gives it another value.
     */
    private final String salesAmountRing;

    private final String salesAmountSymbol;
    /**
     * Flag changed only through setEmpty. It defaults to false and does not depend on whether the
     * string fields are empty.
     */
    private boolean isEmpty;

    /**
     * Exists for the two final fields, which have no initializer; the other fields are already ""
     * from their declarations.
     */
    public ReportBrandBean() {
        String empty = "";
        this.salesAmountRing = empty;
        this.salesAmountSymbol = empty;
    }

    /**
     * Returns the stored flag, not a check of the fields. A bean whose strings are all "" still
     * reports false until setEmpty(true) is called.
     */
    public final boolean isEmpty() {
        return this.isEmpty;
    }

    public final void setEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public final String getStoreId() {
        return this.storeId;
    }

    /**
     * Every setter here follows this pattern: the argument and the label "<set-?>" go to
     * Intrinsics.f, then the field takes the same reference.
     */
    public final void setStoreId(String storeId) {
        Intrinsics.f(storeId, "<set-?>");
        this.storeId = storeId;
    }

    public final String getPlazaId() {
        return this.plazaId;
    }

    public final void setPlazaId(String plazaId) {
        Intrinsics.f(plazaId, "<set-?>");
        this.plazaId = plazaId;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final void setStoreName(String storeName) {
        Intrinsics.f(storeName, "<set-?>");
        this.storeName = storeName;
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final void setBrandId(String brandId) {
        Intrinsics.f(brandId, "<set-?>");
        this.brandId = brandId;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final void setCategoryId(String categoryId) {
        Intrinsics.f(categoryId, "<set-?>");
        this.categoryId = categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final void setCategoryName(String categoryName) {
        Intrinsics.f(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final String getCategoryNamePeriodSort() {
        return this.categoryNamePeriodSort;
    }

    public final void setCategoryNamePeriodSort(String categoryNamePeriodSort) {
        Intrinsics.f(categoryNamePeriodSort, "<set-?>");
        this.categoryNamePeriodSort = categoryNamePeriodSort;
    }

    public final String getCategoryNameSalesSort() {
        return this.categoryNameSalesSort;
    }

    public final void setCategoryNameSalesSort(String categoryNameSalesSort) {
        Intrinsics.f(categoryNameSalesSort, "<set-?>");
        this.categoryNameSalesSort = categoryNameSalesSort;
    }

    public final String getContractId() {
        return this.contractId;
    }

    public final void setContractId(String contractId) {
        Intrinsics.f(contractId, "<set-?>");
        this.contractId = contractId;
    }

    public final String getDateKey() {
        return this.dateKey;
    }

    public final void setDateKey(String dateKey) {
        Intrinsics.f(dateKey, "<set-?>");
        this.dateKey = dateKey;
    }

    public final String getMonthKey() {
        return this.monthKey;
    }

    public final void setMonthKey(String monthKey) {
        Intrinsics.f(monthKey, "<set-?>");
        this.monthKey = monthKey;
    }

    public final String getMonthPeriodIn() {
        return this.monthPeriodIn;
    }

    public final void setMonthPeriodIn(String monthPeriodIn) {
        Intrinsics.f(monthPeriodIn, "<set-?>");
        this.monthPeriodIn = monthPeriodIn;
    }

    public final String getMonthSalesAmount() {
        return this.monthSalesAmount;
    }

    public final void setMonthSalesAmount(String monthSalesAmount) {
        Intrinsics.f(monthSalesAmount, "<set-?>");
        this.monthSalesAmount = monthSalesAmount;
    }

    public final String getPeriodIn() {
        return this.periodIn;
    }

    public final void setPeriodIn(String periodIn) {
        Intrinsics.f(periodIn, "<set-?>");
        this.periodIn = periodIn;
    }

    public final String getSalesAmount() {
        return this.salesAmount;
    }

    public final void setSalesAmount(String salesAmount) {
        Intrinsics.f(salesAmount, "<set-?>");
        this.salesAmount = salesAmount;
    }

    public final String getTenantId() {
        return this.tenantId;
    }

    public final void setTenantId(String tenantId) {
        Intrinsics.f(tenantId, "<set-?>");
        this.tenantId = tenantId;
    }

    public final String getPlazaName() {
        return this.plazaName;
    }

    public final void setPlazaName(String plazaName) {
        Intrinsics.f(plazaName, "<set-?>");
        this.plazaName = plazaName;
    }

    public final String getPeriodInStore() {
        return this.periodInStore;
    }

    public final void setPeriodInStore(String periodInStore) {
        Intrinsics.f(periodInStore, "<set-?>");
        this.periodInStore = periodInStore;
    }

    public final String getSalesAmountStore() {
        return this.salesAmountStore;
    }

    public final void setSalesAmountStore(String salesAmountStore) {
        Intrinsics.f(salesAmountStore, "<set-?>");
        this.salesAmountStore = salesAmountStore;
    }

    public final String getMonthSalesAmountStore() {
        return this.monthSalesAmountStore;
    }

    public final void setMonthSalesAmountStore(String monthSalesAmountStore) {
        Intrinsics.f(monthSalesAmountStore, "<set-?>");
        this.monthSalesAmountStore = monthSalesAmountStore;
    }

    public final String getSalesAmountSame() {
        // Returns formatValue's result, not the raw text given to setSalesAmountSame, so a set
        // followed by a get need not return the same string. Its companion salesAmountSameSymbol
        // is returned raw.
        return ToastUtils.formatValue(this.salesAmountSame);
    }

    public final void setSalesAmountSame(String salesAmountSame) {
        Intrinsics.f(salesAmountSame, "<set-?>");
        this.salesAmountSame = salesAmountSame;
    }

    public final String getSalesAmountSameSymbol() {
        return this.salesAmountSameSymbol;
    }

    public final void setSalesAmountSameSymbol(String salesAmountSameSymbol) {
        Intrinsics.f(salesAmountSameSymbol, "<set-?>");
        this.salesAmountSameSymbol = salesAmountSameSymbol;
    }

    public final String getPeriodInSame() {
        // Applies the same formatting to periodInSame; only getPeriodInSameSymbol exposes its
        // partner value untouched.
        return ToastUtils.formatValue(this.periodInSame);
    }

    public final void setPeriodInSame(String periodInSame) {
        Intrinsics.f(periodInSame, "<set-?>");
        this.periodInSame = periodInSame;
    }

    public final String getPeriodInSameSymbol() {
        return this.periodInSameSymbol;
    }

    public final void setPeriodInSameSymbol(String periodInSameSymbol) {
        Intrinsics.f(periodInSameSymbol, "<set-?>");
        this.periodInSameSymbol = periodInSameSymbol;
    }

    public final String getPeriodInRing() {
        // Formatted like the other comparison getters, while getPeriodInRingSymbol returns its
        // field as stored.
        return ToastUtils.formatValue(this.periodInRing);
    }

    public final void setPeriodInRing(String periodInRing) {
        Intrinsics.f(periodInRing, "<set-?>");
        this.periodInRing = periodInRing;
    }

    public final String getPeriodInRingSymbol() {
        return this.periodInRingSymbol;
    }

    public final void setPeriodInRingSymbol(String periodInRingSymbol) {
        Intrinsics.f(periodInRingSymbol, "<set-?>");
        this.periodInRingSymbol = periodInRingSymbol;
    }

    public final String getSalesAmountRing() {
        // Only accessor for this final field, and it formats it. There is no way to read the raw
        // value.
        return ToastUtils.formatValue(this.salesAmountRing);
    }

    /**
     * Returns the final field as stored, so it reads "" under this class's own code. Unlike
     * salesAmountSameSymbol, it has no setter.
     */
    public final String getSalesAmountSymbol() {
        return this.salesAmountSymbol;
    }
}
