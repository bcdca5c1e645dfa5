/*
 * Pages invoice data from the server into two observable lists that the UI binds to: one query
 * filtered by keyword, the other by date range and invoice number. viewMode decides which query
 * loadData runs, and both queries share the page counter, loadFinished and empty. reload starts
 * again from page 1 and replaces the list contents, while loadNextPage appends. Each request
 * builds a flow on the IO dispatcher, closes the loading indicator, and then either merges the
 * returned items or rolls back the page number on error.
 */
package com.mirero.module_merchant.business.mine.vm

import api.service.Api
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import api.service.catchError
import api.service.catchException
import api.service.next
import app.cache.ShopCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.InvoiceBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mine.adapter.InvoiceAdapter

class InvoiceListVm : BaseViewModel() {

    val listAdapter: InvoiceAdapter = InvoiceAdapter()
    val viewListAdapter: InvoiceAdapter = InvoiceAdapter(2)
    val list: ObservableArrayList<InvoiceBean> = ObservableArrayList()
    val viewList: ObservableArrayList<InvoiceBean> = ObservableArrayList()
    val loadFinished: ObservableBoolean = ObservableBoolean()
    var empty: ObservableBoolean = ObservableBoolean()
    /**
     * Cleared after the first load succeeds or fails, so only the first request shows the loading
     * indicator.
     */
    var showNetError: Boolean = true
    /**
     * One-based page number; each request asks for 10 items.
     */
    var page: Int = 1
    var keyword: String = ""
    var beginDate: String = ""
    var endDate: String = ""
    var viewMode: Boolean = false
    var invoiceNumber: String = ""

    override fun onCreate() {
        super.onCreate()
        // Only listAdapter receives this back-reference.
        listAdapter.invoiceListVm = this
    }

    fun loadList(){
        viewModelScope.launch {
            if (showNetError) showLoading()
            flow {
                val api = Api
                loadFinished.set(false)
                // If no store is cached, storeId is passed as null.
                val response = api.getRepairSumReportList(page,10,keyword,ShopCacheHolder.getInstance().store?.storeId)
                    ?: throw IllegalArgumentException("\u6570\u636e\u975e\u6cd5\uff0c\u83b7\u53d6\u54cd\u5e94\u6570\u636e\u4e3a\u7a7a")
                emit(response)
            }.flowOn(Dispatchers.IO)
                .onEach {
                    closeLoading()
                }
                .catch {
                    closeLoading()
                    // Rethrows what catchException returns, so the error keeps travelling down the
                    // chain.
                    throw catchException(this@InvoiceListVm, it, true, false)
                }
                .catchError {
                    loadFinished.set(true)
                    showNetError = false
                    // Undoes the increment made by loadNextPage so a retry asks for the same page;
                    // for example, a failed page 3 resets to 2. Page 1 is never decremented.
                    if (page > 1) page--
                }
                .next {
                    loadFinished.set(true)
                    showNetError = false
                    // If the response has no data or no items, the list is left unchanged but
                    // loading still counts as finished.
                    val items = it.data?.items ?: return@next
                    // Page 1 replaces the list and later pages append to it.
                    if (page == 1) {
                        this@InvoiceListVm.list.clear()
                    }
                    this@InvoiceListVm.list.addAll(items)
                    // Checked against the accumulated list, so an empty later page does not mark a
                    // non-empty list as empty.
                    empty.set(this@InvoiceListVm.list.size == 0)
                }
        }
    }

    /**
     * Same steps as loadList, but it queries by date range and invoice number and fills viewList.
     */
    fun viewList(){
        viewModelScope.launch {
            if (showNetError) showLoading()
            flow {
                val api = Api
                loadFinished.set(false)
                val response = api.getInvoiceList(beginDate,endDate,page,10,ShopCacheHolder.getInstance().store?.storeId,invoiceNumber)
                    ?: throw IllegalArgumentException("\u6570\u636e\u975e\u6cd5\uff0c\u83b7\u53d6\u54cd\u5e94\u6570\u636e\u4e3a\u7a7a")
                emit(response)
            }.flowOn(Dispatchers.IO)
                .onEach {
                    closeLoading()
                }
                .catch {
                    closeLoading()
                    throw catchException(this@InvoiceListVm, it, true, false)
                }
                .catchError {
                    loadFinished.set(true)
                    showNetError = false
                    if (page > 1) page--
                }
                .next {
                    loadFinished.set(true)
                    showNetError = false
                    val items = it.data?.items ?: return@next
                    if (page == 1) {
                        viewList.clear()
                    }
                    viewList.addAll(items)
                    empty.set(viewList.size == 0)
                }
        }
    }

    // Requests the current page from the list that matches the mode
    fun loadData(){
        if (viewMode) {
            viewList()
        }else{
            loadList()
        }
    }

    fun loadNextPage(){
        // Incremented before the request runs; the error handlers roll it back.
        page++
        loadData()
    }

    fun reload(){
        // Resetting to 1 makes the next success clear the old items.
        page =1
        loadData()
    }
}
