/*
 * Smooth scroller that lands its target at the start edge, both vertically and horizontally.
 */
package app.ui.scroll

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class PixelSpeedSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    @JvmField
    var speed: Float = 5f // 直接设置具体的滚动速度值，可根据需求动态调整

    /**
     * The result is milliseconds per pixel. For example, speed 5 at density 2 gives 2.5 ms, so a
     * larger speed scrolls more slowly.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return speed / displayMetrics.density // 将传入的具体速度值按屏幕密度换算成每像素的滚动速度
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START // 吸附到起始位置
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START // 吸附到起始位置
    }

}
