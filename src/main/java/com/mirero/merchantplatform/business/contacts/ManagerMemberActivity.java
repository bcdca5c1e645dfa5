/*
 * Shows the department member list for the title extra through ContactsDepartmentVm. It styles the
 * status bar with StatusBarUtils in place of the base behaviour and sends a search start request
 * to SearchContactsActivity.
 */
package com.mirero.merchantplatform.business.contacts;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.contacts.vm.ContactsDepartmentVm;

import app.main.core.databinding.ManagerMemberBinding;
import app.main.core.util.common.StatusBarUtils;

public final class ManagerMemberActivity extends BaseActivity<ManagerMemberBinding, ContactsDepartmentVm> {
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String title = getIntent() == null ? "" : getIntent().getStringExtra("title");
        // A null title, whether from a missing intent or a missing extra, becomes an empty string
        // before loadList is called.
        if (title == null) title = "";
        getViewModel().loadList(title);
    }
    @Override
    public void setStatusBarColor() {
        StatusBarUtils.setStatusBar(this);
    }

    @Override
    public void onStartActivity(@Nullable Object type) {
        super.onStartActivity(type);
        // super runs first; then a type whose string form is search opens the contact search, and
        // any other type is left to the base class alone.
        if ("search".equals(String.valueOf(type))) {
            startActivity(new Intent(this, SearchContactsActivity.class));
        }
    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_member;
    }

    @Override
    public int getVariableId() {
        return 31;
    }

}
