/*
 * Privacy settings screen with one show-status switch and three items. Each of the three items
 * opens the system app-details page. The status field mirrors the switch. onUserInfoLoaded sets it
 * from the loaded user info, and toggleStatus flips it. Both are registered on view-model objects
 * in initData. Every change ends in refreshSwitchIcon so the icon matches the field.
 */
package com.mirero.merchantplatform.business.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.mine.entity.UserInfo;
import com.mirero.merchantplatform.business.setting.vm.PrivacySettingVm;
import com.mirero.merchantplatform.databinding.ActivityPrivacySettingBinding;

public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding, PrivacySettingVm> {

    /**
     * A value of 1 draws the open icon, and any other value draws the closed one. It starts at 0
     * until user info arrives.
     */
    public int status = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        getVDB().ivSwitch.setOnClickListener(this::onSwitchClick);
        getViewModel().getUpdateResult().f(this, this::toggleStatus);
        getViewModel().getUserInfoLiveData().f(this, this::onUserInfoLoaded);
        getVDB().itemLocationPermission.setOnClickListener(this::onLocationPermissionClick);
        getVDB().itemAppSettings.setOnClickListener(this::onAppSettingsClick);
        getVDB().itemStoragePermission.setOnClickListener(this::onStoragePermissionClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_setting;
    }

    @Override
    public int getVariableId() {
        return 34;
    }

    private void toggleStatus(String i) {
        // The result string is ignored and the value just flips: 1 becomes 0, while 0 or any other
        // value becomes 1.
        status = (status == 1) ? 0 : 1;
        refreshSwitchIcon();
    }

    private void onUserInfoLoaded(UserInfo userInfo) {
        // Null user info leaves both the status and the icon unchanged.
        if (userInfo != null) {
            status = userInfo.showStatus;
            refreshSwitchIcon();
        }
    }

    @SensorsDataInstrumented
    private void onLocationPermissionClick(View view) {
        openAppSettings();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAppSettingsClick(View view) {
        openAppSettings();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onStoragePermissionClick(View view) {
        openAppSettings();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSwitchClick(View view) {
        // Sends the current status, not the flipped one. The local value changes only when
        // toggleStatus runs.
        getViewModel().updateUserInfo(status);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void refreshSwitchIcon() {
        getVDB().ivSwitch.setImageResource((status == 1) ? R.drawable.ic_setting_open : R.drawable.ic_setting_close);
    }

    public void openAppSettings() {
        // The package URI is fixed text, not read from the context. All three permission items
        // land on the same details page.
        Uri packageUri = Uri.parse("package:com.mirero.merchantplatform");
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri);
        startActivity(intent);
    }
}
