/*
 * BillApplyTypeBean turns an integer status in `type`, plus an entry-point code `from`, into one
 * navigation step. That step either starts TransparentActivity or InvoiceListActivity with an
 * Intent, or calls LoginNavigator.navigate with a route name and a parameter map. Both methods
 * read the same `type` field; openPayBillPage also reads `signFilePath`, and
 * openPayBillPageForBillPaidPage checks the store's roleType instead of taking `from`.
 */
package com.mirero.merchantplatform.business.mine.entity

import android.content.Context
import android.content.Intent
import com.mirero.merchantplatform.base.TransparentActivity
import com.mirero.merchantplatform.business.mine.InvoiceListActivity
import shared.platform.core.util.router.LoginNavigator
import shared.platform.core.util.common.user.UserManager

class BillApplyTypeBean {
    var type = 0
    var signFilePath: String = ""

    // from 区分入口，同一 type 下按 from 跳转到不同页面
    fun openPayBillPage(c: Context, from: Int = 0) {
        // The outer when has no else branch, so a type outside 0 to 6 returns without navigating.
        when (type) {
            0, 1, 2 -> {
                when (from) {
                    2 -> {
                        val intent = Intent(c, TransparentActivity::class.java)
                        intent.putExtra("fromFlag", "billAuth")
                        // The type is sent as a String extra, not an Int, so type 2 arrives as
                        // "2".
                        intent.putExtra("type", type.toString())
                        c.startActivity(intent)
                    }
                    1 -> {
                        LoginNavigator.navigate("billPaymentManagerPage", mapOf("authType" to 0))
                    }
                    else -> {
                        // Any from other than 1 or 2 lands here, including the default 0; status
                        // carries the type as a string.
                        LoginNavigator.navigate("authMain", mapOf("status" to type.toString()))
                    }
                }
            }
            3, 4 -> {
                // Unlike the 0 to 2 branch, this when has no else, so a from outside 0, 1 and 2
                // does nothing for types 3 and 4.
                when (from) {
                    //去开票
                    2 -> {
                        c.startActivity(
                            Intent(
                                c,
                                InvoiceListActivity::class.java
                            )
                        )
                    }
                    1 -> {
                        LoginNavigator.navigate("billPaymentManagerPage", mapOf("authType" to 1))
                    }
                    0 -> {
                        // signFilePath is read only on this path, so it must be set before calling
                        // with from 0.
                        LoginNavigator.navigate("authSuccess", mapOf("url" to signFilePath))
                    }
                }
            }
            // Type 5 ignores from entirely and always opens TransparentActivity with fromFlag
            // "realName".
            5 -> {
                //没有实名跳转到实名页面
                val intent = Intent(c, TransparentActivity::class.java)
                intent.putExtra("fromFlag", "realName")
                c.startActivity(intent)
            }
            6 -> {
                when (from) {
                    1 -> {
                        // authType follows the type group: 0 for types 0 to 2, 1 for types 3 and
                        // 4, and 2 for type 6; openPayBillPageForBillPaidPage uses the same
                        // mapping.
                        LoginNavigator.navigate("billPaymentManagerPage", mapOf("authType" to 2))
                    }
                    else -> {
                        LoginNavigator.navigate("authDetail")
                    }
                }
            }
        }
    }

    // 角色类型为 4 或 1 时才可进入账款管理页面
    fun openPayBillPageForBillPaidPage(c: Context) {
        // This method uses the same type groups as openPayBillPage but adds tabIndex: 1 for types
        // 0 to 2 and type 6, and 2 for types 3 and 4.
        when (type) {
            0, 1, 2 -> {
                // If getStoreInfo returns null, the safe call yields a null roleType, both
                // comparisons fail, and types 0 to 2 do nothing.
                val roleType = UserManager.getInstance().getStoreInfo()?.roleType
                if (roleType == 4 || roleType == 1) {
                    LoginNavigator.navigate("billPaymentManagerPage", mapOf("authType" to 0, "tabIndex" to 1))
                }
            }
            3, 4 -> {
                LoginNavigator.navigate("billPaymentManagerPage", mapOf("authType" to 1, "tabIndex" to 2))
            }

            5 -> {
                //没有实名跳转到实名页面
                val intent = Intent(c, TransparentActivity::class.java)
                intent.putExtra("fromFlag", "realName")
                c.startActivity(intent)
            }
            6 -> {
                // For type 6, a role other than 4 or 1, or missing store info, falls back to
                // authDetail, whereas types 0 to 2 simply stop.
                val roleType = UserManager.getInstance().getStoreInfo()?.roleType
                if (roleType == 4 || roleType == 1) {
                    LoginNavigator.navigate("billPaymentManagerPage", mapOf("authType" to 2, "tabIndex" to 1))
                } else {
                    LoginNavigator.navigate("authDetail")
                }
            }
        }
    }
}
