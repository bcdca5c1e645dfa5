/*
 * Loads the tenant list into an observable list when the view model is created, and switches the
 * user to a chosen tenant. Both requests run as flows on the IO dispatcher, with the loader shown
 * first and closed on the emitted value or on error. A tenant switch runs in order: switch, cache
 * the tenant under the returned user id, then fetch and cache that user before posting to
 * startActivity.
 */
package com.mirero.module_wicapp.business.mine.vm

import api.service.catchException
import api.service.next
import api.service.Api
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.cache.TenantCacheHolder
import app.cache.UserCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.TenantBean
import mine.ui.TenantListBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SelectTenantVm : BaseViewModel() {
    /**
     * Replaced on each successful load by a clear followed by addAll.
     */
    val tenants = ObservableArrayList<TenantBean>()
    val tenantAdapter = TenantListBinder()
    fun selectTenant(tenantBean: TenantBean) {
        viewModelScope.launch {
            showLoading()
            flow {
                val api = Api
                // A null code is sent as an empty tenantId rather than skipping the request.
                val switchResponse = api.switchTenant(hashMapOf("tenantId" to (tenantBean.code ?: "")))
                // A null switch response throws here and reaches the catch below; a missing userId
                // becomes an empty string.
                val userId = switchResponse!!.data?.userId ?: ""
                TenantCacheHolder.getInstance().saveTenant(userId, tenantBean)
                // The tenant is already cached by now, even if this fetch fails.
                val response = api.getMerchantUser(userId) ?: throw (IllegalArgumentException(
                    "数据非法，获取响应数据为空"
                ))
                emit(response)
            }.flowOn(Dispatchers.IO)
                .onEach {
                    // The flow emits once, so the loader closes before next handles the response.
                    closeLoading()
                }
                .catch {
                    closeLoading()
                    throw catchException(this@SelectTenantVm, it, true, false)
                }.next {
                // Null data means nothing is cached or posted.
                it.data?.let {
                    UserCacheHolder.getInstance().saveUser(it)
                    startActivity.postValue("")
                }

            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        tenantAdapter.setSelectTenantVm(this)
        viewModelScope.launch {
            showLoading()
            flow {
                // A null response throws so that the catch still closes the loader.
                val response = Api.getTenantList() ?: throw (IllegalArgumentException("数据非法，获取响应数据为空"))
                emit(response)
            }.flowOn(Dispatchers.IO)
                .onEach {
                    closeLoading()
                }
                .catch {
                    closeLoading()
                    throw catchException(this@SelectTenantVm, it, true, false)
                }.next {
                it.data?.let {
                    tenants.clear()
                    tenants.addAll(it)
                }

            }
        }
    }
}
