package app.cache

/** 应用设置缓存单例 */
object AppSettingsCacheHolder {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, giving one shared instance.
     */
    @get:JvmName("lazyInstance")
    val instance: AppSettingsCache by lazy { AppSettingsCache() }

    /** Kotlin and Java callers both reach the instance through getInstance(). */
    @JvmStatic
    fun getInstance(): AppSettingsCache = instance
}
