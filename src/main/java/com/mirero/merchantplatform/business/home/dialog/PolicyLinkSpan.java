/*
 * Clickable span for a policy phrase of the privacy text: a tap opens the policy through
 * LoginNavigator and logs the click for analytics, and the span draws in the R.color.ff007aff
 * color without an underline.
 */
package com.mirero.merchantplatform.business.home.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseBindingAdapterKt;

import app.merchant.platform.common.router.LoginNavigator;

public final class PolicyLinkSpan extends ClickableSpan {
    /**
     * The text view is kept only to get a Context for navigation and for the color lookup.
     */
    @NonNull
    private final TextView view;

    public PolicyLinkSpan(@NonNull TextView view) {
        super();
        this.view = view;
    }

    @SensorsDataInstrumented
    public void onClick(@NonNull View widget) {
        LoginNavigator.openPolicy(this.view.getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    public void updateDrawState(@NonNull TextPaint ds) {
        // super applies the default link styling, including an underline, so the changes below
        // must follow it.
        super.updateDrawState(ds);
        Context context = this.view.getContext();
        if (context != null) {
            ds.setColor(BaseBindingAdapterKt.getResColor(context, R.color.ff007aff));
        }

        ds.setUnderlineText(false);
    }
}
