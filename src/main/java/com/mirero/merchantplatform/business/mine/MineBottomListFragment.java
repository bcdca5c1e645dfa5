/*
 * Turns click keys from a bottom list into navigation. The base fragment passes a key to
 * onStartActivity, which compares it against fixed string keys and opens the matching route
 * through LoginNavigator. Only the license entry reads view-model state: it takes its target URL
 * from the license LiveData.
 */
package com.mirero.merchantplatform.business.mine;

import android.os.Bundle;

import com.mirero.merchantplatform.base.BaseFragment;
import com.mirero.merchantplatform.business.mine.entity.LicenseBean;
import com.mirero.merchantplatform.business.mine.vm.MineListVm;

import common.merchant.platform.base.router.LoginNavigator;
import common.merchant.platform.base.router.NavTarget;
import common.merchant.platform.base.util.Logger;
import common.merchant.platform.databinding.FragmentMineBottomListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MineBottomListFragment extends BaseFragment<FragmentMineBottomListBinding, MineListVm> {

    @Override
    public int getVariableId() {
        return 26;
    }

    @Override
    public int getLayoutId() {
        return 2131492998;
    }

    /**
     * Nothing is set up here; all behaviour lives in onStartActivity.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onStartActivity(Object value) {
        // The base handler runs first and every key is logged before matching. A key that matches
        // no branch gets only those two steps.
        super.onStartActivity(value);
        Logger.log("onStartActivity====>" + value);
        // Intrinsics.areEqual compares with equals and accepts a null value. A null value matches
        // no branch.
        if (Intrinsics.areEqual(value, "toLicense")) {
            // The URL comes from the current LiveData value. If nothing has been posted yet, the
            // value is null and the tap opens nothing.
            LicenseBean value1 = getViewModel().getLicenseLiveData().getValue();
            if (value1 != null) {
                Logger.log("=click==toFireFight2==" + value1.getUrl() + "==>");
                // This branch and the meeting branch pass v() as the first argument, where the
                // other branches pass getContext().
                LoginNavigator.navigate(v(), value1.getUrl(), 0, null, 12, null);
            }
        } else if (Intrinsics.areEqual(value, "pushSet")) {
            LoginNavigator.navigate(getContext(), NavTarget.PushSettingActivity.getPath(), 0, null, 12, null);
        } else if (Intrinsics.areEqual(value, "meeting")) {
            LoginNavigator.navigate(v(), "meetingPage", 0, null, 12, null);
        } else if (Intrinsics.areEqual(value, "apply")) {
            LoginNavigator.navigate(getContext(), NavTarget.MY_PROCESS.getPath(), 0, null, 12, null);
        } else if (Intrinsics.areEqual(value, "pay")) {
            // The payment, bill and invoice entries build their routes from literal paths with
            // buildRoute, not from NavTarget.
            LoginNavigator.navigate(getContext(), LoginNavigator.buildRoute("/paymentAuthorization"), 0, null, 12, null);
        } else if (Intrinsics.areEqual(value, "bill")) {
            LoginNavigator.navigate(getContext(), LoginNavigator.buildRoute("/onlinePayment"), 0, null, 12, null);
        } else if (Intrinsics.areEqual(value, "invoice")) {
            LoginNavigator.navigate(getContext(), LoginNavigator.buildRoute("/pageInvoiceDownload"), 0, null, 12, null);
        } else if (Intrinsics.areEqual(value, "userInfo")) {
            LoginNavigator.navigate(getContext(), NavTarget.PERSONAL_INFO.getPath(), 0, null, 12, null);
        } else if (Intrinsics.areEqual(value, "advice")) {
            LoginNavigator.navigate(getContext(), NavTarget.SUGGESTION.getPath(), 0, null, 12, null);
        }
    }
}
