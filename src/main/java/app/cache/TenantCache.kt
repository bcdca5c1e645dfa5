/*
 * Keeps a user's tenant in memory and as JSON under the user id followed by TenantInfo, for
 * example u1TenantInfo.
 */
package app.cache

import com.google.gson.Gson
import com.mirero.module_common.api.model.TenantBean
import com.mirero.module_common.base.MerchantApplication

/**
 * 租户信息缓存
 */
class TenantCache : BaseCache() {

    private var tenant: TenantBean? = null

    override fun getCacheName(): String = MerchantApplication.appContext.packageName + "_TenantCache"

    override fun clear() {
        super.clear()
        // The in-memory tenant is dropped as well, so the next getTenant goes back to storage.
        tenant = null
    }

    fun getTenant(): TenantBean? {
        var t = tenant
        if (t == null) {
            val userId = UserCacheHolder.instance.getUserId()
            val key = userId + "TenantInfo"
            val json = getString(key)
            if (json.isNullOrEmpty()) return null
            t = Gson().fromJson(json, TenantBean::class.java)
        }
        return t
    }

    fun saveTenant(userId: String, bean: TenantBean?) {
        tenant = bean
        // 保存租户信息时同时更新用户缓存中的用户ID
        UserCacheHolder.instance.setUserId(userId)
        if (bean == null) {
            // 清空为空字符串
            val key = UserCacheHolder.instance.getUserId() + "TenantInfo"
            saveString(key, "")
        } else {
            val key = UserCacheHolder.instance.getUserId() + "TenantInfo"
            saveString(key, Gson().toJson(bean))
        }
    }
}
