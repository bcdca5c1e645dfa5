/*
 * Returns a store-binding success handler that only writes a log line.
 */
package com.mirero.module_common.vm

import com.telvavio.lib_base.base.BaseResponse
import logging.Logger

typealias 绑定门店成功 = suspend (result: BaseResponse<Any>) -> Unit

fun 绑定门店成功(): 绑定门店成功 = { result ->
    Logger.log("===bindCurrentStore====>success")
}
