/*
 * Text view that renders in the BEBAS font bundled in the app's assets; each constructor runs the
 * normal text view setup first and then swaps in that typeface.
 */
package com.mirero.module_common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BEBASFontTextView extends AppCompatTextView {
    public BEBASFontTextView(Context context){
        super(context);
        applyFont(context);
    }

    public BEBASFontTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        applyFont(context);
    }

    public BEBASFontTextView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        applyFont(context);
    }

    public final void applyFont(Context context){
        // Loads the font file from assets on each call, so each view instance builds its own
        // Typeface; a missing asset makes construction fail.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BEBAS.ttf");
        setTypeface(typeface);
    }
}
