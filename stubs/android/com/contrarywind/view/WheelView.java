/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind), which no package registry
 * serves. Written from this project's call sites; only the members the app calls.
 *
 * Draws the adapter's items as plain text in itemsVisibleCount rows of 48dp, the current item
 * in the middle row between two divider lines, and measures that height when its height is
 * wrap_content. A vertical drag moves the current item by one per row dragged, to the nearest
 * row (down shows the earlier items); the current item is held within the adapter's range.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight = 48 * getResources().getDisplayMetrics().density;
    private WheelAdapter<?> adapter;
    private int currentItem;
    private int itemsVisibleCount = 7;
    private int dividerWidth;
    private float downY;
    private int downItem;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItemsVisibleCount(int count) {
        this.itemsVisibleCount = count;
        requestLayout();
    }

    public void setDividerWidth(int width) {
        this.dividerWidth = width;
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        int item = Math.max(0, currentItem);
        if (adapter != null) {
            item = Math.min(item, Math.max(0, adapter.getItemsCount() - 1));
        }
        this.currentItem = item;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemsVisibleCount * rowHeight), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(dividerWidth);
        canvas.drawLine(0, middle - rowHeight / 2, getWidth(), middle - rowHeight / 2, paint);
        canvas.drawLine(0, middle + rowHeight / 2, getWidth(), middle + rowHeight / 2, paint);
        if (adapter == null) {
            return;
        }
        paint.setTextSize(rowHeight / 2.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int row = -itemsVisibleCount / 2; row <= itemsVisibleCount / 2; row++) {
            int index = currentItem + row;
            if (index < 0 || index >= adapter.getItemsCount()) {
                continue;
            }
            paint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            float baseline = middle + row * rowHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            downItem = currentItem;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            setCurrentItem(downItem - Math.round((event.getY() - downY) / rowHeight));
        }
        return true;
    }
}
