/*
 * Carries a single storeId string, which stays empty until assigned.
 */
package com.mirero.module_common.api.model

class CheckSellUploadParam {
    var storeId: String = ""
}
