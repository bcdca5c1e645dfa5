/*
 * Shows an invoice list whose contents depend on a "type" string from the fragment arguments,
 * which is passed to the view model before it loads.
 */
package com.mirero.merchantplatform.business.mine

import android.os.Bundle
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.BaseFragment
import com.mirero.merchantplatform.business.mine.vm.InvoiceListVm
import com.mirero.merchantplatform.databinding.FragmentInvoiceListBinding

class InvoiceListFragment :BaseFragment<FragmentInvoiceListBinding,InvoiceListVm>(){
    override fun getLayoutId(): Int =R.layout.fragment_invoice_list

    override fun getVariableId(): Int = 20

    override fun initData(savedInstanceState: Bundle?) {

        // If there are no arguments or no "type", the type stays unset and loadList is never
        // called, so no load starts.
        arguments?.getString("type")?.let {
            viewModel.type = it
            viewModel.loadList()
        }
    }
}
