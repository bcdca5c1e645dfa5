/*
 * Loads activity items page by page for a home tab into an observable list for data binding.
 * loadList reads pageIndex, pageSize and storeId from BaseTabVm and calls Api.getActivityList on
 * viewModelScope. On success it replaces or extends items; on failure it steps pageIndex back.
 */
package com.mirero.merchantplatform.business.home.vm

import androidx.lifecycle.viewModelScope
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import api.service.Api
import api.service.catchError
import api.service.flowRequest
import api.service.next
import app.cache.UserCacheHolder
import com.mirero.merchantplatform.business.home.adapter.PlazaActivityAdapter
import com.mirero.module_common.api.model.PlazaActivityItemBean
import kotlinx.coroutines.launch

class PlazaActivityVm : BaseTabVm() {

    val adapter = PlazaActivityAdapter()
    val items = ObservableArrayList<PlazaActivityItemBean>()
    val emptyState = ObservableBoolean(false)
    val loading = ObservableBoolean(false)

    override fun loadList() {
        // The loading flag is raised only while the list is empty, so loading further pages keeps
        // existing rows on screen.
        loading.set(items.size == 0)
        val userId = UserCacheHolder.getInstance().getUserId()
        viewModelScope.launch {
            // refreshFlag stays false while the request runs, and both the error and success
            // callbacks set it back to true.
            homeVm?.refreshFlag?.set(false)
            flowRequest(false) {
                Api.getActivityList(
                    0,
                    pageIndex,
                    pageSize,
                    userId,
                    storeId
                )
            }.catchError {
                homeVm?.refreshFlag?.set(true)
                loading.set(false)
                pager.set(items.size == 0)
                // A failed page 3 request leaves pageIndex at 2, while page 1 is never lowered.
                if (pageIndex > 1) pageIndex--
            }.next {
                homeVm?.refreshFlag?.set(true)
                loading.set(false)
                it.data?.items?.let { data ->
                    // the first page replaces the list, later pages append
                    if (pageIndex == 1) {
                        items.clear()
                    }
                    items.addAll(data)
                    pager.set(items.size == 0)
                }
            }
        }
    }
}
