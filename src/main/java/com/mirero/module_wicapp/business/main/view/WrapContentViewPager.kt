/*
 * Sizes the pager to its tallest child. After the normal measure pass, each child is measured
 * again with unbounded height. The largest height is then written into every child's layout params
 * and set as the pager's own height.
 */
package com.mirero.module_wicapp.business.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import logging.Logger

/**
 *高度取最高子 view 的 ViewPager
 */
class WrapContentViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var maxHeight = 0
        val childCount = childCount
        //找到最大高度
        for (index in 0 until childCount) {
            // The child is measured with the pager's width spec and an UNSPECIFIED height, so it
            // reports its natural height instead of the pager's limit.
            val childView = getChildAt(index)
            //先测量子view，然后取出它的高度
            childView.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            Logger.log("WrapContentViewPager=index=" + index + "==child=measuredHeight==" + childView.measuredHeight)
            if (childView.measuredHeight > maxHeight) {
                maxHeight = childView.measuredHeight
            }
        }
        //将所有子view的高度统一化
        for (index in 0 until childCount) {
            val childView = getChildAt(index)
            val layoutParams: ViewGroup.LayoutParams = childView.layoutParams
            // Assigning layoutParams requests a new layout, and the next pass finds every child
            // already at the same height.
            layoutParams.height = maxHeight
            childView.layoutParams = layoutParams
        }
        Logger.log("WrapContentViewPager=maxHeight==$maxHeight")
        // Example: children 120 px and 200 px tall make every child and the pager 200 px; with no
        // children, the size from super.onMeasure is kept.
        if (maxHeight > 0) {
            //设置该ViewPager的大小
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }
}
