/*
 * Opens an invoice list in view mode. initData copies the intent extras "itemName", "date" and
 * "billId" into InvoiceListVm as end date, begin date and invoice type. It then loads the list and
 * turns view mode on.
 */
package com.mirero.merchantplatform.business.mine;

import android.os.Bundle;

import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.mine.vm.InvoiceListVm;

import support.merchant.app.databinding.LookInvoiceBinding;

public final class LookInvoiceActivity extends BaseActivity<LookInvoiceBinding, InvoiceListVm> {
    @Override
    public int getLayoutId() {
        return 2131492909;
    }

    @Override
    public int getVariableId() {
        return 17;
    }

    public void initData(Bundle bundle) {
        String itemName = getIntent().getStringExtra("itemName");
        // Each missing extra becomes "", so the view model never receives null.
        getViewModel().setEndDate(itemName == null ? "" : itemName);
        String date = getIntent().getStringExtra("date");
        getViewModel().setBeginDate(date == null ? "" : date);
        String billId = getIntent().getStringExtra("billId");
        getViewModel().setInvoiceType(billId == null ? "" : billId);
        getViewModel().viewList();
        getViewModel().setViewMode(true);
    }
}
