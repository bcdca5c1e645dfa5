/*
 * Holds state shared by the service-tool screen: the editStatus mode value, the selected tab index
 * and the top icon adapter. Both mode functions act only when editStatus is 0. For example, from 0
 * exiting gives -1 and entering gives 1, while from -2, -1 or 1 neither call changes anything.
 */
package com.mirero.module_wicapp.business.servicetool.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_common.vm.MainVm
import servicetool.ServiceIconAdapter
import servicetool.TopIconAdapter
import logging.Logger

class ServiceToolVm: BaseViewModel() {
    var mainVm: MainVm? = null
    /**
     * 服务在用布局，包含 首页服务和 全部服务
     */
    val serviceList = ObservableArrayList<ServiceToolBean>()

    val topIconAdapter = TopIconAdapter()

    // 首页编辑状态 -2 未加载  -1 非编辑模式  0 编辑模式ing  1 首页服务编辑模式
    val editStatus = MutableLiveData(-2)

    fun exitEditMode() {
        if (editStatus.value == 0) {
            editStatus.value = -1
        }
    }

    fun enterEditMode() {
        if (editStatus.value == 0) {
            editStatus.value = 1
        }
    }

    // 当前选中的 tab
    val tabSelected = MutableLiveData<Int>()

    val layoutManager = ObservableField<GridLayoutManager>()

    /**
     * Has the (Int) -> Unit shape that SwitchServiceView.setOnSelect accepts. It only stores the
     * index in tabSelected, which holds no value until the first call.
     */
    val onTabSelectListener: (Int) -> Unit = {
        Logger.log("ServiceToolFragment==onTabSelect===>" + it)
        tabSelected.value = it
    }

    override fun onCreate() {
        super.onCreate()
        // The service type is copied once at creation, so later changes to ServiceIconAdapter's
        // value are not reflected here.
        topIconAdapter.serviceType = ServiceIconAdapter.getServiceType()
    }
}
