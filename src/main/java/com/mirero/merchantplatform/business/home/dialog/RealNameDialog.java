/*
 * Non-cancelable prompt using the dialog_showing_live_owner layout: confirm opens the real-name
 * screen through LoginNavigator and then dismisses, while cancel only dismisses. Both clicks are
 * tracked for analytics.
 */
package com.mirero.merchantplatform.business.home.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.telvavio.lib_base.dialog.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;

import app.merchant.platform.common.router.LoginNavigator;
import app.merchant.platform.common.router.NavTarget;
import app.merchant.platform.databinding.DialogShowingLiveOwnerBinding;

public final class RealNameDialog extends BaseDialog<DialogShowingLiveOwnerBinding> {
    public void initData() {
        // Not cancelable, so back and outside taps leave it open and the user must use one of the
        // two buttons.
        setCancelable(false);
        ((DialogShowingLiveOwnerBinding)getVDB()).btConfirm.setOnClickListener( (View.OnClickListener)(new View.OnClickListener() {

            @SensorsDataInstrumented
            public final void onClick(@NonNull View view) {
                // Navigation starts before dismiss, using the dialog's own context from
                // getContext.
                LoginNavigator.open(getContext(), NavTarget.REAL_NAME, null, 4, null);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }));
        ((DialogShowingLiveOwnerBinding)getVDB()).btCancel.setOnClickListener( (View.OnClickListener)(new View.OnClickListener() {

            @SensorsDataInstrumented
            public final void onClick(@NonNull View view) {
                // Cancel only closes the dialog; no navigation or state change happens.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }));
    }

    public int getLayoutId() {
        return R.layout.dialog_showing_live_owner;
    }

    /**
     * Holds no state of its own beyond the context passed to the base dialog.
     */
    public RealNameDialog( @NonNull Context context) {
        super(context);
    }
}
