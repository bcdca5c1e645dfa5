/*
 * Fills the store-services list from the main view model's service-tool map. On save (edit status
 * 1), it publishes the edited home services to serviceToolsListLiveData and writes them to the
 * user cache under type "1". This only happens while the shop cache holds a store.
 */
package com.mirero.module_wicapp.business.servicetool

import android.os.Bundle
import app.binding.ServiceStoreListBinding
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.servicetool.vm.ServiceStoreVm
import com.mirero.module_wicapp.BR
import logging.Logger

class ServiceStoreFragment : BaseServiceFragment<ServiceStoreListBinding, ServiceStoreVm>() {
    override fun getLayoutId(): Int {
        return R.layout.wic_fragment_service_store
    }

    override fun getVariableId(): Int {
        return BR.serviceStoreVm
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // If mainVm or the map LiveData is null, nothing is observed and the store list is never
        // filled.
        viewModel.mainVm?.serviceToolsMapLiveData?.observe(this) {
            viewModel.initStoreServiceList(it)
        }
        viewModel.serviceToolVm?.editStatus?.observe(this) {
            Logger.debug("editStatus=store=status==$it")
            // 点击编辑触发回调为 0，点击保存为 1
            if (it == 0 || it == -1) {
                return@observe
            }

            if (it == 1) {
                // Without a cached store, the save event is consumed and nothing is published or
                // persisted.
                if (ShopCacheHolder.getInstance().store != null) {
                    Logger.debug("serviceToolVm==保存==Store===>" + viewModel.homeServices)
                    viewModel.mainVm?.serviceToolsListLiveData?.setValue(viewModel.homeServices)
                    UserCacheHolder.getInstance().saveServiceTools(viewModel.homeServices, "1")
                }
            }
        }
    }
}
