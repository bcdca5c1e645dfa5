/*
 * Builds a flow-collector block that binds a store through Api.bindCurrentStore and emits the
 * response, throwing IllegalArgumentException on a null response.
 */
package com.mirero.module_common.vm

import api.service.Api
import com.telvavio.lib_base.base.BaseResponse
import com.mirero.module_common.api.model.StoreModel
import kotlinx.coroutines.flow.FlowCollector

typealias 绑定门店数据 = suspend FlowCollector<BaseResponse<Any>>.() -> Unit

 fun 绑定门店数据(model: StoreModel?) : 绑定门店数据 {
     return with@ {
         // A null model still makes the call, passing a null storeId.
         val result = Api.bindCurrentStore(model?.storeId) ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
         emit(result)
     }

}
