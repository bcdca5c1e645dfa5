/*
 * Builds a flow-collector block that passes the given string to Api.getNoticeMap and emits the
 * response, throwing IllegalArgumentException on a null response.
 */
package com.mirero.module_common.vm

import api.service.Api
import com.telvavio.lib_base.base.BaseResponse
import com.mirero.module_common.api.model.NoticeItemBean
import kotlinx.coroutines.flow.FlowCollector

typealias 获取公告列表数据 = suspend FlowCollector<BaseResponse<List<NoticeItemBean>>>.() -> Unit

fun 获取公告列表数据(s:String) : 获取公告列表数据 {
     return with@ {
         val result = Api.getNoticeMap(s) ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
         this.emit(result)
     }

}
