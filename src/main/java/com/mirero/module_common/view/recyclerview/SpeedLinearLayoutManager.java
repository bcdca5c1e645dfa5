/*
 * Gives LinearLayoutManager smooth scrolls paced by the public scrollSpeed field: each
 * smoothScrollToPosition call builds a fresh LinearSmoothScroller, aims it at the requested
 * position and starts it through this manager.
 */
package com.mirero.module_common.view.recyclerview;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedLinearLayoutManager extends LinearLayoutManager {

    //自定义滑动速度
    public float scrollSpeed;

    protected SpeedLinearLayoutManager() {
        super(null);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // Milliseconds per pixel is scrollSpeed divided by densityDpi, read at scroll time:
            // 100 at 480 dpi gives about 0.21 ms, so 1000 pixels take about 208 ms, and the
            // default of 0 gives 0.
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                //返回滑动一个pixel需要多少毫秒
                return scrollSpeed / displayMetrics.densityDpi;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
