/*
 * Invoice list with four tabs. initFragments creates one InvoiceFragment for each invoice type,
 * "1" to "4", and switchTab shows the fragment at a given index in the placeholder container. The
 * first tab is shown at start, and later tabs are shown whenever the view model's invoice status
 * LiveData emits an index.
 */
package com.mirero.merchantplatform.business.mine;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.mine.vm.InvoiceVm;

import support.merchant.app.common.utils.FragmentUtils;
import support.merchant.app.databinding.InvoiceListBinding;
import support.merchant.app.ui.invoice.InvoiceFragment;

import java.util.ArrayList;

public final class InvoiceListActivity extends BaseActivity<InvoiceListBinding, InvoiceVm> {

    /**
     * Order matters: indexes 0 to 3 hold the fragments for types "1" to "4", and switchTab looks
     * fragments up by position in this list.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return 2131492904;
    }

    @Override
    public int getVariableId() {
        return 4;
    }


    /**
     * switchTab depends on this list being filled; a second call would append four more fragments
     * rather than replace the existing ones.
     */
    public final void initFragments() {
        Fragment fragment1 = new InvoiceFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);
        Fragment fragment2 = new InvoiceFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);
        Fragment fragment3 = new InvoiceFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "3");
        fragment3.setArguments(bundle3);
        fragments.add(fragment3);
        Fragment fragment4 = new InvoiceFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("type", "4");
        fragment4.setArguments(bundle4);
        fragments.add(fragment4);
    }

    public final void switchTab(int index) {
        FragmentUtils.showFragment(getSupportFragmentManager(), index, fragments, R.id.place_holder, false, 16, null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fragments are created first, then the first tab is checked and shown, and only then is
        // the status observed, so an emitted index is always applied to a filled list.
        initFragments();
        getVDB().rbFirstTab.setChecked(true);
        switchTab(0);
        // The emitted value is used directly as the list index, so it has to be between 0 and 3.
        getViewModel().getInvoiceStatus().observe(this, it -> switchTab(it));
    }

}
