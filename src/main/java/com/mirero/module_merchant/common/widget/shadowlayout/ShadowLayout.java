package com.mirero.module_merchant.common.widget.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Card container (view_bill_list_adapter root): draws a white rounded card with a soft grey shadow
 * behind its children, inset by the shadow width on every side.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardRect = new RectF();
    private float shadowRadius;
    private float cornerRadius;

    public ShadowLayout(Context context) {
        super(context);
        init();
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        shadowRadius = dp(5f);
        cornerRadius = dp(10f);
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setShadowLayer(shadowRadius, 0f, dp(1f), Color.parseColor("#1A000000"));
        // A blurred shadow layer is drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // ViewGroups skip onDraw unless told otherwise.
        setWillNotDraw(false);
        int inset = (int) shadowRadius;
        setPadding(inset, inset, inset, inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        cardRect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, shadowPaint);
        super.onDraw(canvas);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
