package com.mirero.merchantplatform.business.home.vm

import c.k.j
import c.r.MutableLiveData
import c.r.viewModelScope
import com.mirero.merchantplatform.business.mine.entity.ApplyProcessItemBean
import d.t.a.b.ApiClient
import d.t.a.b.FlowRequestHandler
import d.t.a.b.catchError
import d.t.a.b.collectData
import d.t.a.d.c.u.Pager
import d.t.a.e.c.Logger
import h.a.Dispatchers
import h.a.launch
import h.a.w2.flow
import h.a.w2.flowOn
import h.a.w2.g

class TodoListVm : BaseTabVm() {
    val pager3: Pager = Pager()
    val items: j<ApplyProcessItemBean> = j()
    val itemsResult = MutableLiveData<ApplyProcessItemBean>()
    override fun onCreate() {
        super.onCreate()
        pager3.bind(this)
    }


    override fun loadList() {
        viewModelScope.launch {
            homeVm?.refreshFlag?.k(false)
            // The request runs on the IO dispatcher through flowOn. The handlers below stay in
            // viewModelScope's context.
            flow {
                // A null title is sent as "", and a null response is thrown so that it reaches
                // catchError.
                val result = ApiClient.getInstance().getTodoList(pageIndex, pageSize, title?:"")
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.loge("loadTodoList=====>response")
                result.throwAPIException()
                emit(result)
            }.flowOn(Dispatchers.IO)
                .g(FlowRequestHandler(this@TodoListVm, this@TodoListVm, false, null))
                .catchError {
                    homeVm?.refreshFlag?.k(true)
                    // A failure on a later page with items already shown passes false, so the
                    // loaded items stay listed.
                    pager.k(items.size==0)
                }
                .collectData {
                    homeVm?.refreshFlag?.k(true)
                    it.data?.items?.let { data ->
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
