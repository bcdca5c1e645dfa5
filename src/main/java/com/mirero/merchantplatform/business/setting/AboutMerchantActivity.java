package com.mirero.merchantplatform.business.setting;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.home.dialog.AppUpgradeDialog;
import com.mirero.merchantplatform.business.setting.vm.AboutMerchantVm;
import com.mirero.merchantplatform.common.navigation.LoginNavigator;
import com.mirero.merchantplatform.common.utils.ToastUtils;
import com.mirero.merchantplatform.databinding.ActivityAboutMerchantBinding;

/**
 * 关于我们
 */
public final class AboutMerchantActivity extends BaseActivity<ActivityAboutMerchantBinding, AboutMerchantVm> {

    @Override
    public void initData(Bundle savedInstanceState) {
        // Shows the version name with a "v" prefix, e.g. "3.2.0" becomes "v3.2.0".
        getVDB().tvVersion.setText("v" + ToastUtils.getVersionName());
        /*设置下划线*/
        getVDB().tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getVDB().tvPrivacyPolicy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        /*设置抗锯齿*/
        getVDB().tvAgreement.getPaint().setAntiAlias(true);
        getVDB().tvPrivacyPolicy.getPaint().setAntiAlias(true);

        getVDB().tvAgreement.setOnClickListener(this::onAgreementClick);
        getVDB().tvPrivacyPolicy.setOnClickListener(this::onPrivacyClick);

        // Each emitted upgrade bean opens a new dialog; nothing here stops a second emission from
        // stacking another one.
        getViewModel().getUpgradeLiveData().f(this, appUpgradeBean -> {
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
        // The click is reported to analytics after the agreement page is opened.
        LoginNavigator.openUserAgreement(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public void onPrivacyClick(View view) {
        LoginNavigator.openPrivacyPolicy(this);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
