package app.cache

object ShopCacheHolder {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, giving one shared instance.
     */
    @get:JvmName("lazyInstance")
    val instance: ShopCache by lazy { ShopCache() }

    /** Kotlin and Java callers both reach the instance through getInstance(). */
    @JvmStatic
    fun getInstance(): ShopCache = instance
}
