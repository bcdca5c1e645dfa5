/*
 * OkHttp interceptor that reads the user, store and tenant caches on every request and sets shared
 * headers before passing the request on. Because header() replaces any existing value of the same
 * name, these values override headers set by callers.
 */
package api.service

import android.os.Build
import app.cache.ShopCacheHolder
import app.cache.TenantCacheHolder
import app.cache.UserCacheHolder
import app.files.AppUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 为每个请求附加登录态、设备及租户等公共请求头
 */
class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserCacheHolder.getInstance().getToken()
        val userId = UserCacheHolder.getInstance().getUserId()
        val shopId = ShopCacheHolder.getInstance().store?.storeId ?: ""

        // The same token is sent under both token and Wic-Member-Token, and brand is the
        // lowercased device manufacturer. A missing tenant falls back to an empty tenantId.
        var request = chain.request()
            .newBuilder()
            .header("token", token)
            .header("Wic-Member-Token", token)
            .header("userId", userId)
            .header("platform", "android")
            .header("version", AppUtils.versionName)
            .header("brand", Build.MANUFACTURER.lowercase())
            .header("sourceSystem", "1")
            .header("sourceChannel", "100")
            .header("tenantId", TenantCacheHolder.getInstance().getTenant()?.code ?: "")
        return chain.proceed(request.build())
    }
}
