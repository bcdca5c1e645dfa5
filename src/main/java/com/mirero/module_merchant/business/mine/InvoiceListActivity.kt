/*
 * Shows four invoice lists in one container and switches between them by tab. Four
 * InvoiceListFragment instances are created up front with type arguments "1" through "4".
 * showFragment displays the one at a given index in container_fl. The first tab is checked and
 * shown at start, and each later invoiceType value from the view model selects the fragment at
 * that index.
 */
package com.mirero.module_merchant.business.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.mine.vm.InvoiceVm
import app.files.showFragment
import databinding.InvoiceBinding
import com.mirero.module_wicapp.BR

class InvoiceListActivity : BaseActivity<InvoiceBinding, InvoiceVm>() {
    /**
     * Index i holds the fragment whose type argument is i+1, so the valid tab indexes are 0 to 3.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun getVariableId() = BR.invoiceVm
    override fun getLayoutId() = R.layout.activity_invoice_list
    override fun initData(savedInstanceState: Bundle?) {
        // The list must be filled before the first switchTab call, which indexes into it.
        initFragments()
        vdb.radioOne.isChecked = true
        switchTab(0)

        // invoiceType values are used directly as indexes into fragments, with no offset or range
        // check.
        getViewModel().invoiceType.observe(this) { integer: Int ->
            switchTab(integer)
        }
    }

    private fun initFragments() {
        fragments.add(InvoiceListFragment().apply {
            arguments = Bundle().apply {
                putString("type", "1")
            }
        })
        fragments.add(InvoiceListFragment().apply {
            arguments = Bundle().apply {
                putString("type", "2")
            }
        })
        fragments.add(InvoiceListFragment().apply {
            arguments = Bundle().apply {
                putString("type", "3")
            }
        })
        fragments.add(InvoiceListFragment().apply {
            arguments = Bundle().apply {
                putString("type", "4")
            }
        })
    }

    private fun switchTab(index: Int) {
        showFragment(supportFragmentManager, index, fragments, R.id.container_fl)
    }
}
