package api.service

import android.os.Build
import app.cache.ShopCacheHolder
import app.cache.TenantCacheHolder
import app.cache.UserCacheHolder
import app.files.getVersionName
import java.io.IOException
import zf.d0_2
import zf.w_2

/**
 * 为每个请求附加登录态、设备及租户等公共请求头
 */
class HeaderInterceptor : w_2 {
    @Throws(IOException::class)
    override fun a(chain: w_2.a_2): d0_2 {
        // Values are read on every request, so a new token or userId applies to the next call
        // without rebuilding the client.
        val token = UserCacheHolder.getInstance().getToken()
        val userId = UserCacheHolder.getInstance().getUserId()
        val shopId = ShopCacheHolder.getInstance().getShopId()

        var request = chain.D()
            .h()
            .b("token", token)
            .b("Wic-Member-Token", token)
            .b("userId", userId)
            .b("platform", "android")
            .b("version", getVersionName())
            .b("brand", Build.MANUFACTURER.lowercase())
            .b("sourceSystem", "1")
            .b("sourceChannel", "100")
            .b("tenantId", TenantCacheHolder.getInstance().getTenant()?.code ?: "")
        return chain.a(request.a())
    }
}
