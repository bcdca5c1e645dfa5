/*
 * Static factory that builds a new RecyclerView layout manager on every call, so no two lists
 * share one. Every manager is constructed with a null Context.
 */
package com.mirero.merchantplatform.common.widget.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerFactory {

    /**
     * 竖直滚动线性布局
     */
    public static LinearLayoutManager linear() {
        // The one-argument constructor gives vertical orientation and no reversed layout.
        return new LinearLayoutManager(null);
    }

    /**
     * 线性布局 顺序方向，是否倒叙
     */
    public static LinearLayoutManager linear(int orientation, boolean reverseLayout) {
        return new LinearLayoutManager(null, orientation, reverseLayout);
    }

    /**
     * 水平滚动的线性布局
     */
    public static LinearLayoutManager horizontal() {
        return new LinearLayoutManager(null, RecyclerView.HORIZONTAL, false);
    }


    /**
     * 垂直滚动网格布局
     */
    public static GridLayoutManager grid(int spanCount) {
        // Vertical and not reversed, with spanCount columns; spanCount must be at least 1.
        return new GridLayoutManager(null, spanCount);
    }

    /**
     * 水平滚动网格布局
     */
    public static GridLayoutManager gridH(int spanCount) {
        return new GridLayoutManager(null, spanCount, RecyclerView.HORIZONTAL, false);
    }
}
