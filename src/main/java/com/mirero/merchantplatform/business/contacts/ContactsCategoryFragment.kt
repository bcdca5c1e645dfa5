/*
 * Declares the contacts category page for BaseFragment: its layout, the binding variable id for
 * its ContactsVm, and true from isUseParentVm, with nothing to set up in initData.
 */
package com.mirero.merchantplatform.business.contacts

import android.os.Bundle
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.BaseFragment
import com.mirero.merchantplatform.business.contacts.vm.ContactsVm
import com.mirero.merchantplatform.databinding.FragmentContactsFloorBinding

class ContactsCategoryFragment: BaseFragment<FragmentContactsFloorBinding, ContactsVm>() {
    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun isUseParentVm(): Boolean = true

    override fun getLayoutId() = R.layout.fragment_contacts_category

    override fun getVariableId() = 5
}
