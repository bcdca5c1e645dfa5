package app.cache

import com.google.gson.Gson
import com.mirero.module_common.api.model.ProgrammeModel
import com.mirero.module_common.base.MerchantApplication

/**
 * 授权方案（小程序入驻信息）缓存
 */
class DeviceCache : BaseCache() {

    override fun getCacheName(): String = MerchantApplication.appContext.packageName + "_ProgrammeCache"

    /**
     * 当前用户的授权方案信息；没有保存过时为 null（即店铺未入驻）。
     * The key is the user id plus "ProgrammeInfo", so each user has its own entry.
     */
    fun getCachedData(): ProgrammeModel? {
        val json = getString(UserCacheHolder.getInstance().getUserId() + "ProgrammeInfo")
        if (json.isEmpty()) return null
        return Gson().fromJson(json, ProgrammeModel::class.java)
    }
}
