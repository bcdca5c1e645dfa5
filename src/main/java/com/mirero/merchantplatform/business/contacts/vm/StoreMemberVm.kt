/*
 * Holds the state for one store's member list: loadList stores the store name, then on the view
 * model's scope requests that store's members and, for each response, rebuilds members from the
 * returned models before updating emptyState from the resulting size; openSearch passes "search"
 * to startActivity.
 */
package com.mirero.merchantplatform.business.contacts.vm

import androidx.lifecycle.viewModelScope
import app.merchant.core.data.base.loading.LoadingLiveData
import app.merchant.core.network.ApiClient
import app.merchant.core.network.collectEach
import app.merchant.core.network.flowRequest
import c.k.j_2
import c.k.k_2
import c.k.l_2
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.contacts.entity.ContactsItem
import kotlinx.coroutines.launch

class StoreMemberVm : BaseViewModel() {

    val storeName = l_2<String>()
    val loadingState = LoadingLiveData()
    val members = j_2<ContactsItem>()
    val emptyState = k_2()

    fun loadList(mStoreId:String,storeName: String) {
        this.storeName.k(storeName)
        viewModelScope.launch {
            flowRequest {
                ApiClient.http.queryStoreMember(
                    storeId = mStoreId,
                    pageNum = 1,
                    pageSize = 2,
                    isAllMember = 1
                )
            }.collectEach { response ->
                    response.data?.let { models ->
                        members.clear()
                        // Each returned model becomes a ContactsItem with viewType 2 and the store
                        // id that was requested, not one taken from the response.
                        val list = models.map {
                            ContactsItem().apply {
                                viewType = 2
                                name = it.name
                                image = it.photo
                                userId = it.id
                                storeId = mStoreId
                                description = it.roleString
                            }
                        }
                        members.addAll(list)
                    }
                    // This runs even when data is null, and members is then not cleared, so the
                    // flag reflects whatever list was already held.
                    emptyState.k(members.isEmpty())
                }
        }
    }

    fun openSearch() {
        startActivity.l("search")
    }

}
