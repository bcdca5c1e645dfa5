/*
 * Passes a request through a fixed, ordered list of handlers and stops at the first one that
 * claims it and either completes it or has it refused by its filter.
 */
package com.mirero.merchantplatform.common.router.handler

import com.mirero.merchantplatform.common.utils.LogUtils

/**
 * Description: 路由处理器，responsibility chain
 */
class RouterHandlerChain {

    private val handlers = arrayListOf<IRouterHandler>()

    /**
     * Order settles overlaps: an http URI that contains launchMiniProgram is claimed by
     * H5RouterHandler before WXMiniProRouterHandler is asked, unless FlutterRouterHandler claims
     * it first.
     */
    init {
        addIRouterHandler(FlutterRouterHandler())
        addIRouterHandler(H5RouterHandler())
        addIRouterHandler(NativeRouterHandler())
        addIRouterHandler(WXMiniProRouterHandler())
        addIRouterHandler(FunctionRouterHandler())
    }

    private fun addIRouterHandler(handler: IRouterHandler) {
        handlers.add(handler)
    }

    fun handleRouter(request: RouterRequest): Boolean {
        LogUtils.printD("Route=------------------------==----START----==------------------------")
        LogUtils.printE("Route=当前路由==${request}")
        for (handler in handlers) {
            if (handler.dispatchRoute(request)) {
                // A filter refusal ends the search and returns true, so the route counts as
                // consumed; a handleRouter failure instead falls through to the next handler.
                if (handler.onFilter(request)) {
                    if (handler.handleRouter(request)) {
                        LogUtils.printE("Route=${handler.javaClass.simpleName}==恭喜！！！==处理完成OKOKOKOK---${request}")
                        return true
                    }
                } else {
                    LogUtils.printE("Route=过滤失败，丢弃路由NONONO-${handler.javaClass.simpleName}--$request")
                    return true
                }
            }
            LogUtils.printE("Route！！！！！${handler.javaClass.simpleName}-我还是处理不了这个路由--丢给下个处理器吧-$request==")
        }
        LogUtils.printE("Route！！！！！错误路由==没找到处理器处理${request}==")
        return false
    }
}
