/*
 * Keeps an invoice status in an r field exposed by a getter; setInvoiceStatus boxes the int and
 * passes it to that field's l method.
 */
package com.mirero.merchantplatform.business.mine.vm;

import c.r.r;

import com.telvavio.lib_base.base.BaseViewModel;

public final class InvoiceVm extends BaseViewModel {
    public final r<Integer> invoiceStatus = new r<>();

    public final r<Integer> getInvoiceStatus() {
        return invoiceStatus;
    }

    public final void setInvoiceStatus(int status) {
        this.invoiceStatus.l(status);
    }
}
