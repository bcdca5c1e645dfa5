/*
 * Draws the text in a bundled OTF font and fills it with a horizontal four-color gradient chosen
 * by an integer level. The constructors set the typeface and read the level from XML attributes.
 * Each onDraw call measures the text, builds a gradient as wide as the view, sets it as the
 * paint's shader and draws the text centred itself.
 */
package com.mirero.module_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mirero.module_common.R;

/**
 * 字体使用抖音sans bold、文字按等级绘制渐变色的TextView
 */
public class DouyinSansBoldFontTextView extends AppCompatTextView {

    /**
     * These public fields are overwritten on every onDraw call, so they hold only the values from
     * the most recent draw.
     */
    public LinearGradient gradientShader;
    public int viewWidth = 0;
    public Rect textBounds = new Rect();
    public int level = 0;
    public Paint paint;


    public DouyinSansBoldFontTextView(Context context) {
        this(context, null);
        applyFont(context);
    }

    public DouyinSansBoldFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
        applyFont(context);
    }

    public DouyinSansBoldFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context);
        TypedArray attributeSet = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DouyinSansBoldFontTextView, 0, 0);
        // When the attribute is absent, level keeps 0, which falls to the default palette in
        // onDraw.
        level = attributeSet.getInt(R.styleable.DouyinSansBoldFontTextView_level, level);
        attributeSet.recycle();
    }

    public final void applyFont(Context context) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DouyinSansBold.otf");
        setTypeface(typeface);
    }

    @Override
    public void onDraw(Canvas canvas) {
        viewWidth = getMeasuredWidth();
        paint = getPaint();
        String text = getText().toString();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        int[] colors;
        // Levels 1 to 4 each pick a fixed four-stop palette; any other value, including 0 and
        // negatives, uses the default one.
        switch (level) {
            case 1:
                colors = new int[]{0xFF3172BD, 0xFF1D4E87, 0xFF154680, 0xFF376FB0};
                break;
            case 2:
                colors = new int[]{0xFFA47331, 0xFF6E4711, 0xFF6F4813, 0xFFA16D26};
                break;
            case 3:
                colors = new int[]{0xFFAF6048, 0xFF351103, 0xFF300E00, 0xFFAC5E46};
                break;
            case 4:
                colors = new int[]{0xFFF9FAFF, 0xFFE5E7FF, 0xFFE5E7FF, 0xFFF9FAFF};
                break;
            default:
                colors = new int[]{0xFFFFF3DF, 0xFFFFE8DC, 0xFFFFD2BC, 0xFFFFE8E0};
        }
        // The gradient spans from x = 0 to the view's measured width rather than the text bounds,
        // so a short text shows only the middle stretch of the palette; CLAMP repeats the end
        // colors past either edge.
        gradientShader = new LinearGradient(0, 0, viewWidth, 0, colors, null, Shader.TileMode.CLAMP);
        paint.setShader(gradientShader);
        // Centring uses integer division. For example, a view 200 wide with text bounds 80 wide
        // gives x = 100 - 40 = 60, and a view 60 tall with bounds 20 tall gives a baseline y of 30
        // + 10 = 40.
        canvas.drawText(text, getMeasuredWidth() / 2 - textBounds.width() / 2, getMeasuredHeight() / 2 + textBounds.height() / 2, paint);
    }
}
