/*
 * Builds a flow-collector block that calls Api.getBusinessNotice and emits the list response,
 * throwing IllegalArgumentException when the call returns null.
 */
package com.mirero.module_common.vm

import api.service.Api
import com.telvavio.lib_base.base.BaseResponse
import com.mirero.module_common.api.model.NoticeItemBean
import kotlinx.coroutines.flow.FlowCollector

typealias 获取业务通知数据 = suspend FlowCollector<BaseResponse<List<NoticeItemBean>>>.() -> Unit

 fun 获取业务通知数据() : 获取业务通知数据 {
     return with@ {
         val result = Api.getBusinessNotice() ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
         this.emit(result)
     }

}
