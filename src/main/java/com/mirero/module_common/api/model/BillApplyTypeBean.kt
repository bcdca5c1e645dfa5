/*
 * Routes the user to bill-payment or authorisation pages based on an authorisation type code. The
 * type selects the branch, and in openPayBillPage the argument i picks which entry was tapped.
 * Pages open either as Flutter pages through the route helper or by starting TransparentActivity
 * with a fromFlag extra. openPayBillPageForBillPaidPage is the variant for the paid-bills screen
 * and also checks the cached store's role.
 */
package com.mirero.module_common.api.model

import android.content.Context
import android.content.Intent
import app.cache.ShopCacheHolder
import app.route.RouteHelper
import com.mirero.module_common.base.TransparentActivity

class BillApplyTypeBean {

    var type = 0
    var signFilePath = ""

    /**
     * i defaults to 0. Combinations without a branch do nothing: types outside 0 to 6, or types 3
     * and 4 with any i other than 0, 1 or 2. Example: type 1 with i 2 starts TransparentActivity
     * with fromFlag billAuth and type "1".
     */
    fun openPayBillPage(c: Context, i: Int = 0) {

        when (this.type) {
            0, 1, 2 -> when (i) {
                1 -> RouteHelper.getPageRouter().openFlutterPage("billPaymentManagerPage", mapOf("authType" to 0))
                2 -> {
                    val intent = Intent(c, TransparentActivity::class.java)
                    intent.putExtra("fromFlag", "billAuth")
                    // The type is sent as a string, the same form the authMain branch puts in its
                    // status argument.
                    intent.putExtra("type", type.toString())
                    c.startActivity(intent)
                }
                else -> {
                    RouteHelper.getPageRouter().openFlutterPage("authMain", mapOf("status" to type.toString()))
                }
            }
            3, 4 -> when (i) {
                // signFilePath is passed as the url argument without checks, so an empty path is
                // passed through unchanged.
                0 -> RouteHelper.getPageRouter().openFlutterPage("authSuccess", mapOf("url" to signFilePath))
                1 -> RouteHelper.getPageRouter().openFlutterPage("billPaymentManagerPage", mapOf("authType" to 1))
                2 -> {
                    RouteHelper.openPage(c, "/pageInvoiceDownloadEventAction")
                }
            }
            5 -> {
                val intent = Intent(c, TransparentActivity::class.java)
                intent.putExtra("fromFlag", "realName")
                c.startActivity(intent)
            }
            6 -> if (i == 1) {
                RouteHelper.getPageRouter().openFlutterPage("billPaymentManagerPage", mapOf("authType" to 2))
            } else {
                RouteHelper.getPageRouter().openFlutterPage("authDetail")
            }
        }
    }

    fun openPayBillPageForBillPaidPage(c: Context) {
        when (this.type) {
            0, 1, 2 -> {
                // With no cached store, typeRole is null and no page opens for types 0 to 2.
                val typeRole = ShopCacheHolder.getInstance().store?.roleType
                if (typeRole == 4 || typeRole == 1) {
                    val parms = mapOf("authType" to 0, "tabIndex" to 1)
                    RouteHelper.getPageRouter().openFlutterPage("billPaymentManagerPage", parms)
                }
            }
            3, 4 -> {
                RouteHelper.getPageRouter().openFlutterPage("billPaymentManagerPage", mapOf("authType" to 1, "tabIndex" to 2))
            }
            5 -> {
                val intent = Intent(c, TransparentActivity::class.java)
                intent.putExtra("fromFlag", "realName")
                c.startActivity(intent)
            }
            6 -> {
                // Roles 4 and 1 go to the manager page with authType 2; any other role, or no
                // cached store, opens authDetail.
                val typeRole = ShopCacheHolder.getInstance().store?.roleType
                if (typeRole == 4 || typeRole == 1) {
                    RouteHelper.getPageRouter().openFlutterPage("billPaymentManagerPage", mapOf("authType" to 2, "tabIndex" to 1))
                } else {
                    RouteHelper.getPageRouter().openFlutterPage("authDetail")
                }
            }
        }
    }
}
