/*
 * Adds identifying headers to each request: the cached token and user id, a fixed platform value,
 * the app version name and the lowercased device manufacturer. The request is copied through
 * newBuilder, so its URL, method and body pass on unchanged.
 */
package com.mirero.merchantplatform.api

import android.os.Build
import com.mirero.merchantplatform.common.utils.cache.storeCache
import com.mirero.merchantplatform.common.utils.cache.userCache
import com.mirero.merchantplatform.common.utils.versionName
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 拦截器
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = userCache.token
        val userId = userCache.userId
        val storeInfo = storeCache.storeInfo
        if (storeInfo != null) {
            val storeId = storeInfo.storeId
        }
        // header() replaces any existing value of the same name instead of adding a second one.
        val newBuiler: Request.Builder = chain.request()
            .newBuilder()
            .header("token", token)
            .header("userId", userId)
            .header("platform", "android")
            .header("version", versionName)

            //增加手机品牌信息
            .header("brand",Build.MANUFACTURER.lowercase())
            
        return chain.proceed(newBuiler.build())
    }
}
