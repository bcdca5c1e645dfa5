/*
 * Backs a store's work-order screen. It first loads the order types, then requests order history
 * page by page for the cached store. pageIndex, hasMore and keyword are the paging state; both
 * refresh and loadNextPage feed getApplyListData, which replaces the list on page 1 and appends on
 * later pages. errorVisible and emptyVisible are observable flags that the layout reads.
 */
package com.mirero.module_merchant.business.mine.vm

import api.service.Api
import mine.adapter.ApplyProcessAdapter
import mine.adapter.ApplyTabAdapter
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.service.catchError
import api.service.catchException
import api.service.next
import app.cache.ShopCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.ApplyProcessItemBean
import com.mirero.module_common.api.model.ApplyTabItemBean
import com.mirero.module_common.base.MerchantApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ApplyVm : BaseViewModel() {
    /**
     * 关键字
     * */
    var keyword: String? = null
        set(value) {
            // A new keyword re-enables the loading indicator for the next list request, since
            // hasMore is cleared after every response.
            hasMore = true
            field = value
        }

    val tabAdapter = ApplyTabAdapter()

    /**
     * 工单状态列表数据
     * */
    val applyTabs = ObservableArrayList<ApplyTabItemBean>()

    val processAdapter = ApplyProcessAdapter()

    /**
     * 工单列表数据
     * */
    val applyProcessList = ObservableArrayList<ApplyProcessItemBean>()

    val applyProcessData = MutableLiveData<ApplyProcessItemBean>()

    val errorVisible = ObservableBoolean()


    /**
     * 页数
     * */
    var pageIndex = 1

    val emptyVisible = ObservableBoolean()

    var hasMore = true

    override fun onCreate() {
        super.onCreate()
        // The adapters keep this back-reference so their items can reach the ViewModel.
        tabAdapter.applyVm = this
        processAdapter.applyVm = this
        keyword = null
        // The first list page is requested only from getApplyTypes' success branch, so it always
        // follows the type list.
        getApplyTypes()
    }

    fun loadNextPage() {
        // For example, going from page 2 requests page 3; if that request fails, the catchError
        // branch drops pageIndex back to 2.
        ++pageIndex
        getApplyListData()
    }

    fun refresh() {
        pageIndex = 1
        getApplyListData()
    }

    /**
     * 获取工单类型列表获取接口
     * */
    private fun getApplyTypes() {
        viewModelScope.launch {
            showLoading()
            flow {
                val response = Api.getApplyTypeList()
                // Turning a null response into an exception routes it through catch, which closes
                // loading and passes it to catchException.
                if (response == null) {
                    throw IllegalArgumentException("数据非法，获取响应数据为空")
                } else {
                    emit(response)
                }
            }.flowOn(Dispatchers.IO)
                .onEach {
                    // Loading is closed both here and in catch, so it ends on success and on
                    // failure alike.
                    closeLoading()
                }.catch {
                    closeLoading()
                    throw catchException(this@ApplyVm, it, true, false)
                }.next {
                    // Null data keeps the previous tabs, but the list is still requested.
                    it.data?.let { data ->
                        applyTabs.clear()
                        applyTabs.addAll(data)
                    }
                    getApplyListData()
                }
        }
    }

    /**
     * 工单列表获取接口
     * */
    private fun getApplyListData() {
        val currentStore = ShopCacheHolder.getInstance().getStore()
        if (currentStore == null) {
            Toast.makeText(
                MerchantApplication.appContext,
                "没有门店信息",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        viewModelScope.launch {
            // Here hasMore only decides whether the loading indicator appears.
            if (hasMore) {
                showLoading()
            }
            flow {
                // The error flag is reset before every request, so a retry hides an earlier error.
                errorVisible.set(false)
                val response = Api.getApplyHistoryList(
                    pageNum = pageIndex,
                    storeId = currentStore.storeId,
                    pageSize = 10,
                    type = keyword
                )
                if (response == null) {
                    throw IllegalArgumentException("数据非法，获取响应数据为空")
                } else {
                    emit(response)
                }
            }.flowOn(Dispatchers.IO)
                .onEach {
                    closeLoading()
                }.catch {
                    closeLoading()
                    throw catchException(this@ApplyVm, it, true, false)
                }.catchError {
                    errorVisible.set(true)
                    hasMore = false
                    // The page only rolls back above 1, so a failed first page stays at 1.
                    if (pageIndex > 1) pageIndex--
                }.next {
                    errorVisible.set(true)
                    hasMore = false
                    val applyProcessList = it.data?.items
                    // When items is null, the list and the empty flag keep their previous state.
                    applyProcessList?.let { data ->
                        if (pageIndex == 1) {
                            this@ApplyVm.applyProcessList.clear()
                        }
                        this@ApplyVm.applyProcessList.addAll(data)
                        // For example, if page 1 returns zero items, the cleared list stays empty
                        // and the empty view shows.
                        emptyVisible.set(this@ApplyVm.applyProcessList.size == 0)
                    }
                }
        }
    }
}
