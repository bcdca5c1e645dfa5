/*
 * Holds a balance string, and showBalance returns "--" when it is empty, otherwise the balance
 * itself.
 */
package com.mirero.module_common.api.model

import android.text.TextUtils

class MiniUserInfoBean {
    var balance: String = ""

    fun showBalance(): String {
        if (TextUtils.isEmpty(balance)) {
            return "--"
        }
        return balance
    }
}
