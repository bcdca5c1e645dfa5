/*
 * Keeps the list of enabled cities in memory and, as JSON, in its own store. A read fills memory
 * from storage whenever memory is empty.
 */
package app.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirero.module_common.api.model.CityInfoBean
import com.mirero.module_common.base.MerchantApplication

/**
 * 已开通城市缓存
 */
class EnabledCityCache : BaseCache() {

    private var enabledCities: List<CityInfoBean> = emptyList()

    override fun getCacheName(): String {
        return MerchantApplication.appContext.packageName + "_LocationCache"
    }

    /** 获取已开通城市列表（缓存优先，空时读取持久化，均无则返回 null） */
    fun getEnabledCities(): List<CityInfoBean>? {
        // null comes back only when memory is empty and nothing is stored. A saved empty list is
        // stored as [] and reads back as an empty list, not null.
        if (enabledCities.isNullOrEmpty()) {
            val json = getString("enableLocationList")
            if (json == null || json.isEmpty()) {
                return null
            } else {
                val type = object : TypeToken<ArrayList<CityInfoBean>>() {}.type
                enabledCities = Gson().fromJson(json, type)
            }
        }
        return enabledCities
    }

    /** 保存已开通城市列表 */
    fun saveEnabledCities(list: List<CityInfoBean>?) {
        enabledCities = list ?: ArrayList()
        saveString("enableLocationList", Gson().toJson(enabledCities))
    }
}
