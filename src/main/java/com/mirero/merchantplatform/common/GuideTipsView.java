/*
 * Builds a guide step card with a title, content text, a step button and a skip link, all filled
 * from one step bean. The full constructor attaches the inflated layout to this FrameLayout, looks
 * up its children, fills their texts, sets the skip link's visibility from the bean's step
 * counters, and binds the two caller listeners last. The mask constructor only replaces masked
 * arguments with defaults and forwards.
 */
package com.mirero.merchantplatform.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mirero.merchantplatform.business.home.entity.GuideStepsBean;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GuideTipsView extends FrameLayout {
    // Bits in the mask select the default for both listeners, the attribute set and the style attribute.
    public GuideTipsView(Context context, GuideStepsBean guideStepsBean, View.OnClickListener onStepClickListener,
            View.OnClickListener onSkipClickListener, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        // Example: mask 0x18 keeps the step listener but passes null for the skip listener and the
        // attributes.
        this(context, guideStepsBean, (mask & 4) != 0 ? null : onStepClickListener,
                (mask & 8) != 0 ? null : onSkipClickListener, (mask & 0x10) != 0 ? null : attrs,
                (mask & 0x20) != 0 ? 0 : defStyleAttr);
    }

    public GuideTipsView(Context context, GuideStepsBean guideStepsBean, View.OnClickListener onStepClickListener,
            View.OnClickListener onSkipClickListener, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(2131492994, this, true);
        TextView stepButton = (TextView) findViewById(2131296648);
        TextView titleView = (TextView) findViewById(2131297219);
        TextView contentView = (TextView) findViewById(2131296491);
        TextView skipView = (TextView) findViewById(2131296650);
        titleView.setText(guideStepsBean.getTitile());
        contentView.setText(guideStepsBean.getContent());
        // Visibility 8 below is View.GONE and 0 is View.VISIBLE: with a local total of 3, index 3
        // removes the skip link and index 2 shows it.
        stepButton.setText(guideStepsBean.getStepsBtnString());
        // Hidden on the last step.
        skipView.setVisibility(guideStepsBean.getLocalTotal() == guideStepsBean.getLocalCurrentIndex() ? 8 : 0);
        stepButton.setOnClickListener(onStepClickListener);
        skipView.setOnClickListener(onSkipClickListener);
    }
}
