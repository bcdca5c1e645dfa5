/*
 * Shared base for the store and common service-tool view models. It owns the list adapter, the
 * full serviceList and the homeServices subset. Add and remove requests go out through addEvent
 * and removeEvent; homeServices itself is not changed here.
 */
package com.mirero.module_wicapp.business.servicetool.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.files.AppUtils
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_common.vm.MainVm
import servicetool.ServiceToolListAdapter
import logging.Logger

abstract class BaseServiceVm: BaseViewModel() {
    var mainVm: MainVm?=null
    var serviceToolVm: ServiceToolVm?=null

    val serviceListAdapter = ServiceToolListAdapter().apply {
        // When the adapter starts an edit, this sets the parent ServiceToolVm's editStatus to 0;
        // nothing happens if serviceToolVm is unassigned.
        editStartListener = {
            Logger.log("TouchHelper==editStatus==editStartCallBack")
            serviceToolVm?.editStatus?.value = 0
        }
    }

    val addEvent = MutableLiveData<ServiceToolBean>()
    val removeEvent = MutableLiveData<ServiceToolBean>()
    val serviceList = ObservableArrayList<ServiceToolBean>()
    /**
     * 用于存储首页服务
     */
    val homeServices = ArrayList<ServiceToolBean>()

    /**
     * 添加服务到首页
     */
    fun addHomeService(bean: ServiceToolBean?){
        if (homeServices.contains(bean)) return
        // addHomeService never adds to homeServices itself, so the limit of 9 counts only what the
        // list holds at call time.
        if (homeServices.size >= 9) {
            AppUtils.showToast("最多可添加9个，超出的部分请先移除后再添加")
            return
        }
        addEvent.value = bean
        Logger.log("addHomeService===>" + homeServices + "===" + homeServices.size)
    }

    /**
     * 从首页删除服务
     */
    fun removeHomeService(bean: ServiceToolBean?){
        // There is no duplicate or size check here; every call publishes the bean.
        removeEvent.value = bean
        Logger.log("delHomeService===>" + homeServices + "===" + homeServices.size)
    }

    override fun onCreate() {
        super.onCreate()
        // The adapter has no viewModel until onCreate runs.
        serviceListAdapter.viewModel = this
    }
}
