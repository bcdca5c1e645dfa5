/*
 * Privacy settings screen whose three rows (the password, notification and blacklist containers)
 * each open the system app-details page for this package. The handlers are bound in initData
 * through the data binding. Each handler records the tap for analytics after launching the
 * settings page.
 */
package com.mirero.module_merchant.business.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.module_common.base.BaseActivity;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.setting.vm.PrivacySettingVm;

import app.files.AppUtils;

import databinding.PrivacySettingBaseBinding;

import com.mirero.module_wicapp.BR;

//隐私设置
public class PrivacySettingActivity extends BaseActivity<PrivacySettingBaseBinding, PrivacySettingVm> {
	public int counter = 0;
	@Override
	public int getLayoutId() {
		return R.layout.activity_privacy_setting;
	}

	@Override
	public int getVariableId() {
		return BR.privacySettingVm;
	}

	@SensorsDataInstrumented
	private void onSettingItemOneClick(View v) {
		openAppDetailsSettings();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@SensorsDataInstrumented
	private void onSettingItemTwoClick(View v) {
		openAppDetailsSettings();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	@SensorsDataInstrumented
	private void onSettingItemThreeClick(View v) {
		openAppDetailsSettings();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	public void openAppDetailsSettings() {
		// ACTION_APPLICATION_DETAILS_SETTINGS needs a package: URI to show this app's page; the
		// package name comes from AppUtils.
		Uri packageURI = Uri.parse("package:" + AppUtils.INSTANCE.getPackageName());
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
		startActivity(intent);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Method references keep a separate handler per row, even though all three handlers do the
		// same thing.
		getVDB().passwordContainer.setOnClickListener(this::onSettingItemOneClick);
		getVDB().notificationContainer.setOnClickListener(this::onSettingItemTwoClick);
		getVDB().blacklistContainer.setOnClickListener(this::onSettingItemThreeClick);


	}



}
