/*
 * Stand-in for StatusBarCompat's StatusBarView (com.githang.statusbar), which no package
 * registry serves. Written from this project's call sites (the app subclasses it and sets a
 * background). A plain View as tall as the status bar.
 */
package com.githang.statusbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {
    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                StatusBarTools.getStatusBarHeight(getContext()));
    }
}
