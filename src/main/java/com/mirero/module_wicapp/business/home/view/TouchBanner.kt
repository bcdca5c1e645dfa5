/*
 * Extends the Banner carousel so that it shares touch gestures with a scrolling parent. A drag
 * that is mainly horizontal keeps the parent from intercepting it, so the pager inside can swipe.
 * A vertical drag leaves the parent free to scroll. The down event records the start point, each
 * move re-decides, and up or cancel release the parent again.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import logging.Logger
import kotlin.math.abs

class TouchBanner<T, BA : BannerAdapter<T, out RecyclerView.ViewHolder>> : Banner<T, BA> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * These hold the ACTION_DOWN point, and every later move measures its distance from this
     * point, not from the previous move.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f

    private var touchSlop: Int = 0

    init {
        //不拦截，交给ViewPager2滑动
        setIntercept(false)
        // Halving the system slop lets horizontal drags be claimed sooner; with a system slop of
        // 16px, a move of more than 8px already counts.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop / 2
    }


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                //初始点击默认让父view不拦截
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                //判断用户是左右滑动还是上下滑动，左右滑给recyclerView处理，上下滑给父view处理
                val endX = event.x
                val endY = event.y
                val distanceX = abs(endX - startX)
                val distanceY = abs(endY - startY)
                //是否是ViewPager2滑动
                val mIsPager2Drag = distanceX > touchSlop && distanceX > distanceY
                parent.requestDisallowInterceptTouchEvent(mIsPager2Drag)
                Logger.log("mIsViewPager2Drag===>$mIsPager2Drag")
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The decision only affects the parent; whether this view intercepts is still left to
        // Banner.
        return super.onInterceptTouchEvent(event)
    }
}
