/*
 * Loads the members of one store and exposes them to data binding as contact rows. initData shows
 * the store name, fetches the users on the IO dispatcher, closes loading on success or error, then
 * refills items and updates isEmpty.
 */
package com.mirero.module_merchant.business.contacts.vm

import api.service.catchException
import api.service.next
import api.service.Api
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.ContactsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import status.LoadStatus

class StoreMemberVm : BaseViewModel() {

    val name = ObservableField<String>()

    val loadStatus = LoadStatus()

    val items: ObservableArrayList<ContactsItem> = ObservableArrayList()

    val isEmpty: ObservableBoolean = ObservableBoolean()

    fun initData(storeId: String, storeName: String) {
        name.set(storeName)
        viewModelScope.launch {
            flow {
                // A null response becomes an exception, so it goes through the same catch path as
                // a failed request.
                val storesByMuser = Api.getMerchantUsersByStore(storeId, 1, 2, 1)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(storesByMuser)
            }.flowOn(Dispatchers.IO)
                .onEach {
                    closeLoading()
                }.catch { e ->
                    closeLoading()
                    // Loading is closed before rethrowing, so the indicator never stays open on
                    // failure.
                    throw catchException(this@StoreMemberVm, e, true)
                }
                .apply {
                    this.next { response ->
                        response.data?.also { datas ->
                            items.clear()
                            items.addAll(datas.map {
                                ContactsItem().apply {
                                    viewType = 2
                                    name = it.name
                                    image = it.photo
                                    userId = it.id
                                    this.storeId = storeId
                                    description = it.roleString
                                }
                            })
                        }
                        // Set even when data is null, so it reflects whatever items currently
                        // hold.
                        isEmpty.set(items.isEmpty())
                    }
                }
        }

    }

    fun onSearch() {
        // The observer of startActivity decides what the "search" value opens.
        startActivity.postValue("search")

    }


}
