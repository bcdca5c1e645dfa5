/*
 * Fills the about screen: it shows the version label, gives the user-agreement and privacy links
 * an underline and anti-aliased text, and routes their clicks through RouteHelper. It also opens
 * an upgrade dialog whenever the view model's upgrade live data emits. initData does all of the
 * wiring. Each click handler opens the target page first and then reports the click to the Sensors
 * Data tracker.
 */
package com.mirero.merchantplatform.business.setting;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;
import com.mirero.module_common.base.BaseActivity;
import com.mirero.module_common.dialog.AppUpgradeDialog;
import com.mirero.merchantplatform.business.setting.vm.AboutMerchantVm;
import app.files.AppUtils;
import app.route.RouteHelper;
import com.mirero.merchantplatform.databinding.ActivityAboutMerchantBinding;

/**
 * 关于我们
 */
public final class AboutMerchantActivity extends BaseActivity<ActivityAboutMerchantBinding, AboutMerchantVm> {

    @Override
    public void initData(Bundle savedInstanceState) {
        // The version name gets a "v" prefix, so a version name of 2.3.1 shows as "v2.3.1".
        getVDB().tvVersions.setText("v" + AppUtils.INSTANCE.getVersionName());
        /*设置下划线*/
        getVDB().UserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // setFlags replaces the paint's whole flag set with only the underline flag, which clears
        // any anti-alias flag. That is why anti-aliasing is switched back on for both links right
        // after.
        getVDB().PrivacPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        /*设置抗锯齿*/
        getVDB().UserAgreement.getPaint().setAntiAlias(true);
        getVDB().PrivacPolicy.getPaint().setAntiAlias(true);

        getVDB().UserAgreement.setOnClickListener(this::onAgreementClick);
        getVDB().PrivacPolicy.setOnClickListener(this::onPrivacyClick);

        // A new AppUpgradeDialog is built for each emitted bean, so two emissions show two
        // separate dialogs.
        getViewModel().getUpgradeLiveData().observe(this, appUpgradeBean -> {
            AppUpgradeDialog appUpgradeDialog = new AppUpgradeDialog(AboutMerchantActivity.this, appUpgradeBean);
            appUpgradeDialog.show();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_merchant;
    }

    @Override
    public int getVariableId() {
        return 1;
    }

    @SensorsDataInstrumented
    public void onAgreementClick(View view) {
        // The route call happens before the tracking call, so the page opens before the click is
        // recorded.
        RouteHelper.INSTANCE.openServiceAgreement(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public void onPrivacyClick(View view) {
        RouteHelper.INSTANCE.openPrivacyAgreement(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
