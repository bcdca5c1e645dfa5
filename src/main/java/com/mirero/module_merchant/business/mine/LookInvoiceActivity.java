/*
 * Read-only invoice screen that copies three intent extras into an InvoiceListVm, asks it to fetch
 * through viewList, then switches it into view mode.
 */
package com.mirero.module_merchant.business.mine;

import android.os.Bundle;

import com.mirero.module_common.base.BaseActivity;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.mine.vm.InvoiceListVm;

import databinding.InvoiceListBinding2;

import com.mirero.module_wicapp.BR;

public final class LookInvoiceActivity extends BaseActivity<InvoiceListBinding2, InvoiceListVm> {

	@Override
	public void initData(Bundle bundle) {
		InvoiceListVm viewModel = getViewModel();
		// Each missing extra becomes an empty string rather than null, so the view model setters
		// never receive null from here.
		String stringExtra = getIntent().getStringExtra("itemName");
		viewModel.setEndDate(stringExtra == null ? "" : stringExtra);

		InvoiceListVm viewModel1 = getViewModel();
		String stringExtra1 = getIntent().getStringExtra("date");
		viewModel1.setBeginDate(stringExtra1 == null ? "" : stringExtra1);

		InvoiceListVm viewModel2 = getViewModel();
		String stringExtra2 = getIntent().getStringExtra("billId");
		viewModel2.setInvoiceNumber(stringExtra2 == null ? "" : stringExtra2);
		// viewList runs before setViewMode(true), so the fetch starts while view mode is still
		// off.
		getViewModel().viewList();
		getViewModel().setViewMode(true);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_look_invoice;
	}

	@Override
	public int getVariableId() {
		return BR.vm;
	}
}
