/*
 * Holds app-wide settings in the store named after the bare package name. Several values keep an
 * in-memory copy: getters fill it from stored JSON on first read, and setters update memory and
 * storage together. History cities are stored per user, under a key built from UserCacheHolder's
 * current user id, so the list follows whoever is logged in.
 */
package app.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirero.module_common.api.model.AppConfigBean
import com.mirero.module_common.api.model.CityInfoBean
import com.mirero.module_common.api.model.IdentityCollectBean
import com.mirero.module_common.api.model.LocationBean
import com.mirero.module_common.base.MerchantApplication
import logging.Logger

/**
 * 应用级设置缓存
 */
class AppSettingsCache : BaseCache() {

    private var location: LocationBean? = null
    /**
     * This is the memory copy of the current user's history. An empty list means not loaded yet,
     * so a stored empty history is read again on each get.
     */
    private var historyCities: ArrayList<CityInfoBean> = ArrayList()
    private var appConfig: AppConfigBean? = null
    private var currentCityCode: String? = null

    override fun getCacheName(): String = MerchantApplication.appContext.packageName

    // ==================== 公共 API ====================

    /** 获取定位信息（带默认值） */
    fun getLocation(): LocationBean {
        if (location == null) {
            val json = getString("locationBean")
            location = if (json == null || json.isEmpty()) {
                LocationBean.getDefault()
            } else {
                Gson().fromJson(json, LocationBean::class.java)
            }
        }
        // Gson yields null for a stored JSON null, so the default is returned again here.
        return location ?: LocationBean.getDefault()
    }

    /** 保存定位信息 */
    fun setLocation(bean: LocationBean) {
        location = bean
        saveString("locationBean", Gson().toJson(bean))
    }

    /** 是否满足“隐私政策弹框第一次弹出过” */
    fun isPrivacyConfirmed(): Boolean = getInt("CONFIRM_PRIVATE_FLAG", 0) == 1

    /** 标记隐私政策弹框第一次弹出过 */
    fun markPrivacyConfirmed() = saveInt("CONFIRM_PRIVATE_FLAG", 1)

    /** 获取指引动画显示标记 */
    fun isGuideAnimationShown(): Boolean = getInt("guideAnimationFlag", 1) == 1

    /** 设置指引动画显示标记 */
    fun setGuideAnimationFlag(flag: Int = 2) = saveInt("guideAnimationFlag", flag)

    /** 获取应用配置 */
    fun getAppConfig(): AppConfigBean? {
        if (appConfig == null) {
            val json = getString("AppConfigBean")
            if (json == null || json.isEmpty()) return null
            return Gson().fromJson(json, AppConfigBean::class.java)
        }
        Logger.log("AppConfigBean==getAppConfig==>${Gson().toJson(appConfig)}")
        return appConfig
    }

    /** 保存应用配置 */
    fun saveAppConfig(bean: AppConfigBean) {
        Logger.log("==getAppConfig====saveAppConfig=${Gson().toJson(bean)}=>")
        // A missing host is filled in before the bean is kept and persisted. Reads that follow
        // this save therefore see a non-empty sgyshost.
        if (bean.sgyshost.isNullOrEmpty()) {
            bean.sgyshost = "https://merchant.example/api"
        }
        appConfig = bean
        saveString("AppConfigBean", Gson().toJson(bean))
    }

    /** 保存最新APP版本 */
    fun saveHighVersion(highVersion: String) = saveString("APP_HIGH_VERSION", highVersion)

    /** 获取最新APP版本 */
    fun getHighVersion(): String = getString("APP_HIGH_VERSION", "")

    /** 保存升级时间 */
    fun saveUpgradeTime(time: Long) = saveLong("AppUpgradeTime", time)

    /** 获取升级时间 */
    fun getUpgradeTime(): Long = getLong("AppUpgradeTime")

    /** 历史城市列表（内存为空时从本地加载） */
    fun getHistoryCities(): ArrayList<CityInfoBean> {
        if (historyCities.isEmpty()) {
            // The key changes with the logged-in user; for example, user u1 reads
            // u1_historyLocationList_1.
            val cacheKey = UserCacheHolder.instance.getUserId() + "_historyLocationList_1"
            val json = getString(cacheKey)
            if (json != null && json.isNotEmpty()) {
                val type = object : TypeToken<ArrayList<CityInfoBean>>() {}.type
                historyCities = Gson().fromJson(json, type)
            }
        }
        return historyCities
    }

    /**
     * 添加历史城市，保持最多8条且去重（保留顺序）
     */
    fun addHistoryCity(bean: CityInfoBean) {
        val current = getHistoryCities()
        Logger.log("historyLocationList=111==$current")

        // The newest entry goes first. toSet keeps the first of equal items, so re-adding B to [A,
        // B] gives [B, A, B] and then [B, A]. Equality is CityInfoBean's own.
        current.add(0, bean)
        // 去重并限制长度
        var distinct = current.toSet().toList()
        // This caps the list at 8 entries, dropping the oldest ones from the end.
        if (distinct.size >= 8) {
            distinct = distinct.subList(0, 8)
        }
        Logger.log("historyLocationList=222==$distinct")

        // 更新本地缓存与持久化
        historyCities.clear()
        historyCities.addAll(distinct)
        val cacheKey = UserCacheHolder.instance.getUserId() + "_historyLocationList_1"
        saveString(cacheKey, Gson().toJson(distinct))
    }

    /** 获取身份采集列表（默认空数组） */
    fun getIdentityCollectList(): java.util.ArrayList<IdentityCollectBean> {
        val json = getString("identityCollectList")
        if (json == null || json.isEmpty()) return java.util.ArrayList()
        val type = object : com.google.gson.reflect.TypeToken<java.util.ArrayList<IdentityCollectBean>>() {}.type
        return Gson().fromJson(json, type)
    }

    /** 当前选中城市编码（内存优先，其次本地） */
    fun getCurrentCityCode(): String {
        // Reloads from storage whenever memory is null or empty, so a city code set to empty is
        // looked up again on every call.
        if (currentCityCode.isNullOrEmpty()) {
            currentCityCode = getString("currentCityCode")
        }
        return currentCityCode ?: ""
    }

    /** 设置当前城市编码 */
    fun setCurrentCityCode(cityCode: String?) {
        currentCityCode = cityCode
        saveString("currentCityCode", cityCode ?: "")
    }

    /** 是否开启 debug 标记（Logger.isDebug() 为 true 时始终为 false） */
    fun isDebugEnabled(): Boolean {
        // Outside debug builds this is true only once "1" is stored, which resetDebugFlag writes.
        if (Logger.isDebug()) return false
        return "1" == getString("getQIANCHENGDebug")
    }

    /**
     * 审核模式（应用市场审核包）：扫码结果不做域名拦截，直接按路由打开。
     * It follows the hidden debug switch above, so it is off unless that switch was written.
     */
    fun isAuditMode(): Boolean = isDebugEnabled()

    /**
     * 清除缓存：定位和历史城市这些可以重新获取的数据；隐私确认、引导标记和应用配置保留。
     */
    fun clearCache() {
        // Only the current user's history key is blanked. Other users' histories and
        // currentCityCode stay.
        location = null
        saveString("locationBean", "")
        historyCities.clear()
        saveString(UserCacheHolder.instance.getUserId() + "_historyLocationList_1", "")
    }

    /** 首页 banner 是否关闭自动轮播（未写入时为 false，即自动轮播） */
    fun isAutoLoopDisabled(): Boolean = getInt("bannerAutoLoopDisabled", 0) == 1

    /** 记录缓存状态（1：缓存已清除） */
    fun updateCacheState(state: Int) = saveInt("cacheState", state)

    /** 写入 debug 标记（仅在 Logger.isDebug() 为 false 时写入） */
    fun resetDebugFlag() {
        // Returning here keeps debug builds from storing the flag, which matches the check in
        // isDebugEnabled.
        if (Logger.isDebug()) return
        saveString("getQIANCHENGDebug", "1")
    }
}
