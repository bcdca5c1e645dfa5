/*
 * On each resume, the view model refreshes two entries on the merchant's mine page: a business
 * license and a bill authorization status, both looked up for the store held in ShopCacheHolder.
 * Each loader launches in viewModelScope a flow that calls Api on the IO dispatcher and closes
 * loading on both success and failure. Errors are handed to catchException. A successful result is
 * written into observable fields, and the matching visibility field shows or hides the entry. The
 * two loads run independently of each other.
 */
package com.mirero.module_merchant.business.mine.vm

import api.service.catchException
import api.service.next
import api.service.Api
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.BillStatusBean
import com.mirero.module_common.api.model.LicenseBean
import app.cache.ShopCacheHolder
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MineListVm : BaseViewModel() {
    var licenseData = ObservableField<LicenseBean>()
    var billStatus = ObservableField<BillStatusBean>()
    val licenseVisibility = ObservableInt(View.GONE)
    val billVisibility = ObservableInt(View.GONE)

    /**
     * Both loads start again on every resume, so the page picks up changes to the cached store.
     */
    override fun onResume() {
        super.onResume()
        loadLicenseList()
        loadBillStatus()
    }

    /** Asks the page to open the entry with this key (see MineBottomListFragment.onStartActivity). */
    fun openPage(name: String) { startActivity.postValue(name) }

    fun loadBillStatus() {
        val storeId = ShopCacheHolder.getInstance().store?.storeId
        // Without a store id no request is made, and billVisibility keeps its current value (GONE
        // at first).
        if (storeId.isNullOrEmpty()) return
        viewModelScope.launch {
            flow {
                val response = Api.getAuthorizationStatus(storeId)
                // A null response is turned into an exception so it takes the catch path instead
                // of being emitted.
                val data = response ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(data)
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch { ex ->
                    closeLoading()
                    // Rethrowing ends the flow, so next runs only for a successful response.
                    throw catchException(this@MineListVm, ex, true, false)
                }.next {
                it.data?.let { status ->
                    BillStatusBean().let { // 对于后台返回的0 1 2才可显示
                        it.status = status
                        // Only statuses 0, 1 and 2 show the entry; a status of 3 hides it, yet
                        // billStatus is still updated.
                        if (it.status != 0 && it.status != 1 && it.status != 2) {
                            billVisibility.set(View.GONE)
                        } else {
                            billVisibility.set(View.VISIBLE)
                        }
                        billStatus.set(it)
                    }
                }
            }
        }
    }

    /**
     * 获取经营证明
     */
    fun loadLicenseList() {
        // The license entry is hidden outright when no store is cached or the store is a finance
        // store.
        if (ShopCacheHolder.getInstance().store == null) {
            licenseVisibility.set(View.GONE)
            return
        }
        val finance = ShopCacheHolder.getInstance().store
        if (finance?.isFinance == true) {
            licenseVisibility.set(View.GONE)
            return
        }
        viewModelScope.launch {
            flow {
                val storeId = ShopCacheHolder.getInstance().store?.storeId
                val response = Api.getLicenseList(storeId)
                val data = response ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(data)
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading()}
                .catch { ex ->
                    closeLoading()
                    throw catchException(this@MineListVm, ex, true, false)
                }.next {
                // Picks the first license of type 2; for types [1, 2] it takes the second, and if
                // none matches, bean is null and the entry is hidden.
                val bean: LicenseBean? = it.data?.firstOrNull { license ->
                    // 2表示 经营证明
                    license.licenseType == 2
                }
                licenseData.set(bean)
                licenseVisibility.set(if (bean == null) View.GONE else View.VISIBLE)
            }
        }
    }
}
