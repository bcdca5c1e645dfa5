/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), which no package
 * registry serves (JitPack only). Written from this project's call sites: the view is only a
 * binding field type and FillMode's constants are only read, so this is a plain ImageView
 * that plays nothing.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public enum FillMode {
        Backward,
        Forward,
        Clear
    }
}
