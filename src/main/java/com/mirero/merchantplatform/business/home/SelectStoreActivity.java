/*
 * Store selection screen bound to SelectStoreVm; it needs no setup of its own and closes with a
 * success result as soon as a start-activity request reaches it.
 */
package com.mirero.merchantplatform.business.home;

import android.os.Bundle;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.home.vm.SelectStoreVm;

import app.merchant.platform.databinding.ActivitySelectStoreBinding;

public final class SelectStoreActivity extends BaseActivity<ActivitySelectStoreBinding, SelectStoreVm>  {
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_store;
    }

    @Override
    public int getVariableId() {
        return 40;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onStartActivity(Object data) {
        super.onStartActivity(data);
        setResult(RESULT_OK);
        finish();
    }
}
