/*
 * Describes one invoice and its red reversal with string fields, and derives display values and
 * download permissions from them. Each download check combines three tests: a non-empty URL, a
 * status other than voided (已作废), and a type code containing 电子 (electronic). The no-argument
 * constructor fills every field with an empty string, so a fresh instance passes the status test
 * but fails the URL and type tests. Only the amount is mutable, and getInvoicedMoney reformats it
 * to two decimals when it parses as a number.
 */
package com.mirero.merchantplatform.business.mine.entity;

import lib.core.base.common.util.DateUtils;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

public final class InvoiceBean {
    private final String batchCode;
    private final String buyerBrandName;
    private final String createDate;
    private final String invoiceSignTime;
    private final String invoiceSigner;
    private final String invoicedCode;
    private String invoicedMoney;
    private final String invoicedSid;
    private final String invoicedStatus;
    private final String invoicedUrl;
    private final String itemName;
    private final String redInvoiceSignTime;
    private final String redInvoiceSigner;
    private final String redInvoicedCode;
    private final String redInvoicedSid;
    private final String redInvoicedUrl;
    private final String typeCode;

    public final boolean canDownload() {
        String url = this.invoicedUrl;
        // XOR with true negates the emptiness test, so a null or empty URL blocks the download
        // whatever the status and type are.
        return ((url == null || url.length() == 0) ^ true) && statusEnable() && isEInvoice();
    }

    public final boolean canRedDownload() {
        String url = this.redInvoicedUrl;
        // Runs the same checks as canDownload but tests the red-reversal URL; the status and type
        // still come from the main invoice fields.
        return ((url == null || url.length() == 0) ^ true) && statusEnable() && isEInvoice();
    }

    public final String getBatchCode() {
        return this.batchCode;
    }

    public final String getBuyerBrandName() {
        return this.buyerBrandName;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    /**
     * Argument 2 sends createDate through DateUtils.convertDate and any other value through
     * DateUtils.formatDate, both with the pattern yyyy年MM月dd日.
     */
    public final String getCreateDate(int i) {
        if (i == 2) {
            return DateUtils.convertDate(this.createDate, "yyyy年MM月dd日");
        }
        return DateUtils.formatDate(this.createDate, "yyyy年MM月dd日");
    }

    public final String getInvoiceSignTime() {
        return this.invoiceSignTime;
    }

    public final String getInvoiceSigner() {
        return this.invoiceSigner;
    }

    public final String getInvoicedCode() {
        return this.invoicedCode;
    }

    public final String getInvoicedMoney() {
        try {
            // Example: "12.5" becomes "12.50" and "3" becomes "3.00"; the empty default, null or
            // non-numeric text throws here and lands in the catch.
            String format = new DecimalFormat("#0.00").format(Double.parseDouble(this.invoicedMoney));
            Intrinsics.checkNotNullExpressionValue(format, "{\n                Decima…toDouble())\n            }");
            return format;
        } catch (Exception e) {
            // Not a number: show the raw value
            return this.invoicedMoney;
        }
    }

    public final String getInvoicedSid() {
        return this.invoicedSid;
    }

    public final String getInvoicedStatus() {
        return this.invoicedStatus;
    }

    public final String getInvoicedUrl() {
        return this.invoicedUrl;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final String getRedInvoiceSignTime() {
        return this.redInvoiceSignTime;
    }

    public final String getRedInvoiceSigner() {
        return this.redInvoiceSigner;
    }

    public final String getRedInvoicedCode() {
        return this.redInvoicedCode;
    }

    public final String getRedInvoicedSid() {
        return this.redInvoicedSid;
    }

    public final String getRedInvoicedUrl() {
        return this.redInvoicedUrl;
    }

    public final String getTypeCode() {
        return this.typeCode;
    }

    public final boolean isEInvoice() {
        String typeCode = this.typeCode;
        // The substring search is case-sensitive, and a null type code counts as not electronic.
        return typeCode != null && StringsKt.contains$default(typeCode, "电子", false, 2, null);
    }

    public final void setInvoicedMoney(String invoicedMoney) {
        Intrinsics.checkNotNullParameter(invoicedMoney, "<set-?>");
        this.invoicedMoney = invoicedMoney;
    }

    public final boolean statusEnable() {
        // An empty or null status counts as enabled; only the exact text 已作废 disables it.
        return !Intrinsics.areEqual(this.invoicedStatus, "已作废");
    }

    public final boolean statusRed() {
        // True only for the exact status 已红冲; this check does not feed statusEnable, so a
        // red-reversed invoice still passes statusEnable.
        return Intrinsics.areEqual(this.invoicedStatus, "已红冲");
    }

    public InvoiceBean() {
        this.batchCode = "";
        this.buyerBrandName = "";
        this.createDate = "";
        this.invoicedCode = "";
        this.invoicedMoney = "";
        this.invoicedSid = "";
        this.invoicedStatus = "";
        this.invoicedUrl = "";
        this.typeCode = "";
        this.redInvoicedCode = "";
        this.redInvoicedSid = "";
        this.redInvoicedUrl = "";
        this.itemName = "";
        this.invoiceSigner = "";
        this.invoiceSignTime = "";
        this.redInvoiceSigner = "";
        this.redInvoiceSignTime = "";
    }
}
