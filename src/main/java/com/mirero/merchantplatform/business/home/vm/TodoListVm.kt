/*
 * Fetches pages of to-do work into an observable list for the bound adapter and sets homeVm's
 * refresh flag and the empty-state pager. loadList runs the request on the IO dispatcher inside
 * viewModelScope. It then hands failures to catchError and responses to next. Page 1 resets the
 * list, later pages append, and a failed page above 1 rolls pageIndex back by one.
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

class TodoListVm : BaseTabVm() {
    val adapter = TodoListAdapter().apply { todoListVm = this@TodoListVm }
    val items: ObservableArrayList<ApplyProcessItemBean> = ObservableArrayList()
    val action = MutableLiveData<ApplyProcessItemBean>()
    override fun onCreate() {
        super.onCreate()
    }


    override fun loadList() {
        viewModelScope.launch {
            // refreshFlag is cleared for the length of the request and restored in both catchError
            // and next.
            homeVm?.refreshFlag?.set(false)
            flow {
                // A null storeId is sent as "", and a null response is thrown so that it reaches
                // catchError.
                val result = Api.getTodoWorkList(pageIndex, pageSize, storeId?:"")
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.loge("loadTodoList=====>response")
                result.throwAPIException()
                emit(result)
            }.flowOn(Dispatchers.IO)
                .catch(FlowRequestErrorCoroutine(this@TodoListVm, this@TodoListVm, false, false))
                .catchError {
                    homeVm?.refreshFlag?.set(true)
                    // pager reports an empty list, for example true when a first load fails with 0
                    // items.
                    pager.set(items.size==0)
                    // The rollback means that, after a failed page 2, pageIndex is back at 1.
                    if (pageIndex > 1) pageIndex--
                }
                .next {
                    homeVm?.refreshFlag?.set(true)
                    // If the response has no items, nothing is cleared or added.
                    it.data?.items?.let { data ->
                        if (pageIndex == 1) {
                            // Clearing only on page 1 lets a refresh drop stale rows while paging
                            // keeps them.
                            items.clear()
                        }
                        items.addAll(data)
                        pager.set(items.size == 0)
                    }

                }
        }
    }

}
