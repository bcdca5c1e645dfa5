package app.cache

object ShopCacheHolder {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, giving one shared instance.
     */
    val instance: ShopCache by lazy { ShopCache() }
}
