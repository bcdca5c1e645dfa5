/*
 * Stand-in for Android-PickerView's NumericWheelAdapter (com.bigkoo.pickerview), which no
 * package registry serves. Written from this project's call sites: the numbers min..max,
 * both included, so item i is min + i.
 */
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public Integer getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return 0;
        }
        return minValue + index;
    }
}
