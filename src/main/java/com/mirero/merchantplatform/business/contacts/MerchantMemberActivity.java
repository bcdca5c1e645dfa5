/*
 * Shows a store's member list by passing the storeId and storeName extras to
 * StoreMemberVm.loadList. It opens SearchContactsActivity when a start request of type search
 * arrives.
 */
package com.mirero.merchantplatform.business.contacts;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.contacts.vm.StoreMemberVm;

import app.main.core.databinding.MerchantMemberBinding;

public final class MerchantMemberActivity extends BaseActivity<MerchantMemberBinding, StoreMemberVm> {
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String storeId = getIntent() == null ? "" : getIntent().getStringExtra("storeId");
        if (storeId == null) storeId = "";

        String storeName = getIntent() == null ? "" : getIntent().getStringExtra("storeName");
        // Each extra is defaulted to an empty string on its own, so a store id without a name
        // still loads, with an empty name.
        if (storeName == null) storeName = "";

        getViewModel().loadList(storeId, storeName);
    }


    @Override
    public void onStartActivity(@Nullable Object type) {
        super.onStartActivity(type);
        // A null type becomes the text null through String.valueOf and so never matches.
        if ("search".equals(String.valueOf(type))) {
            startActivity(new Intent(this, SearchContactsActivity.class));
        }
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_member;
    }

    @Override
    public int getVariableId() {
        return 25;
    }
}
