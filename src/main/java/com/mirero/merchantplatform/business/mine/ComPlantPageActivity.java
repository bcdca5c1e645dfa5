/*
 * Result page shown after a complaint. initData passes the launching intent's "fromFlag" extra to
 * ComPlantVm. onStartActivity opens the H5 process page and closes this page when the event is
 * "examineComplaint".
 */
package com.mirero.merchantplatform.business.mine;

import android.os.Bundle;

import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.mine.vm.ComPlantVm;

import kotlin.jvm.internal.Intrinsics;

import support.merchant.app.common.router.H5Page;
import support.merchant.app.common.router.H5Router;
import support.merchant.app.databinding.ComPlantBinding;

/**
 * 投诉提交后的结果页面
 */
public final class ComPlantPageActivity extends BaseActivity<ComPlantBinding, ComPlantVm> {

    @Override
    public int getLayoutId() {
        return 2131492900;
    }

    @Override
    public int getVariableId() {
        return 6;
    }

    public void initData(Bundle bundle) {
        String str = getIntent().getStringExtra("fromFlag");
        // A missing extra becomes "", so the view model never receives null.
        String from = str == null ? "" : str;
        getViewModel().initFromFlag(from);
    }

    @Override
    public void onStartActivity(Object obj) {
        super.onStartActivity(obj);
        // String.valueOf turns a null event into "null", so only the exact string
        // "examineComplaint" triggers navigation.
        if (Intrinsics.areEqual(String.valueOf(obj), "examineComplaint")) {
            H5Router.openPage(this, H5Page.MY_PROCESS, null, 4, null);
            // Finishing after opening the process page means back navigation does not return to
            // this result page.
            finish();
        }
    }

}
