/*
 * A RelativeLayout whose height follows its measured width by a widthScale:heightScale ratio read
 * from XML attributes, 8:3 by default.
 */
package com.mirero.module_merchant.common.widget.scale;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mirero.module_merchant.R;

public class ScaledRelativeLayout extends RelativeLayout {

    public int widthScale, heightScale;

    public ScaledRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaledRelativeLayout);
        widthScale = typedArray.getInt(R.styleable.ScaledRelativeLayout_widthScale, 8);
        heightScale = typedArray.getInt(R.styleable.ScaledRelativeLayout_heightScale, 3);
        typedArray.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer math: a width of 800 with 8:3 gives 800 * 3 / 8 = 300.
        int height = width * heightScale / widthScale;
        // A zero result, for example from a zero width or a heightScale of 0, falls back to the
        // parent's own measure specs.
        if (height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightSpec);
        }
    }
}
