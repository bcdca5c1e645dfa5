package app.cache

/** 已开通城市缓存单例 */
object EnabledCityCacheHolder {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, giving one shared instance.
     */
    val instance: EnabledCityCache by lazy { EnabledCityCache() }
}
