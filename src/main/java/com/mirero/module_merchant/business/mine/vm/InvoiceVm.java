/*
 * Holds the selected invoice type as LiveData; setInvoiceType uses postValue, so observers receive
 * the value later on the main thread.
 */
package com.mirero.module_merchant.business.mine.vm;

import androidx.lifecycle.MutableLiveData;

import com.telvavio.lib_base.base.BaseViewModel;

public final class InvoiceVm extends BaseViewModel {
	public final MutableLiveData<Integer> invoiceType = new MutableLiveData<>();

	public final MutableLiveData<Integer> getInvoiceType() {
		return invoiceType;
	}

	public final void setInvoiceType(int type) {
		invoiceType.postValue(type);
	}

}
