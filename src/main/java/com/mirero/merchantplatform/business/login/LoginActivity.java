/*
 * Hosts the login screens. It starts on the phone-entry fragment. When the view model's login
 * check reports true, it calls login(false) directly; when it reports false, it appends the code
 * fragment and shows it with a back-stack entry. The index given to showFragment is a position in
 * the fragments list, so a fragment must be added before its index is shown. A LoginResponse
 * arriving through onStartActivity opens the main screen with its area-manager flag and closes
 * this activity. A WeChat code delivered by a new intent starts WeChat login.
 */
package com.mirero.merchantplatform.business.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseActivity;
import com.mirero.merchantplatform.business.login.entity.LoginResponse;
import com.mirero.merchantplatform.business.login.vm.LoginVm;

import shared.app.core.databinding.LoginBinding;
import shared.app.core.support.route.LoginNavigator;
import shared.app.core.support.util.FragmentSwitcher;
import shared.app.core.support.util.StatusBarUtils;
import shared.app.core.support.util.ToastUtils;
import shared.app.core.ui.login.LoginCodeFragment;
import shared.app.core.ui.login.LoginPhoneFragment;

import g.z.d.Intrinsics;

import java.util.ArrayList;

public final class LoginActivity extends BaseActivity<LoginBinding, LoginVm> {

    public final ArrayList<Fragment> fragments = new ArrayList();
    public boolean openAdvert;

    public int getLayoutId() {
        return R.layout.activity_login;
    }

    public int getVariableId() {
        return 19;
    }

    public void initData(Bundle bundle) {
        // Read once here and handed to navigateToMain after a successful login.
        this.openAdvert = this.getIntent().getBooleanExtra("openAdv", false);
        this.fragments.add(new LoginPhoneFragment());
        this.showFragment(0, false);
        ((LoginVm) this.getViewModel()).getLoginCheckResult().observe(this, (it) -> {
            if (it) {
                ((LoginVm) this.getViewModel()).login(false);
            } else {
                // Appending before showFragment(1) makes index 1 exist in the list when the switch
                // happens.
                this.fragments.add(new LoginCodeFragment());
                this.showFragment(1, true);
            }

        });
        ToastUtils.register(this);
    }

    public final void showFragment(int index, boolean backStack) {
        FragmentManager fm = this.getSupportFragmentManager();
        Intrinsics.e(fm, "supportFragmentManager");
        FragmentSwitcher.switchTo(fm, index, this.fragments, R.id.contain_fragment, backStack);
    }

    public void onBackPressed() {
        super.onBackPressed();
        ((LoginVm) this.getViewModel()).setInputText("");
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String code = intent != null ? intent.getStringExtra("WECHAT_CODE") : null;
        // A null intent, a missing extra and an empty string all skip WeChat login.
        if (code != null && code.length() != 0) {
            ((LoginVm) this.getViewModel()).loginByWechat(code);
        }

    }

    public void onStartActivity(Object route) {
        super.onStartActivity(route);
        if (route instanceof LoginResponse) {
            Intent data = new Intent();
            // isQJRole is true only when roleType is 2.
            data.putExtra("isAreaManager", ((LoginResponse) route).isQJRole());
            LoginNavigator.navigateToMain(this, data, this.openAdvert);
            // Finishing removes the login screen from the back stack, so back from the main screen
            // does not return here.
            this.finish();
        }

    }

    public void setStatusBarColor() {
        StatusBarUtils.apply(this);
    }
}
