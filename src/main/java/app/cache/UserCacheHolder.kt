package app.cache

/**
 * 用户缓存单例
 */
object UserCacheHolder {
    /**
     * Created on first access; Kotlin's default lazy is synchronized, giving one shared instance.
     */
    val instance: UserCache by lazy { UserCache() }
}
