/*
 * Loads a store's contact list for a title, either by plain name query or by URL-encoded category,
 * limited to the cached store's plazaId, and exposes title, list state and contacts as observables
 * for binding. loadList fetches on the IO dispatcher inside viewModelScope, shows loading first
 * and closes it on emission or on error. On success the contacts are replaced with items built
 * from the first data entry's businessList. openSearch signals navigation through startActivity.
 */
package com.mirero.module_merchant.business.contacts.vm

import api.service.catchException
import api.service.next
import api.service.Api
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.cache.ShopCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.ContactsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ta.ListState
import java.net.URLEncoder

class ContactsStoreVm : BaseViewModel() {
    private val title = ObservableField<String>()
    private val listState = ListState()
    private val contacts = ObservableArrayList<ContactsItem>()

    fun loadList(mode: Int, mTitle: String) {
        this.title.set(mTitle)
        var plazaId = ShopCacheHolder.getInstance().store?.plazaId
        viewModelScope.launch {
            showLoading()
            flow {
                    // Mode 0 sends the title unchanged; any other mode URL-encodes it as UTF-8 for
                    // the category query.
                    val res = if (mode == 0) Api.queryContacts(mTitle, plazaId)
                    else Api.queryCategoryContacts(URLEncoder.encode(mTitle, "UTF-8"), plazaId)
                    // A null response is turned into an exception so the catch block handles it
                    // like a failed request.
                    res?.let {
                        emit(it)
                    } ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                }
                    .flowOn(Dispatchers.IO)
                    .onEach { closeLoading() }
                    .catch {
                        closeLoading()
                        throw catchException(this@ContactsStoreVm, it, true)
                    }.next {
                // Only data[0] is read; null or empty data, or a null businessList, gives a null
                // list.
                val modleList = it.data?.takeIf { it.size >= 1 }?.let {
                    it[0]?.businessList?.map {
                        ContactsItem().apply {
                            this.viewType = 6
                            this.name = it.storeName
                            this.image = it.storeLogo
                            storeId = it.storeCode
                        }
                    }
                }

                // With no list built, the previous contacts stay as they were instead of being
                // cleared.
                if (modleList != null) {
                    contacts.apply {
                        clear()
                        addAll(modleList)
                    }
                }

            }
        }
    }

    fun getListState() = listState

    fun getContacts() = contacts

    fun getTitle() = title

    /**
     * 打开搜索页面
     */
    fun openSearch(){
        startActivity.postValue("search")
    }
}
