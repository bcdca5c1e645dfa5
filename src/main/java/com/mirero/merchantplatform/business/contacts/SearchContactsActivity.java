/*
 * Contact search screen. Each query submitted from the search bar goes to
 * ContactsSearchVm.toSearch, and the bar's cancel text hides the keyboard and leaves the screen.
 * Both handlers are static helpers that take the activity as an argument and are wired up in
 * initData. The status bar is styled through StatusBarUtils.
 */
package com.mirero.merchantplatform.business.contacts;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.contacts.vm.ContactsSearchVm;

import app.main.core.databinding.SearchContactsBinding;
import app.main.core.util.common.KeyboardUtils;
import app.main.core.util.common.StatusBarUtils;

public final class SearchContactsActivity extends BaseActivity<SearchContactsBinding, ContactsSearchVm> {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        final SearchContactsActivity activity = this;
        getVDB().viewSearchBar.setOnSearchListener(s -> {
            onSearchSubmit(activity, s);
        });
        getVDB().viewSearchBar.getCancelTextView().setOnClickListener(v -> {
            onCancelClick(activity, v);
        });
    }

    @SensorsDataInstrumented
    public static void onCancelClick(SearchContactsActivity activity, View view) {
        // The keyboard is hidden first, using the cancel view as its anchor, so it does not stay
        // open after the screen goes back.
        KeyboardUtils.hideKeyboard(activity.getVDB().viewSearchBar.getCancelTextView());
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void onSearchSubmit(SearchContactsActivity activity, String s) {
        // Only the query text is passed; this screen always gives null as the second argument of
        // toSearch.
        activity.getViewModel().toSearch(s, null);
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtils.setStatusBar(this);
    }


    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_contacts;
    }

    @Override
    public int getVariableId() {
        return 8;
    }
}
