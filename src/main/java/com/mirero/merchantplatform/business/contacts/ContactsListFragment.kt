/*
 * Hosts the contacts list. It watches the activity-scoped MainVm for store info, copies each value
 * into its own ContactsVm and reloads the list, and turns a "search" start request into the search
 * screen.
 */
package com.mirero.merchantplatform.business.contacts

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.BaseFragment
import com.mirero.merchantplatform.business.contacts.vm.ContactsVm
import com.mirero.merchantplatform.business.main.vm.MainVm
import com.mirero.merchantplatform.databinding.FragmentListContactsBinding

class ContactsListFragment : BaseFragment<FragmentListContactsBinding, ContactsVm>() {

  
    override fun getLayoutId(): Int {
        return R.layout.fragment_list_contacts
    }

    override fun getVariableId(): Int {
        return 11
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Scoping ViewModelProvider to the activity yields the MainVm shared with that activity's
        // other fragments; with no activity attached, nothing is observed.
        val vm = activity?.let { ViewModelProvider(it).get(MainVm::class.java) }
        // With this fragment as owner, updates stop once it is destroyed; each emitted store
        // replaces the last one and starts a fresh load.
        vm?.storeInfo?.observe(this) {
            viewModel.storeInfo = it
            viewModel.loadContactsList()
        }
        val fragments = arrayListOf(ContactsFloorFragment(), ContactsCategoryFragment())
        viewModel.showFragment.observe(this) {

        }
    }
    override fun onStartActivity(params: Any?) {
        super.onStartActivity(params)
        // toString() turns a null params into "null", so a null request matches no branch and does
        // nothing.
        when (params.toString()) {
            "search" -> {
                startActivity(Intent(context, SearchContactsActivity::class.java))
            }
        }
    }
    /**
     * Sets the selected state on the layout and its direct children only; deeper descendants keep
     * their state.
     */
    fun selectLayout(layout: ViewGroup, isSelected: Boolean) {
        layout.isSelected = isSelected
        val childCount = layout.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                layout.getChildAt(i).isSelected = isSelected
            }
        }
    }

}
