/*
 * Rebuilds the common-service lists from a map. homeServices gets the "commonServiceList" entry,
 * and serviceList gets a header bean at index 0 carrying homeServices, followed by the
 * "allCommonServiceList" entry.
 */
package com.mirero.module_wicapp.business.servicetool.vm

import com.mirero.module_common.api.model.ServiceToolBean
import logging.Logger

class ServiceCommonVm: BaseServiceVm() {


    fun initCommonServiceList(map: Map<String, List<ServiceToolBean>>) {
        Logger.log("initAllServiceList==common=>" + map)
        serviceList.clear()
        homeServices.clear()
        // 首页收藏服务可能是null
        homeServices.addAll(map["commonServiceList"] ?: ArrayList())
        val serviceToolBean = ServiceToolBean()
        serviceToolBean.localItemList = homeServices
        serviceList.add(serviceToolBean)
        serviceList.addAll(map["allCommonServiceList"] ?: ArrayList())
    }

    override fun onCreate() {
        super.onCreate()
        serviceListAdapter.serviceType = "首页通用服务"
    }
}
