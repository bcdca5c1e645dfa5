/*
 * Sizes itself from its children while leaving every ImageFilterView out of the size calculation,
 * so an image child neither grows nor shrinks the frame. All drawing is clipped to a rounded
 * rectangle with the configured radius. onMeasure measures every child but sizes the frame from
 * the non-image children only. dispatchDraw applies the clip before any child draws.
 */
package com.mirero.module_wicapp.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.mirero.module_wicapp.R;

/**
 * 测量时忽略其中ImageFilterView的宽高，只按其他孩子的尺寸计算自身大小，并按圆角半径裁剪绘制区域
 */
public class IgnoreImageHeightFrameLayout extends FrameLayout {

    /**
     * The radius is in pixels, read from wic_radius; the default 0 gives square corners.
     */
    public float cornerRadius = 0;

    public IgnoreImageHeightFrameLayout(Context context) {
        this(context, null);
    }

    public IgnoreImageHeightFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public IgnoreImageHeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.WicIgnoreImageHeightFrameLayout, 0, 0);
        cornerRadius = typedArray.getDimension(R.styleable.WicIgnoreImageHeightFrameLayout_wic_radius, cornerRadius);
        typedArray.recycle();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current width and height, so the clip follows
        // size changes.
        Path path = new Path();
        RectF rectF = new RectF();
        rectF.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode, widthSize, heightMode, heightSize, width = 0, height = 0, measuredWidth = 0, measuredHeight = 0;
        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            // Image children are still measured, so they get a measured size for layout, but the
            // loop skips them before their size is counted.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            if (childView instanceof ImageFilterView) {
                continue;
            }
            measuredWidth = childView.getMeasuredWidth();
            measuredHeight = childView.getMeasuredHeight();
            // The result is the largest width and the largest height among the counted children.
            // With no counted children both stay 0 unless a spec is EXACTLY.
            width = Math.max(width, measuredWidth);
            height = Math.max(height, measuredHeight);
        }

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // AT_MOST caps the children's size, so a 300-wide child under a 250 limit yields 250.
            // UNSPECIFIED keeps the children's size unchanged.
            width = Math.min(width, widthSize);
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }
}
