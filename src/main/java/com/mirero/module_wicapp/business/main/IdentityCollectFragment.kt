/*
 * Reads the host activity's IdentityCollectVm, picks the identity at this page's "index" argument,
 * shows its name and hands it to this page's view model.
 */
package com.mirero.module_wicapp.business.main

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.binding.IdentityLabelBinding
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_wicapp.BR
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.main.vm.IdentityCollectVm
import com.mirero.module_wicapp.business.main.vm.IdentityLabelVm
import logging.Logger

/**
 * One page of the identity questionnaire: the labels of one identity type to choose from. The
 * counts go to the activity's IdentityCollectVm.
 */
class IdentityCollectFragment : BaseFragment<IdentityLabelBinding, IdentityLabelVm>() {

    override fun initData(savedInstanceState: Bundle?) {
        // Without an attached activity, parentVm stays null.
        val parentVm = activity?.let { ViewModelProvider(it).get(IdentityCollectVm::class.java) }
        viewModel.parentVm = parentVm
        val index = arguments?.getInt("index") ?: 0
        // An index past the list's end, or a null list, gives null: the name stays blank and
        // bindBean receives null.
        val bean = parentVm?.identityList?.getOrNull(index)
        Logger.log("IdentityCollectFragment==index==$index==>${bean?.identityName}")
        vdb.identityText.text = bean?.identityName
        viewModel.bindBean(bean)
    }

    override fun getLayoutId(): Int {
        return R.layout.wic_fragment_identity_collect
    }

    override fun getVariableId(): Int {
        return BR.identityVm
    }
}
