/*
 * A TextView that swaps its typeface for the BEBAS font from the app assets as soon as any
 * constructor runs.
 */
package com.mirero.module_merchant.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BEBASFontTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BEBASFontTextView(Context context) {
        super(context);
        applyFont(context);
    }

    public BEBASFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context);
    }

    public BEBASFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyFont(context);
    }

    public final void applyFont(Context context) {
        // Each instance loads a fresh Typeface from the asset, and Typeface.createFromAsset throws
        // if the font file cannot be loaded.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BEBAS.ttf");
        setTypeface(typeface);
    }
}
