/*
 * Builds a one-step guide tip card: the full constructor inflates a fixed layout into this
 * FrameLayout, shows the step bean's title and content, and binds one clickable child to the
 * caller's listener. The mask constructor only swaps masked arguments for defaults and forwards to
 * the full one.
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

public final class GuideTipsOneView extends FrameLayout {
    // Bits in the mask select the default for the listener, the attribute set and the style attribute.
    public GuideTipsOneView(Context context, GuideStepsBean guideStepsBean, View.OnClickListener onClickListener,
            AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x0C passes a null listener and null attributes but keeps defStyleAttr,
        // and bit 0x10 alone zeroes only the style attribute.
        this(context, guideStepsBean, (mask & 4) != 0 ? null : onClickListener, (mask & 8) != 0 ? null : attrs,
                (mask & 0x10) != 0 ? 0 : defStyleAttr);
    }

    public GuideTipsOneView(Context context, GuideStepsBean guideStepsBean, View.OnClickListener onClickListener,
            AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view (third argument true) has to come first, because the findViewById
        // lookups below search the children it creates.
        LayoutInflater.from(context).inflate(2131492993, this, true);
        TextView titleView = (TextView) findViewById(2131297224);
        TextView contentView = (TextView) findViewById(2131296494);
        findViewById(2131296649).setOnClickListener(onClickListener);
        titleView.setText(guideStepsBean.getTitile());
        contentView.setText(guideStepsBean.getContent());
    }
}
