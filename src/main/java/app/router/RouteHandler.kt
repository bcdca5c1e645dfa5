package app.router

/**
 * 路由处理器：RouteDispatcher 按注册顺序依次询问
 */
interface RouteHandler {

    /**
     * 是否由本处理器处理此路由（按路由唯一标识首次分发）
     */
    fun handleDispatched(request: RouteRequest): Boolean

    /**
     * 分发后的过滤与权限控制。false drops the route and no later handler gets it.
     */
    fun canHandle(request: RouteRequest): Boolean

    /**
     * 处理路由。false lets the next handler try.
     */
    fun handlePath(request: RouteRequest): Boolean
}
