package app.cache

/** 已开通城市缓存单例 */
object EnabledCityCacheHolder {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, giving one shared instance.
     */
    @get:JvmName("lazyInstance")
    val instance: EnabledCityCache by lazy { EnabledCityCache() }

    /** Kotlin and Java callers both reach the instance through getInstance(). */
    @JvmStatic
    fun getInstance(): EnabledCityCache = instance
}
