package app.cache

/**
 * 用户缓存单例
 */
object UserCacheHolder {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, giving one shared instance.
     */
    @get:JvmName("lazyInstance")
    val instance: UserCache by lazy { UserCache() }

    /** Kotlin and Java callers both reach the instance through getInstance(). */
    @JvmStatic
    fun getInstance(): UserCache = instance
}
