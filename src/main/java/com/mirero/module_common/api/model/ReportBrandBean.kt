/*
 * Holds one store or brand row of a sales and period report, with every field kept as a string.
 * Reads of the comparison values go through AppUtils.orDash, so they can differ from what was
 * stored.
 */
package com.mirero.module_common.api.model

import app.files.AppUtils

class ReportBrandBean {
    var storeId = ""
    var plazaId = ""
    var storeName = ""
    var brandId = ""
    var categoryId =""
    var categoryName =""
    var categoryNamePeriodSort =""
    var categoryNameSalesSort =""
    var contractId =""
    var dateKey =""
    var monthKey =""
    var monthPeriodIn =""
    var monthSalesAmount =""
    var periodIn =""
    var plazaName =""
    var salesAmount =""
    var tenantId =""
    var periodInStore =""
    var salesAmountStore =""
    var monthSalesAmountStore = ""

    // 同比 环比
    var salesAmountSame: String = ""
        get() = AppUtils.orDash(field)
    /**
     * Each Symbol field is stored and read unchanged; only its paired value field has a getter
     * that wraps the backing field.
     */
    var salesAmountSameSymbol: String = ""
    var periodInSame: String = ""
        get() = AppUtils.orDash(field)
    var periodInSameSymbol: String = ""

    var periodInRing: String = ""
        get() = AppUtils.orDash(field)
    var periodInRingSymbol: String = ""

    /**
     * This is read-only, yet its getter still applies AppUtils.orDash to the backing field on
     * every read.
     */
    val salesAmountRing: String =""
    get() = AppUtils.orDash(field)
    val salesAmountSymbol: String =""

    //是否是不含数据，默认false
    var isEmpty = false
}
