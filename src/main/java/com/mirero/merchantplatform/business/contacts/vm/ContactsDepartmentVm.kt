/*
 * Loads the people of one department for the current store and turns them into list rows. loadList
 * records the name, then in viewModelScope shows loading, fetches on the IO dispatcher and hands
 * the flow with a FlowRequestHandler to h.a.w2.d.g. Each collected non-null payload replaces
 * contactItems. openSearch passes "search" to startActivity.
 */
package com.mirero.merchantplatform.business.contacts.vm

import androidx.lifecycle.viewModelScope
import c.k.j
import c.k.l
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.contacts.entity.ContactsItem
import core.kit.app.net.ApiClient
import core.kit.app.net.FlowRequestHandler
import core.kit.app.net.collectFlow
import core.kit.app.ui.binding.event.SingleEvent
import core.kit.app.util.common.Logger
import core.kit.app.util.common.user.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import java.net.URLEncoder

class ContactsDepartmentVm : BaseViewModel() {
    val departmentName = l<String>()
    val loadingState = SingleEvent()
    val contactItems = j<ContactsItem>()

    fun loadList(departmentName: String) {
        this.departmentName.k(departmentName)
        val info = UserManager.instance().storeInfo
        // Null when storeInfo is null, and passed to the request as is.
        val storeId = info?.storeId
        viewModelScope.launch {
            showLoading()
            h.a.w2.d.g(
                flow {
                    // The name is taken through this.departmentName.j() and URL-encoded as UTF-8.
                    // A null response throws before throwAPIException and emit run.
                    val response = ApiClient.apiService().getDepartmentUsers(URLEncoder.encode(this@ContactsDepartmentVm.departmentName.j(), "UTF-8"), storeId)
                        ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                    Logger.log("loadTodoList=====>response")
                    response.throwAPIException()
                    emit(response)
                }.flowOn(Dispatchers.IO), FlowRequestHandler(this@ContactsDepartmentVm, this@ContactsDepartmentVm, true)
            ).collectFlow {
                // Null data keeps the previous rows; otherwise every row is rebuilt as viewType 1.
                val data = it.data ?: return@collectFlow
                contactItems.clear()
                contactItems.addAll(data.map { model -> ContactsItem().apply {
                    viewType = 1
                    userId = model.userId
                    name = model.name
                    description = model.description
                    image = model.photo
                } })
            }
        }

    }

    fun openSearch(){
        startActivity.l("search")
    }
}
