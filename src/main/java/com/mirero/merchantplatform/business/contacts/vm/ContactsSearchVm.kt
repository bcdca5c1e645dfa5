/*
 * Runs a contact search for a store and turns the response into list rows. toSearch picks the
 * store id, then in viewModelScope shows loading, fetches on the IO dispatcher and passes the flow
 * with a FlowRequestHandler to h.a.w2.d.g. A collected non-null payload goes to updateResults.
 * updateResults clears contactItems, rebuilds them from userList and passes whether the list ended
 * up empty to emptyResult.
 */
package com.mirero.merchantplatform.business.contacts.vm

import androidx.lifecycle.viewModelScope
import c.k.j
import c.k.k
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.contacts.entity.ContactsItem
import com.mirero.merchantplatform.business.contacts.entity.ContactsSearchResponse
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

class ContactsSearchVm : BaseViewModel() {

    val searchEvent = SingleEvent()
    val contactItems = j<ContactsItem>()
    val emptyResult = k()

    /**
     * A null response or an empty userList leaves contactItems empty, so emptyResult gets true.
     * For example, two users give three rows, the title plus two entries, and emptyResult gets
     * false.
     */
    fun updateResults(response: ContactsSearchResponse?) {
        contactItems.clear()
        if (null != response) {

            val userList = response.userList

            if (!userList.isNullOrEmpty()) {
                val titleItem = ContactsItem().apply {
                    name = "联系人"
                    viewType = 0
                }
                // The title row is added whenever userList is non-empty, and every entry follows it.
                contactItems.add(titleItem)

                // personType 1 entries get viewType 1 and their department as description; others
                // get viewType 2 and their own description.
                val items = userList
                contactItems.addAll(items.map {
                    val viewType = it.personType
                    ContactsItem().apply {
                        this.viewType = if (viewType == 1) 1 else 2
                        userId = it.userId
                        storeId = it.storeId
                        name = it.name
                        description = if (viewType == 1) it.department else it.description
                        image = it.photo
                    }
                })
            }
        }
        // Checked after the rebuild.
        emptyResult.k(contactItems.size == 0)
    }

    fun toSearch(content: String, storeId: String? = null) {
        // An explicit storeId wins; otherwise the current user's store id is used, and either path
        // may leave it null.
        val searchStoreId = storeId ?: UserManager.instance().storeInfo?.storeId
        viewModelScope.launch {
            showLoading()
            h.a.w2.d.g(
                flow {
                    val response =
                        ApiClient.apiService().searchContacts(content, searchStoreId)
                            ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                    Logger.log("loadTodoList=====>response")
                    response.throwAPIException()
                    emit(response)
                }.flowOn(Dispatchers.IO), FlowRequestHandler(this@ContactsSearchVm, this@ContactsSearchVm, true)
            ).collectFlow {
                // Null data skips updateResults, so the previous rows and emptyResult stay
                // unchanged.
                val data = it.data ?: return@collectFlow
                updateResults(data)
            }
        }
    }
}
