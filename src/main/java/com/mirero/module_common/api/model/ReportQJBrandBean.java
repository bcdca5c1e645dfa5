package com.mirero.module_common.api.model;

import app.files.AppUtils;

import java.util.ArrayList;

/**
 * Tenant sales report with a per-brand breakdown in salesList.
 */
public final class ReportQJBrandBean {

    private final String dateKey = "";
    private final String monthSalesAmount = "";
    private final String periodIn = "";
    private final String salesAmount = "";
    private final String tenantId = "";
    private final String periodInSame = "";
    private final String periodInSameSymbol = "";
    private final String salesAmountSame = "";
    private final String salesAmountSameSymbol = "";
    private final String salesAmountRing = "";
    private final String salesAmountSymbol = "";
    /**
     * Starts as an empty list, so callers can iterate without a null check.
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
     * Only the three comparison getters pass their value through AppUtils.orDash. The other
     * getters return the raw string.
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
