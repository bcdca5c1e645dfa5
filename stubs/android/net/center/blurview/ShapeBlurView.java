/*
 * Stand-in for ShapeBlurView (net.center.blurview), which no package registry serves
 * (JitPack only). Written from this project's call sites, which only use it as a binding
 * field type, so it is a plain View that blurs nothing.
 */
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeBlurView extends View {
    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
