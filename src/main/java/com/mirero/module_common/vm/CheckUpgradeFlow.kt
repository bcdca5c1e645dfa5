/*
 * Builds a flow-collector block that calls Api.getAppVersion and emits the response, throwing
 * IllegalArgumentException when the call returns null.
 */
package com.mirero.module_common.vm

import api.service.Api
import com.telvavio.lib_base.base.BaseResponse
import com.mirero.module_common.api.model.AppUpgradeBean
import kotlinx.coroutines.flow.FlowCollector

typealias 检测升级数据 = suspend FlowCollector<BaseResponse<AppUpgradeBean>>.() -> Unit

 fun 检测升级数据() : 检测升级数据 {
    return with@ {
        val result = Api.getAppVersion() ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
        emit(result)
    }

}
