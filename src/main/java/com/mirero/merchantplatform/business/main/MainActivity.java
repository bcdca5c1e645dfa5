/*
 * Main screen that wires three view-model streams after the base initData. Store status switches
 * the shown fragment, and upgrade info opens an upgrade dialog. Each route-target event shows a
 * privacy dialog, and agreeing in it calls updateAgreement. A "maintenancetips" route opens the
 * maintenance screen and closes this one. ToastUtils is unregistered on destroy.
 */
package com.mirero.merchantplatform.business.main;

import android.content.Intent;
import android.os.Bundle;

import com.telvavio.lib_base.dialog.BaseDialog;
import com.mirero.merchantplatform.business.home.dialog.AppUpgradeDialog;
import com.mirero.merchantplatform.business.home.dialog.PrivateTipsDialog;
import com.mirero.merchantplatform.business.main.vm.MainVm;
import com.mirero.merchantplatform.business.splash.MaintenanceTipsActivity;

import shared.app.core.support.util.Logger;
import shared.app.core.support.util.StatusBarUtils;
import shared.app.core.support.util.ToastUtils;

import g.z.d.Intrinsics;

public final class MainActivity extends BaseMainActivity {
    public PrivateTipsDialog privacyDialog;

    public void setStatusBarColor() {
        StatusBarUtils.apply(this);
    }

    public final void observeViewModel() {
        ((MainVm) this.getViewModel()).getStoreStatus().observe(this, (it) -> {
            this.showFragment(it);
        });
        ((MainVm) this.getViewModel()).getUpgradeInfo().observe(this, (it) -> {
            (new AppUpgradeDialog(this, it)).show();
        });
        ((MainVm) this.getViewModel()).getRouteTarget().observe(this, (it) -> {
            Logger.log("showAgreementDialog======>show");
            // The dialog is built once and reused, so repeated route events show the same
            // instance.
            if (this.privacyDialog == null) {
                this.privacyDialog = new PrivateTipsDialog(this, () -> {
                    Logger.log("showAgreementDialog======>同意了");
                    ((MainVm) this.getViewModel()).updateAgreement();
                });
            }

            BaseDialog dialog = this.privacyDialog;
            if (dialog != null) {
                dialog.show();
            }

        });
    }

    public void initData(Bundle bundle) {
        // Observers attach only after the base class initialization has run.
        super.initData(bundle);
        this.observeViewModel();
    }

    public void onResume() {
        super.onResume();
    }

    public void onDestroy() {
        super.onDestroy();
        ToastUtils.unregister(this);
    }

    public void onStartActivity(Object route) {
        super.onStartActivity(route);
        // String.valueOf maps a null route to the text "null", so this check never receives a null
        // object.
        if (Intrinsics.a("maintenancetips", String.valueOf(route))) {
            this.startActivity(new Intent(this, MaintenanceTipsActivity.class));
            this.finish();
        }

    }
}
