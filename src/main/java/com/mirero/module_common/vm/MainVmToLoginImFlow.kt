/*
 * Emits the single response of Api.getUserSig into the calling flow collector.
 */
package com.mirero.module_common.vm

import api.service.Api
import com.telvavio.lib_base.base.BaseResponse
import com.mirero.module_common.api.model.IMInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<IMInfoBean>>.mainVmToLoginImFlow() {
    // A null response throws instead of being emitted.
    emit(Api.getUserSig() ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
}
