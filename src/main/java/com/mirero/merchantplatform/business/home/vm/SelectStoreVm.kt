/*
 * Fetches the store list for the logged-in token when the view model is created and lets the user
 * pick one store. onCreate fills stores from ApiClient.getApi().getStoreList, and selectStore
 * saves the chosen StoreInfo through UserManager before calling startActivity.
 */
package com.mirero.merchantplatform.business.home.vm

import androidx.lifecycle.viewModelScope
import app.shared.common.network.ApiClient
import app.shared.common.network.flowRequest
import app.shared.common.network.next
import app.shared.common.ui.widget.binding.ViewModelField
import app.shared.common.utils.helper.account.LoginManager
import app.shared.common.utils.helper.account.UserManager
import c.k.j_2
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.mine.entity.StoreInfo
import kotlinx.coroutines.launch

class SelectStoreVm : BaseViewModel() {

    val stores = j_2<StoreInfo>()
    val loader = ViewModelField()

    fun selectStore(storeInfo: StoreInfo) {
        UserManager.getInstance().saveStoreInfo(storeInfo)
        startActivity.l("")
    }

    override fun onCreate() {
        super.onCreate()
        loader.k(this)
        viewModelScope.launch {
            val token = LoginManager.getInstance().getToken()
            flowRequest {
                ApiClient.getApi().getStoreList(token)
            }.next {
                // Stores are replaced only when the response carries data, so a null payload keeps
                // whatever list is already shown.
                it.data?.let { data ->
                    stores.clear()
                    stores.addAll(data)
                }
            }
        }
    }
}
