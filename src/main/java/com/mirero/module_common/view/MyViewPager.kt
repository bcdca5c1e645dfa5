/*
 * ViewPager that intercepts a touch gesture only once it moves more horizontally than vertically
 * and farther than the touch slop. Vertical drags are left to the child views.
 */
package com.mirero.module_common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import logging.Logger

class MyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    var downX = 0f
    var downY = 0f
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val abx = Math.abs(event.x - downX)
                val aby = Math.abs(event.y - downY)
                Logger.debug("ACTION_MOVE=abx=="+abx + "==>")
                Logger.debug("ACTION_MOVE=aby=="+aby + "==>")
                // For example, with a slop of 16, a move of 20 horizontally and 5 vertically is
                // intercepted, but 20 and 30 is not. Move events never reach ViewPager's own
                // intercept check.
                return abx > aby && abx > ViewConfiguration.get(context).scaledTouchSlop //如果当前的x轴位移大于y轴位移，证明当前是水平移动，由ViewPager拦截
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
