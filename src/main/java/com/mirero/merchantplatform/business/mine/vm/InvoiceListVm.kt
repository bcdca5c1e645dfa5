/*
 * Drives a paged invoice screen with two modes: a keyword search list and a list filtered by date
 * range and invoice type, picked by viewMode each time load runs. refresh resets page to 1, and
 * loadNextPage increments it, before calling load; each request asks for 10 items for the current
 * store on the IO dispatcher. When page is 1 the matching list is cleared before the items are
 * added; later pages append. loading is false while a request is in flight and true once a result
 * or error arrives, and empty tracks whether the active list holds no items.
 */
package com.mirero.merchantplatform.business.mine.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.merchantplatform.business.mine.entity.InvoiceBean
import lib.app.core.net.ApiClient
import lib.app.core.net.FlowRequestHandler
import lib.app.core.net.catchError
import lib.app.core.net.collect
import lib.app.core.ui.widget.state.StateLiveData
import lib.app.core.util.common.Logger
import lib.app.core.util.common.user.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class InvoiceListVm : BaseViewModel() {
    var viewMode: Boolean = false
    val refreshState: StateLiveData = StateLiveData()
    val emptyState: StateLiveData = StateLiveData(2)
    val invoiceList: ObservableArrayList<InvoiceBean> = ObservableArrayList()
    val viewInvoiceList: ObservableArrayList<InvoiceBean> = ObservableArrayList()
    val loading: ObservableBoolean = ObservableBoolean()
    /**
     * One-based page number shared by both modes; it changes before a request is sent, and a
     * failed request undoes the increment.
     */
    var page: Int = 1
    var empty: ObservableBoolean = ObservableBoolean()

    // Shows the loading dialog only until the first response or error arrives.
    var hasMore: Boolean = true

    var keyword: String = ""

    var endDate: String = ""
    var beginDate: String = ""
    var invoiceType: String = ""

    override fun onCreate() {
        super.onCreate()
        refreshState.attach(this)
    }

    fun load() {
        // Both modes share page, so switching viewMode without calling refresh carries the current
        // page number into the other endpoint.
        if (viewMode) {
            viewList()
        } else {
            loadList()
        }
    }

    fun loadList() {
        viewModelScope.launch {
            if (hasMore) {
                showLoading()
            }
            flow {
                val apiService = ApiClient.service()
                loading.set(false)
                val response = apiService.invoiceList(
                    page,
                    10,
                    keyword,
                    UserManager.getInstance().storeInfo?.storeId
                )
                    ?: throw IllegalArgumentException("\u6570\u636e\u975e\u6cd5\uff0c\u83b7\u53d6\u54cd\u5e94\u6570\u636e\u4e3a\u7a7a")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }
                .flowOn(Dispatchers.IO)
                .onCompletion(FlowRequestHandler(this@InvoiceListVm, this@InvoiceListVm, true, null))
                .catchError {
                    loading.set(true)
                    hasMore = false
                    // Undoes the increment from loadNextPage so the next call asks for the same
                    // page again, for example a failed page 3 sets page back to 2 and the next
                    // loadNextPage requests 3. Page 1 is never lowered.
                    if (page > 1) page--
                }
                .collect {
                    loading.set(true)
                    hasMore = false
                    // When data or items is null, the list and the empty flag are left unchanged.
                    it.data.let {
                        it?.items?.let {
                            // Page 1 replaces the contents, so refresh starts from scratch while
                            // later pages are appended.
                            if (page == 1) {
                                invoiceList.clear()
                            }
                            invoiceList.addAll(it)
                            empty.set(invoiceList.size == 0)
                        }

                    }
                }
        }
    }

    fun loadNextPage() {
        // The increment happens before the request; if the request fails, catchError steps page
        // back.
        page++
        load()

    }

    fun refresh() {
        page = 1
        load()
    }

    /**
     * Follows the same steps as loadList, but filters by beginDate, endDate and invoiceType
     * instead of keyword, and writes into viewInvoiceList.
     */
    fun viewList() {
        viewModelScope.launch {
            if (hasMore) {
                showLoading()
            }
            flow {
                val apiService = ApiClient.service()
                loading.set(false)
                val response = apiService.invoiceViewList(
                    beginDate, endDate, page, 10,
                    UserManager.getInstance().storeInfo?.storeId, invoiceType
                )
                    ?: throw IllegalArgumentException("\u6570\u636e\u975e\u6cd5\uff0c\u83b7\u53d6\u54cd\u5e94\u6570\u636e\u4e3a\u7a7a")
                Logger.log("loadTodoList=====>response")
                response.throwAPIException()
                emit(response)
            }
                .flowOn(Dispatchers.IO)
                .onCompletion(FlowRequestHandler(this@InvoiceListVm, this@InvoiceListVm, true, null))
                .catchError {
                    loading.set(true)
                    hasMore = false
                    if (page > 1) page--
                }
                .collect {
                    loading.set(true)
                    hasMore = false
                    it.data.let {
                        it?.items?.let {
                            if (page == 1) {
                                viewInvoiceList.clear()
                            }
                            viewInvoiceList.addAll(it)
                            // empty follows viewInvoiceList here, so in this mode it reflects the
                            // filtered list rather than invoiceList.
                            empty.set(viewInvoiceList.size == 0)
                        }

                    }
                }
        }
    }
}
