/*
 * Loads the stores bound to the current user into an observable list and records the one the user
 * picks. onCreate attaches the adapter and then fetches on the IO dispatcher, with a loading
 * indicator shown throughout. selectStore saves the choice in the shop cache and posts an empty
 * navigation signal.
 */
package com.mirero.module_merchant.business.home.vm

import api.service.Api
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.StoreModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import api.service.catchException
import api.service.next
import storelist.StoreListAdapter

class SelectStoreVm : BaseViewModel() {
    val storeAdapter = StoreListAdapter()
    val stores = ObservableArrayList<StoreModel>()

    override fun onCreate() {
        super.onCreate()
        storeAdapter.attachViewModel(this)
        // Loads the stores bound to the current user
        viewModelScope.launch {
            val userId = UserCacheHolder.getInstance().getUserId()
            showLoading()
            flow {
                // A null response becomes an exception, so it takes the catch path below.
                val result = Api.getUserBindStores(userId) ?: throw IllegalArgumentException(
                    "数据非法，获取响应数据为空"
                )
                emit(result)
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    closeLoading()
                    // The error passes to catchException and its result is rethrown from the flow.
                    throw catchException(this@SelectStoreVm, it, true, false)
                }
                .next {
                    val data = it.data
                    // A response without data leaves the current list as it is. Otherwise the list
                    // is replaced as a whole.
                    if (data != null) {
                        stores.clear()
                        stores.addAll(data)
                    }
                }
        }
    }

    fun selectStore(storeInfo: StoreModel) {
        ShopCacheHolder.getInstance().setStore(storeInfo)
        startActivity.postValue("")
    }
}
