/*
 * First privacy prompt: it shows the private_tips text with four tappable link ranges and two
 * buttons. Agreeing records consent in AppConfigManager, runs the continuation and dismisses.
 * Disagreeing opens ConfirmPrivateDialog with the same context and continuation, then dismisses
 * this dialog, so the continuation is handed on rather than run.
 */
package com.mirero.merchantplatform.business.home.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvavio.lib_base.dialog.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;

import app.merchant.platform.common.util.config.AppConfigManager;
import app.merchant.platform.databinding.CommDialogPrivateBinding;

public final class PrivateTipsDialog extends BaseDialog<CommDialogPrivateBinding> {

    private Context c;


    public final Context getC() {
        return c;
    }

    public final void setC(@NonNull Context c) {
        this.c = c;
    }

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
        // Not cancelable, so back and outside taps cannot skip the choice.
        setCancelable(false);
        setPrivateText();
        ((CommDialogPrivateBinding)getVDB()).btDisagree.setOnClickListener( (View.OnClickListener)(new View.OnClickListener() {

            @SensorsDataInstrumented
            public final void onClick(@NonNull View view) {
                (new ConfirmPrivateDialog(c, runnable)).show();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }));
        ((CommDialogPrivateBinding)getVDB()).btAgree.setOnClickListener( (View.OnClickListener)(new View.OnClickListener() {

            @SensorsDataInstrumented
            public final void onClick(@NonNull View view) {
                // Consent is saved before the continuation runs, matching the order in
                // ConfirmPrivateDialog.
                AppConfigManager.getInstance().agreePrivacy();
                runnable.run();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }));
    }

    private final void setPrivateText() {
        TextView textView = ((CommDialogPrivateBinding)this.getVDB()).tvContent;
        SpannableString spanText = new SpannableString((CharSequence)this.c.getString(R.string.private_tips));
        // Offsets are end-exclusive character ranges into the resource text, so 28..36 covers 8
        // characters, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The text must be at least 338
        // characters long or setSpan throws IndexOutOfBoundsException, and any edit to the string
        // means moving these ranges.
        spanText.setSpan(new AgreementLinkSpan(textView), 28, 36, 33);
        spanText.setSpan(new ServiceLinkSpan(textView), 37, 44, 33);
        spanText.setSpan(new PolicyLinkSpan(textView), 98, 104, 33);
        spanText.setSpan(new SecondPolicyLinkSpan(textView), 332, 338, 33);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText((CharSequence)spanText);
        // Color 0 is fully transparent, so a tapped link shows no highlight background.
        textView.setHighlightColor(0);
    }

    public int getLayoutId() {
        return R.layout.comm_dialog_private;
    }

    public PrivateTipsDialog(@NonNull Context c,  @NonNull Runnable runnable) {
        super(c);
        this.c = c;
        this.runnable = runnable;
    }
}
