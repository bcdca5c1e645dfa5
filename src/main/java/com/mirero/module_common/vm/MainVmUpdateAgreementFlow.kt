/*
 * Emits the result of Api.updateMerchantUserVersion once into the collector; a null result throws
 * IllegalArgumentException instead.
 */
package com.mirero.module_common.vm

import api.service.Api
import com.telvavio.lib_base.base.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BaseResponse<Any>>.mainVmUpdateAgreementFlow() {
    emit(Api.updateMerchantUserVersion() ?: throw IllegalArgumentException("数据非法，获取响应数据为空"))
}
