/*
 * Holds an ordered list of route handlers and passes each request down it. A handler first claims
 * the request, then may reject it, then tries to handle it. A rejection ends routing with false,
 * while a failed handling attempt moves on to the next handler. If no handler succeeds, the result
 * is false.
 */
package app.router

import logging.Logger

/**
 * 原生的路由分发器,移动端二次分发控制中心
 *
 */
class RouteDispatcher {

    //Route Handlers
    private val handlers: MutableList<RouteHandler> = ArrayList()

    /**
     * Registration order is matching priority: a request that both the path handler and a later
     * handler would claim goes to the path handler first.
     */
    init {
        Logger.info("Route=" + "---------" + "addIRouterHandler-")
        addHandler(PathRouteHandler())
        addHandler(H5RouteHandler())
        addHandler(NativePageRouteHandler())
        addHandler(ServiceRouteHandler())
        addHandler(FunctionRouterHandler())
    }

    /**
     * 分发固定的路由协议,只要是非法的路由协议,直接回退
     *
     * @param request 需要分发的路由请求
     * @return 返回分发的状态, true or false
     */
    fun route(request: RouteRequest): Boolean {
        Logger.info("Route=" + "------------------------==" + "----START----" + "==------------------------")
        Logger.debug("Route=" + "当前路由==$request")
        for (handler in handlers) {
            //1.通过路由唯一标识进行首次分发
            if (handler.handleDispatched(request)) {
                //2.对于分发结果进行过滤以及权限控制的拦截
                if (!handler.canHandle(request)) {
                    // A claiming handler that refuses the request blocks all later handlers, even
                    // ones that might accept it.
                    Logger.debug(
                        "Route=" +
                                "不能被处理，丢弃路由NONONO-" + handler.javaClass.simpleName + "--" + request
                    )
                    //直接返回false,不再往下处理了
                    return false
                }
                //3.最后开始真正处理路由
                if (handler.handlePath(request)) {
                    Logger.debug(
                        "Route=" +
                                handler.javaClass.simpleName + "==恭喜！！！" + "==处理完成OKOKOKOK---" + request
                    )
                    return true
                }
            }
            // This is logged both when the handler did not claim the request and when its
            // handlePath returned false.
            Logger.debug(
                "Route！！！！！" + handler.javaClass.simpleName +
                        "-我还是处理不了这个路由--丢给下个处理器吧-" + request + "=="
            )
        }
        Logger.debug("Route！！！！！错误路由==没找到处理器处理" + request + "==")
        return false
    }

    /**
     * 增加一个路由的处理器
     *
     * @param handler 处理器的类型
     */
    fun addHandler(handler: RouteHandler) {
        // Added handlers go to the end of the list, so they are tried after the five registered in
        // init.
        handlers.add(handler)
    }
}
