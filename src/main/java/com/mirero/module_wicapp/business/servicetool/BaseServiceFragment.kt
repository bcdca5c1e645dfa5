package com.mirero.module_wicapp.business.servicetool

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_common.vm.MainVm
import com.mirero.module_wicapp.business.servicetool.vm.BaseServiceVm
import com.mirero.module_wicapp.business.servicetool.vm.ServiceToolVm
import logging.Logger

/**
 * Child page of ServiceToolFragment (store services / common services). It links its view model
 * to the activity's MainVm, which delivers the service lists, and to the parent's ServiceToolVm,
 * which holds the edit state.
 */
abstract class BaseServiceFragment<VDB : ViewDataBinding, VM : BaseServiceVm> : BaseFragment<VDB, VM>() {

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.mainVm = activity?.let { ViewModelProvider(it).get(MainVm::class.java) }
        viewModel.serviceToolVm = parentFragment?.let { ViewModelProvider(it).get(ServiceToolVm::class.java) }
        Logger.log("BaseServiceFragment==${javaClass.simpleName}==serviceToolVm==>${viewModel.serviceToolVm}")
    }
}
