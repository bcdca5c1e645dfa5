/*
 * Store-picker screen backed by SelectStoreVm, whose binding is exposed under the viewModel
 * variable; whenever the base class routes a start-activity event here, the screen reports
 * RESULT_OK and closes.
 */
package com.mirero.module_merchant.business.home;

import android.app.Activity;
import android.os.Bundle;

import com.mirero.module_common.base.BaseActivity;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.home.vm.SelectStoreVm;

import databinding.SelectStoreBaseBinding;

import com.mirero.module_wicapp.BR;

//选择门店
public final class SelectStoreActivity extends BaseActivity<SelectStoreBaseBinding, SelectStoreVm> {

	@Override
	public int getLayoutId() {
		return R.layout.activity_select_store;
	}

	@Override
	public int getVariableId() {
		return BR.viewModel;
	}

	@Override
	public void initData(Bundle bundle) {
	}

	@Override
	public void onStartActivity(Object o) {
		super.onStartActivity(o);
		// PushSettingActivity rebinds the current store on RESULT_OK for its request code, so any
		// start event here counts as a completed choice.
		setResult(Activity.RESULT_OK);
		finish();
	}
}
