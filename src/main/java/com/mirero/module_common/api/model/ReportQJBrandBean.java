/*
 * Read-only report bean for sales and period figures with same-period and ring comparisons. Each
 * comparison is paired with a symbol string, and the bean also holds a list of per-brand entries.
 */
package com.mirero.module_common.api.model;

import app.files.AppUtils;

import java.util.ArrayList;

public final class ReportQJBrandBean {

    /**
     * Every string field starts as "", so the plain getters return "" rather than null unless a
     * value is assigned by other means.
     */
    private String dateKey = "";
    private String monthSalesAmount = "";
    private String periodIn = "";
    private String salesAmount = "";
    private String tenantId = "";
    private String periodInSame = "";
    private String periodInSameSymbol = "";
    private String salesAmountSame = "";
    private String salesAmountSameSymbol = "";
    private String salesAmountRing = "";
    private String salesAmountSymbol = "";
    /**
     * Final and created up front, so getSalesList never returns null from this class. It hands out
     * the live list, so changes made by callers show up in this bean.
     */
    private final ArrayList<ReportBrandBean> salesList = new ArrayList<ReportBrandBean>();

    public final String getDateKey() {
        return dateKey;
    }

    public final String getMonthSalesAmount() {
        return monthSalesAmount;
    }

    public final String getPeriodIn() {
        return periodIn;
    }

    /**
     * This value and the two sales comparisons below go through AppUtils.orDash, while their
     * symbols and the base figures are returned as stored.
     */
    public final String getPeriodInSame() {
        return AppUtils.orDash(periodInSame);
    }

    public final String getPeriodInSameSymbol() {
        return periodInSameSymbol;
    }

    public final String getSalesAmount() {
        return salesAmount;
    }

    public final String getSalesAmountRing() {
        return AppUtils.orDash(salesAmountRing);
    }

    public final String getSalesAmountSame() {
        return AppUtils.orDash(salesAmountSame);
    }

    public final String getSalesAmountSameSymbol() {
        return salesAmountSameSymbol;
    }

    public final String getSalesAmountSymbol() {
        return salesAmountSymbol;
    }

    public final ArrayList<ReportBrandBean> getSalesList() {
        return salesList;
    }

    public final String getTenantId() {
        return tenantId;
    }
}
