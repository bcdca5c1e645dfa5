/*
 * Read-only summary of a report: totals and comparison values as final strings, plus a salesList
 * of ReportBrandBean rows. The constructor sets every string to "" and the list to a new empty
 * ArrayList, and there are no setters. As in ReportBrandBean, the comparison getters for
 * periodInSame, salesAmountSame and salesAmountRing return the value passed through
 * ToastUtils.formatValue. The Symbol getters return their fields unchanged.
 */
package com.mirero.merchantplatform.business.home.entity;

import base.tools.app.ext.common.ToastUtils;

import java.util.ArrayList;

public final class ReportQJBrandBean {
    private final String dateKey ;

    private final String monthSalesAmount ;

    private final String periodIn ;

    private final String salesAmount ;

    private final String tenantId ;

    private final String periodInSame ;

    private final String periodInSameSymbol ;

    private final String salesAmountSame ;

    private final String salesAmountSameSymbol ;

    private final String salesAmountRing ;

    private final String salesAmountSymbol ;

    private final ArrayList<ReportBrandBean> salesList ;

    /**
     * Every field is final, so each must be assigned here; the one local empty string supplies all
     * the string starting values.
     */
    public ReportQJBrandBean() {
        String empty = "";
        this.dateKey = empty;
        this.monthSalesAmount = empty;
        this.periodIn = empty;
        this.salesAmount = empty;
        this.tenantId = empty;
        this.periodInSame = empty;
        this.periodInSameSymbol = empty;
        this.salesAmountSame = empty;
        this.salesAmountSameSymbol = empty;
        this.salesAmountRing = empty;
        this.salesAmountSymbol = empty;
        this.salesList = new ArrayList();
    }

    public final String getDateKey() {
        return this.dateKey;
    }

    public final String getMonthSalesAmount() {
        return this.monthSalesAmount;
    }

    public final String getPeriodIn() {
        return this.periodIn;
    }

    public final String getSalesAmount() {
        return this.salesAmount;
    }

    public final String getTenantId() {
        return this.tenantId;
    }

    public final String getPeriodInSame() {
        return ToastUtils.formatValue(this.periodInSame);
    }

    public final String getPeriodInSameSymbol() {
        return this.periodInSameSymbol;
    }

    public final String getSalesAmountSame() {
        return ToastUtils.formatValue(this.salesAmountSame);
    }

    public final String getSalesAmountSameSymbol() {
        return this.salesAmountSameSymbol;
    }

    public final String getSalesAmountRing() {
        return ToastUtils.formatValue(this.salesAmountRing);
    }

    public final String getSalesAmountSymbol() {
        return this.salesAmountSymbol;
    }

    /**
     * Returns the bean's own list, not a copy. Although the field is final, items a caller adds or
     * removes change this bean's contents.
     */
    public final ArrayList<ReportBrandBean> getSalesList() {
        return this.salesList;
    }
}
