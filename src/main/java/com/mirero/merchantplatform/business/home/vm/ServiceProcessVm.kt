/*
 * Fetches pages of apply-history records into an observable list and keeps the refresh and
 * empty-pager flags in step with the result. loadList launches in viewModelScope and runs the
 * request and its checks on the IO dispatcher. Failures go through FlowRequestErrorCoroutine and
 * then catchError, while success goes through next. It depends on pageIndex, pageSize, storeId,
 * pager and homeVm from BaseTabVm.
 */
package com.mirero.merchantplatform.business.home.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirero.merchantplatform.business.home.adapter.TodoListAdapter
import com.mirero.module_common.api.model.ApplyProcessItemBean
import api.service.Api
import api.service.FlowRequestErrorCoroutine
import api.service.catchError
import api.service.next
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch

class ServiceProcessVm : BaseTabVm() {
    /**
     * The adapter is built with argument 2 and is given a back reference to this view model.
     */
    val adapter = TodoListAdapter(2).apply { serviceProcessVm = this@ServiceProcessVm }
    val items: ObservableArrayList<ApplyProcessItemBean> = ObservableArrayList()
    val action = MutableLiveData<ApplyProcessItemBean>()
    override fun onCreate() {
        super.onCreate()
    }


    override fun loadList() {
        viewModelScope.launch {
            // refreshFlag stays false while a request is in flight, and both the error path and
            // the success path set it back to true.
            homeVm?.refreshFlag?.set(false)
            flow {
                // A null response is thrown instead of emitted, so it ends in catchError. A null
                // storeId is sent as an empty string.
                val result = Api.getApplyHistoryList(pageIndex, pageSize, storeId?:"", null)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.loge("loadTodoList=====>response")
                result.throwAPIException()
                emit(result)
            }.flowOn(Dispatchers.IO)
                .catch(FlowRequestErrorCoroutine(this@ServiceProcessVm, this@ServiceProcessVm, false, false))

                .catchError {
                    homeVm?.refreshFlag?.set(true)
                    pager.set(items.size==0)
                    // A failed page is undone so that stepping forward again asks for it once
                    // more; for example, pageIndex 3 drops to 2, while page 1 is never lowered to
                    // 0.
                    if (pageIndex > 1) pageIndex--
                }
                .next {
                    homeVm?.refreshFlag?.set(true)
                    // If data or items is null, the list and pager are left as they were.
                    it.data?.items?.let { data ->
                        if (pageIndex == 1) {
                            // Page 1 replaces the whole list, while any later page appends to it.
                            items.clear()
                        }
                        items.addAll(data)
                        pager.set(items.size == 0)
                    }

                }
        }
    }

}
