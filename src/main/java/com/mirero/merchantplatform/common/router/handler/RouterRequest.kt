/*
 * Carries one navigation request: the caller's context, the target URI, an optional request code
 * and optional params. It also holds the store-binding check that BaseRouterHandler uses as its
 * default filter.
 */
package com.mirero.merchantplatform.common.router.handler

import android.content.Context
import android.net.Uri
import com.mirero.merchantplatform.common.router.Keyword
import com.mirero.merchantplatform.common.utils.LogUtils
import com.mirero.merchantplatform.common.utils.cache.getStoreCache
import com.mirero.merchantplatform.common.utils.showShortToast

/**
 * Description: 路由请求封装
 */
class RouterRequest {

    val context: Context?
    val pageUri: Uri
    /**
     * Defaults to -1; only values above zero make H5RouterHandler start for a result.
     */
    val requestCode: Int
    /**
     * Set after construction; when it is null, FlutterRouterHandler falls back to the URI's query
     * parameters.
     */
    var params: Map<String, Any>? = null

    constructor(context: Context?, pageUri: Uri, requestCode: Int = -1) {
        this.context = context
        this.pageUri = pageUri
        this.requestCode = requestCode
    }

    fun getPageName(): String {
        return pageUri.path ?: ""
    }

    override fun toString(): String {
        return "{pageUri==$pageUri,requestCode==$requestCode}"
    }

    /**
     * 检查用户绑定状态、店铺信息
     * @return Boolean 是否可以路由
     */
    fun checkStoreInfo(): Boolean {
        val storeNeedData = getStoreCache().storeInfo
        val simpleName = pageUri.path
        if (storeNeedData != null) {
            LogUtils.printE("Route==路由simpleName==$simpleName==")
            // These paths pass whenever store info is cached; for example, /onlinePayment returns
            // true even if identitySuccess would be false.
            when (simpleName) {
                "/paymentAuthorization" -> return true //支付签署授权书 不全局控制
                "/pageInvoiceDownload" -> return true
                "/onlinePayment" -> return true//纯线上电商
            }
            return storeNeedData.identitySuccess()
        } else {
            when (simpleName) {
                // Without cached store info only these two pages pass. Anything else shows a toast
                // and returns false, which the chain treats as a consumed route.
                Keyword.PushSettingActivity.path, Keyword.PERSONAL_INFO.path -> return true
                else -> {
                    showShortToast("您当前未绑定店铺，请联系店长为您绑定店铺")
                    return false
                }
            }
        }
    }
}
