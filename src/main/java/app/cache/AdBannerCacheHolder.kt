package app.cache

/**
 * 广告缓存单例
 */
object AdBannerCacheHolder {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, giving one shared instance.
     */
    val instance: AdBannerCache by lazy { AdBannerCache() }
}
