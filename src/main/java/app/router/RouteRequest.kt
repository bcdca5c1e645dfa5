/*
 * Carries one routing call: the launching context, the page URI and a request code, plus an
 * optional parameter map and a derived path. It also decides whether the current login and store
 * state allow the route.
 */
package app.router

import android.content.Context
import android.net.Uri
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import logging.Logger

/**
 * 路由的请求
 *
 */
class RouteRequest(
    //当前传入的上下文
    val context: Context?,
    //是具体由URI转换而成的路由ID,不论是h5还是原生页面的url都需要转换成此种格式
    val pageUri: Uri,
    //启动activity时使用的requestCode
    val requestCode: Int
) {

    //存放路由的参数
    var extras: Map<String, Any?>? = null

    /**
     * This is the URI path without the query, or an empty string when the URI has no path.
     */
    val path: String
        get() = pageUri.path ?: ""

    //是否可以正常访问,此方法用于判断如何不符合条件直接丢弃,后续无任何操作
    val isAccessAllowed: Boolean
        get() {
            // 门店类型
            val model = ShopCacheHolder.instance.store
            // 路由地址
            val action = pageUri.path
            // Users who are not logged in are always allowed. After login, three payment and
            // invoice paths are always allowed, and every other path needs a cached store whose
            // identitySuccess() is true, so a missing store denies access.
            if (UserCacheHolder.getInstance().isLoggedIn()) {
                Logger.debug("Route==路由simpleName==$action==")
                when (action) {
                    "/paymentAuthorization","/pageInvoiceDownload","/onlinePayment" -> return true
                }
                // 登录后门店未认证成功时不允许使用其他路由
                return model?.identitySuccess() == true
            }
            return true
        }

    override fun toString(): String {
        return "{" +
                "pageUri==" + pageUri +
                ",requestCode==" + requestCode +
                '}'
    }

}
