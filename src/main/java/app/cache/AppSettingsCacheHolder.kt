package app.cache

/** 应用设置缓存单例 */
object AppSettingsCacheHolder {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, giving one shared instance.
     */
    val instance: AppSettingsCache by lazy { AppSettingsCache() }
}
