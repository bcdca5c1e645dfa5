package app.router

import logging.Logger

/**
 * 基础路由处理
 *
 */
abstract class BaseRouteHandler : RouteHandler {

    /**
     * 判断此路由是否能被处理，用于过滤非法路由
     *
     * @param request 路由请求实体
     * @return true or false
     */
    override fun canHandle(request: RouteRequest): Boolean {
        Logger.debug("Route=分发完成开始过滤==" + javaClass.simpleName)
        return request.isAccessAllowed
    }

}
