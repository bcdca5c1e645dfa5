package app.cache

/** 设备相关缓存单例 */
object DeviceCacheHolder {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, giving one shared instance.
     */
    @get:JvmName("lazyInstance")
    val instance: DeviceCache by lazy { DeviceCache() }

    /** Kotlin and Java callers both reach the instance through getInstance(). */
    @JvmStatic
    fun getInstance(): DeviceCache = instance
}
