/*
 * Stand-in for Android-PickerView's WheelAdapter (com.contrarywind), which no package
 * registry serves. Written from this project's call sites; the app only passes adapters to
 * WheelView, which draws the items and holds its current item within their count.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
