/*
 * Inflates a layout into this FrameLayout; the shorter constructors fill in default arguments
 * through a mask-driven constructor before reaching the three-argument one.
 */
package com.mirero.merchantplatform.business.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MineListView extends FrameLayout {
    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. For
     * example, mask 6 from the one-argument constructor yields (context, null, 0).
     */
    public MineListView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public MineListView(Context context) {
        this(context, null, 0, 6, null);
    }

    public MineListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public MineListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(2131492998, this, true);
    }
}
