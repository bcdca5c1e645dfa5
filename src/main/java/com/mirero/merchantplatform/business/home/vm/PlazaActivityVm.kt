package com.mirero.merchantplatform.business.home.vm

import androidx.lifecycle.viewModelScope
import app.shared.common.network.ApiClient
import app.shared.common.network.catchError
import app.shared.common.network.flowRequest
import app.shared.common.network.next
import app.shared.common.ui.widget.binding.BooleanField
import app.shared.common.utils.helper.account.LoginManager
import c.k.j_2
import c.k.k_2
import com.mirero.merchantplatform.business.home.entity.PlazaActivityItemBean
import kotlinx.coroutines.launch

class PlazaActivityVm : BaseTabVm() {

    val items = j_2<PlazaActivityItemBean>()
    val emptyState = BooleanField(false)
    val loading = k_2(false)

    override fun loadList() {
        loading.k(items.size == 0)
        val token = LoginManager.getInstance().getToken()
        viewModelScope.launch {
            // refreshFlag receives false before the request and true on both the error and success
            // paths, so every call here ends with true.
            homeVm?.refreshFlag?.k(false)
            flowRequest(false) {
                ApiClient.getApi().queryMerchantArea(
                    0,
                    pageIndex,
                    pageSize,
                    token,
                    title
                )
            }.catchError {
                homeVm?.refreshFlag?.k(true)
                loading.k(false)
                // On failure the items already loaded are kept, and pager is given whether the
                // list is still empty.
                pager.k(items.size == 0)
            }.next {
                homeVm?.refreshFlag?.k(true)
                loading.k(false)
                // A response with null data or items leaves items and pager unchanged, and
                // refreshFlag still receives true.
                it.data?.items?.let { data ->
                    // the first page replaces the list, later pages append
                    if (pageIndex == 1) {
                        items.clear()
                    }
                    items.addAll(data)
                    pager.k(items.size == 0)
                }
            }
        }
    }
}
