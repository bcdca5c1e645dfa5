/*
 * Shows a contacts list that follows the store held by the host activity's MainVm and reloads the
 * ContactsVm list each time that store changes, while a search action opens
 * SearchContactsActivity.
 */
package com.mirero.module_merchant.business.contacts

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.mirero.module_common.base.BaseFragment
import com.mirero.module_common.vm.MainVm
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.contacts.vm.ContactsVm
import databinding.ContactsListBinding
import com.mirero.module_wicapp.BR

class ContactsListFragment : BaseFragment<ContactsListBinding, ContactsVm>() {

    override fun initData(bundle: Bundle?) {
        // Scoping to the activity gives the fragment the same MainVm instance as its host, and
        // with no activity attached no store observer is registered.
        val mainVm = activity?.let { ViewModelProvider(it).get(MainVm::class.java) }
        mainVm?.storeLiveData?.observe(this) {
            // The store is set before loading so the list is fetched for the new store.
            viewModel.setStore(it)
            viewModel.loadContactsList()
        }

        listOf<BaseFragment<*, *>>(
            ContactsFloorFragment(),
            ContactsCategoryFragment()
        )

        viewModel.tabIndex.observe(this) {

        }
    }

    override fun onStartActivity(action: Any?) {
        super.onStartActivity(action)
        if ("search" == action.toString()) {
            startActivity(Intent(context, SearchContactsActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_list_contacts

    override fun getVariableId(): Int = BR.contactsVm
}
