/*
 * Second, non-cancelable privacy prompt opened when the first privacy dialog is declined. Exit
 * dismisses it and finishes the hosting activity; agreeing records consent in AppConfigManager,
 * runs the stored continuation and dismisses. The context c supplies the message string, and
 * runnable is the step to resume after consent.
 */
package com.mirero.merchantplatform.business.home.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvavio.lib_base.dialog.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;

import app.merchant.platform.common.util.config.AppConfigManager;
import app.merchant.platform.databinding.CommDialogConfirmBinding;

public final class ConfirmPrivateDialog extends BaseDialog<CommDialogConfirmBinding> {

    @NonNull
    private Context c;

    public final Context getC() {
        return c;
    }

    public final void setC(@NonNull Context c) {
        this.c = c;
    }

    /**
     * The same continuation PrivateTipsDialog holds when it opens this dialog; here it runs only
     * from the agree button, never from exit.
     */
    @NonNull
    private Runnable runnable;

    @NonNull
    public final Runnable getRunnable() {
        return this.runnable;
    }

    public final void setRunnable( @NonNull Runnable runnable) {
        this.runnable = runnable;
    }

    public void initData() {
        // Not cancelable, so back and outside taps do not close it and the user must choose.
        setCancelable(false);
        setPrivateText();
        ((CommDialogConfirmBinding)this.getVDB()).btExit.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {

            @SensorsDataInstrumented
            public final void onClick( @NonNull View v) {
                ConfirmPrivateDialog.this.dismiss();
                // Finishing the host activity as well as dismissing means refusing consent a
                // second time leaves that screen.
                ConfirmPrivateDialog.this.getActivity().finish();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }));
        ((CommDialogConfirmBinding)this.getVDB()).btAgree.setOnClickListener( (View.OnClickListener)(new View.OnClickListener() {

            @SensorsDataInstrumented
            public final void onClick(@NonNull View view) {
                // Consent is recorded before the continuation runs, so the continuation always
                // follows the saved agreement.
                AppConfigManager.getInstance().agreePrivacy();
                ConfirmPrivateDialog.this.runnable.run();
                ConfirmPrivateDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }));
    }

    private final void setPrivateText() {
        TextView contentView = ((CommDialogConfirmBinding)this.getVDB()).tvContent;
        // Plain text from R.string.Con_firm_Private_Dialog; unlike PrivateTipsDialog, no link
        // spans are added here.
        String text = this.c.getString(R.string.Con_firm_Private_Dialog);
        contentView.setText((CharSequence)text);
    }

    public int getLayoutId() {
        return R.layout.comm_dialog_confirm;
    }

    public ConfirmPrivateDialog( @NonNull Context c,  @NonNull Runnable runnable) {
        super(c);
        this.c = c;
        this.runnable = runnable;
    }
}
