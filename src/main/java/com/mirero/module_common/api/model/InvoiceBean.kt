/*
 * Describes one invoice as read-only strings and derives display and permission checks from them.
 * The amount getter reformats the stored number, and the download checks combine URL presence,
 * status and type.
 */
package com.mirero.module_common.api.model

import utils.DateUtils
import java.text.DecimalFormat

/**
 * 发票列表实体类
 *
 */
class InvoiceBean {

    /**
     * 批次号
     */
    val batchCode =""
    /**
     * 付款方名称
     */
    val buyerBrandName =""
    /**
     * 开票日期
     */
    val createDate =""
    /**
     * 发票代码
     */
    val invoicedCode =""

    /**
     * 发票金额
     */
    var invoicedMoney =""
        get() = try {
             // Reformats to two decimals on each read, so "12.5" becomes "12.50".
             DecimalFormat("#0.00").format(field.toDouble())
        } catch (e: Exception) {
            // Non-numeric text, including an empty string, is returned unchanged.
            field
        }

    /**
     * 发票号码
     */
    val invoicedSid =""
    /**
     * 发票状态
     */
    val invoicedStatus =""
    /**
     * 发票下载Url
     */
     val invoicedUrl =""
    /**
     * 发票类型
     */
    val typeCode =""
    /**
     * 红冲的发票代码
     */
    val redInvoicedCode =""
    /**
     * 红冲的发票号码
     */
    val redInvoicedSid =""
    /**
     * 红冲的地址
     */
    val redInvoicedUrl =""
    /**
     * 项目名称
     */
    val itemName =""

    /**
     * 发票签署人
     */
    val invoiceSigner = ""

    /**
     * 发票签署时间
     */
    val invoiceSignTime = ""

    /**
     * 发票签署人（红票）
     */
    val redInvoiceSigner = ""

    /**
     * 发票签署时间（红票）
     */
    val redInvoiceSignTime = ""

    /**
     * Type 2 parses the date with the compact formatter, and any other value uses the standard
     * one.
     */
    fun getCreateDate(type:Int ) =if (type ==2){
        DateUtils.formatDateCompact(createDate,"yyyy年MM月dd日")
    }else{
        DateUtils.formatDate(createDate,"yyyy年MM月dd日")
    }

    /**
     * Requires a URL, a status other than voided, and an electronic type.
     */
    fun canDownload() = invoicedUrl.isNotEmpty() && statusEnable() && isEInvoice()

    fun canRedDownload() = redInvoicedUrl.isNotEmpty() && statusEnable() && isEInvoice()

    fun isEInvoice() = typeCode.contains("电子")

    fun statusEnable() = invoicedStatus != "已作废"

    fun statusRed() = invoicedStatus == "已红冲"

}
