/*
 * Carries a single permissionFlag string, which stays empty until assigned.
 */
package com.mirero.module_common.api.model

class CheckSellUploadBean {

    var permissionFlag: String = ""
}
