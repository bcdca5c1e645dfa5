/*
 * Invoice list tab that reads a "type" argument, stores it as the view model's keyword and then
 * loads the list.
 */
package com.mirero.module_merchant.business.mine;

import android.os.Bundle;

import com.mirero.module_common.base.BaseFragment;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.mine.vm.InvoiceListVm;

import databinding.InvoiceListBindingBase;

import com.mirero.module_wicapp.BR;

public final class InvoiceListFragment extends BaseFragment<InvoiceListBindingBase, InvoiceListVm> {
	@Override
	public void initData(Bundle bundle) {
		Bundle arguments = getArguments();
		// If there are no arguments or no "type" string, no keyword is set and loadList is not
		// called.
		String string = arguments != null ? arguments.getString("type") : null;
		if (string != null) {
			InvoiceListVm viewModel = getViewModel();
			viewModel.setKeyword(string);
			getViewModel().loadList();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_invoice_list;
	}

	@Override
	public int getVariableId() {
		return BR.invoiceListVm;
	}
}
