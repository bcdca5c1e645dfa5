package com.mirero.module_common.vm

import com.telvavio.lib_base.base.数据
import log.Logger

typealias 绑定门店成功 = suspend (result: 数据<Any>) -> Unit

/**
 * Shared success handler; it only logs and ignores the result payload.
 */
val 绑定门店成功:绑定门店成功 = { result ->
    Logger.log("===bindCurrentStore====>success")
}
