/*
 * Builds a suspend flow-collector block that calls Api.getHostConfig and emits the response,
 * throwing IllegalArgumentException when the call returns null.
 */
package com.mirero.module_common.vm

import api.service.Api
import com.telvavio.lib_base.base.BaseResponse
import com.mirero.module_common.api.model.AppConfigBean
import kotlinx.coroutines.flow.FlowCollector

typealias 获取全局配置数据 = suspend FlowCollector<BaseResponse<AppConfigBean>>.() -> Unit

 fun 获取全局配置数据() : 获取全局配置数据 {
     return with@ {
         val result = Api.getHostConfig() ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
         this.emit(result)
     }

}
