/*
 * Fills the common-services list from the main view model's grouped service tools. When the shared
 * edit status turns to 1 (save), it publishes the edited home services to the main view model and
 * writes them to the user cache under type "2".
 */
package com.mirero.module_wicapp.business.servicetool

import android.os.Bundle
import app.binding.ServiceListBaseBinding
import app.cache.UserCacheHolder
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.servicetool.vm.ServiceCommonVm
import com.mirero.module_wicapp.BR
import logging.Logger

class ServiceCommonFragment : BaseServiceFragment<ServiceListBaseBinding, ServiceCommonVm>() {
    override fun getLayoutId(): Int {
        return R.layout.wic_fragment_service_common
    }

    override fun getVariableId(): Int {
        return BR.serviceVm
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // Each new group emission rebuilds the list. If mainVm or its LiveData is null, no
        // observer is registered and the list stays empty.
        viewModel.mainVm?.serviceToolsGroupLiveData?.observe(this) {
            viewModel.initCommonServiceList(it)
        }

        viewModel.serviceToolVm?.editStatus?.observe(this) {
            Logger.debug("editStatus=common=status==$it")
            // 点击编辑触发回调为 0，点击保存为 1
            if (it == 0 || it == -1) {
                return@observe
            }

            // Only status 1 saves. Any value other than 0, -1 and 1 falls through and does
            // nothing.
            if (it == 1) {
                Logger.debug("serviceToolVm==保存==Common===>" + viewModel.homeServices)
                viewModel.mainVm?.homeServiceToolsLiveData?.setValue(viewModel.homeServices)
                UserCacheHolder.getInstance().saveServiceTools(viewModel.homeServices, "2")
            }
        }
    }
}
