/*
 * Lists stores for a floor or category by passing the title and flag extras to
 * ContactsStoreVm.loadList. It opens SearchContactsActivity when the base class reports a start
 * request of type search.
 */
package com.mirero.merchantplatform.business.contacts;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.contacts.vm.ContactsStoreVm;

import app.main.core.databinding.FloorCategoryStoreBinding;

public final class FloorCategoryStoreActivity extends BaseActivity<FloorCategoryStoreBinding, ContactsStoreVm> {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent() != null ? getIntent().getStringExtra("title") : "";
        if (title == null) title = "";
        // A missing intent or flag extra falls back to 0, and a missing title falls back to an
        // empty string, so loadList never receives null.
        int flag = getIntent() != null ? getIntent().getIntExtra("flag", 0) : 0;
        getViewModel().loadList(flag, title);
    }
    @Override
    public void onStartActivity(@Nullable Object type) {
        super.onStartActivity(type);
        // String.valueOf turns a null type into the text null, so only a type whose string form is
        // exactly search starts the search screen.
        if ("search".equals(String.valueOf(type))) {
            startActivity(new Intent(this, SearchContactsActivity.class));
        }
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.activity_floor_category_store;
    }

    @Override
    public int getVariableId() {
        return 49;
    }
}
