/*
 * Rebuilds the store-service lists from a map. homeServices gets the "storeServiceList" entry, and
 * serviceList gets a header bean at index 0 carrying homeServices, followed by the
 * "allStoreServiceList" entry.
 */
package com.mirero.module_wicapp.business.servicetool.vm

import com.mirero.module_common.api.model.ServiceToolBean
import logging.Logger

class ServiceStoreVm: BaseServiceVm() {
    fun initStoreServiceList(map: Map<String, List<ServiceToolBean>>) {
        Logger.log("initAllServiceList==store=>" + map)
        serviceList.clear()
        homeServices.clear()
        // 首页收藏服务可能是null
        homeServices.addAll(map["storeServiceList"] ?: ArrayList())
        val serviceBean = ServiceToolBean()
        serviceBean.localItemList = homeServices
        serviceList.add(serviceBean)
        serviceList.addAll(map["allStoreServiceList"] ?: ArrayList())
    }



    override fun onCreate() {
        super.onCreate()
        serviceListAdapter.serviceType = "首页店铺服务"
    }
}
