package com.mirero.module_merchant.business.mine.vm;

import androidx.lifecycle.r_2;

import com.telvavio.lib_base.base.BaseViewModel;

public final class InvoiceVm extends BaseViewModel {
	/**
	 * Holds no value until setInvoiceType is called. The getter returns this same final instance.
	 */
	public final r_2<Integer> invoiceType = new r_2<>();

	public final r_2<Integer> getInvoiceType() {
		return invoiceType;
	}

	public final void setInvoiceType(int type) {
		invoiceType.l(type);
	}

}
