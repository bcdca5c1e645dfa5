/*
 * Provides one process-wide dispatcher, built lazily on first use.
 */
package app.router

val lazyRouter: Lazy<RouteDispatcher> = lazy { RouteDispatcher() }

/**
 * 获取路由单例
 */
val router: RouteDispatcher
    get() = lazyRouter.value
