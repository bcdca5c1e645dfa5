/*
 * Two string flags read as booleans, where only the exact value "1" counts as true.
 */
package com.mirero.module_common.api.model

class InsuranceConfigBean {
    var showFlag = ""
    var toPerfectFlag = ""

    fun showInsurance(): Boolean {
        return "1" == showFlag
    }


    fun showToFill(): Boolean {
        return "1" == toPerfectFlag
    }
}
