package app.cache

object TenantCacheHolder {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, giving one shared instance.
     */
    val instance: TenantCache by lazy { TenantCache() }
}
