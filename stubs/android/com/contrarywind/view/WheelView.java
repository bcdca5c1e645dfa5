/*
 * Stand-in for Android-PickerView's WheelView (com.contrarywind), which no package registry
 * serves. Written from this project's call sites; only the members the app calls.
 *
 * A plain View that draws nothing and cannot be scrolled by the user. It keeps its adapter
 * and the current item, which is held within the adapter's range once an adapter is set.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {
    private WheelAdapter<?> adapter;
    private int currentItem;
    private int itemsVisibleCount = 7;
    private int dividerWidth;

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
    }

    public void setDividerWidth(int width) {
        this.dividerWidth = width;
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
}
