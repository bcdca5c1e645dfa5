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

class ServiceProcessVm : BaseTabVm() {
    val pager2: Pager = Pager(2)
    val items: j<ApplyProcessItemBean> = j()
    val itemsResult = MutableLiveData<ApplyProcessItemBean>()
    override fun onCreate() {
        super.onCreate()
        pager2.attach(this)
    }


    override fun loadList() {
        viewModelScope.launch {
            // The refresh flag gets false before the request. Both the error and data handlers
            // pass true again, so every finished request restores it.
            homeVm?.refreshFlag?.k(false)
            flow {
                // A null response is thrown instead of emitted, so it ends in catchError. A null
                // title is sent as an empty string.
                val result = ApiClient.getInstance().getApplyProcessList(pageIndex, pageSize, title?:"", null)
                    ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                Logger.loge("loadTodoList=====>response")
                result.throwAPIException()
                emit(result)
            }.flowOn(Dispatchers.IO)
                .g(FlowRequestHandler(this@ServiceProcessVm, this@ServiceProcessVm, false, null))

                .catchError {
                    homeVm?.refreshFlag?.k(true)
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
