package app.cache

/**
 * 广告缓存单例
 */
object AdBannerCacheHolder {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, giving one shared instance.
     */
    @get:JvmName("lazyInstance")
    val instance: AdBannerCache by lazy { AdBannerCache() }

    /** Kotlin and Java callers both reach the instance through getInstance(). */
    @JvmStatic
    fun getInstance(): AdBannerCache = instance
}
