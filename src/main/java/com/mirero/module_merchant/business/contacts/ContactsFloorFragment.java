/*
 * Gives BaseFragment three settings for a ContactsVm-backed fragment: the floor layout, a true
 * isUseParentVm flag and the BR.floorVm binding variable id. Its initData is empty, so this
 * fragment loads nothing itself.
 */
package com.mirero.module_merchant.business.contacts;

import android.os.Bundle;

import com.mirero.module_common.base.BaseFragment;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.contacts.vm.ContactsVm;

import viewbinding.ContactsFragmentBinding;

import com.mirero.module_wicapp.BR;

/**
 * 为了共用viewModel
 */
public final class ContactsFloorFragment extends BaseFragment<ContactsFragmentBinding, ContactsVm> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_contacts_floor;
    }

    @Override
    public boolean isUseParentVm() {
        return true;
    }

    @Override
    public int getVariableId() {
        // This id is BR.floorVm, while the category fragment uses BR.categoryVm, even though both
        // fragments are typed with the same ContactsVm.
        return BR.floorVm;
    }

    @Override
    public void initData(Bundle bundle) {
    }
}
