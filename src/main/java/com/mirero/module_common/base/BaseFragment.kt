/*
 * Base fragment that builds the app's loading dialog on the host activity while attached, and
 * falls back to the parent's dialog otherwise.
 */
package com.mirero.module_common.base

import androidx.databinding.ViewDataBinding
import com.telvavio.lib_base.base.BaseViewModel
import com.telvavio.lib_base.base.MVVMFragment
import com.telvavio.lib_base.dialog.BaseDialog

abstract class BaseFragment<VDB : ViewDataBinding, VM : BaseViewModel> :
    MVVMFragment<VDB, VM>() {
    override fun getLoadingDialog(): BaseDialog<*> {
        return if(activity!= null){
            LoadingAppDialog(requireActivity())
        }else{
            super.getLoadingDialog()
        }
    }
}
