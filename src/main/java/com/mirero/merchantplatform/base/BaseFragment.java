/*
 * Fragment base that shows a LoadingAppDialog as its loading dialog once a binding exists, and
 * otherwise falls back to the parent's loading dialog.
 */
package com.mirero.merchantplatform.base;

import androidx.databinding.ViewDataBinding;

import com.telvavio.lib_base.base.BaseViewModel;
import com.telvavio.lib_base.dialog.BaseDialog;

import d.f.a.a.BaseMvvmFragment;

public abstract class BaseFragment<VDB extends ViewDataBinding,VM extends BaseViewModel> extends BaseMvvmFragment<VDB,VM> {
    @Override
    public BaseDialog<?> getLoadingDialog() {
        // A null binding means there is no view yet, so the parent's dialog is used instead.
        if (getBinding() != null){
            return new LoadingAppDialog(requireActivity());
        }
        return super.getLoadingDialog();
    }

}
