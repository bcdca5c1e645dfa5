package app.cache

object TenantCacheHolder {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, giving one shared instance.
     */
    @get:JvmName("lazyInstance")
    val instance: TenantCache by lazy { TenantCache() }

    /** Kotlin and Java callers both reach the instance through getInstance(). */
    @JvmStatic
    fun getInstance(): TenantCache = instance
}
