/*
 * Lets a RecyclerView keep horizontal drags away from its parent. For the first 10 s, every
 * touch-down asks the parent not to intercept. After the delayed task in init clears canIntercept,
 * touch-downs leave the parent free. During a move, the parent is blocked only while the drag is
 * mostly horizontal and past the touch slop, and up or cancel always releases it. RecyclerView
 * still makes its own interception decision.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import app.files.AppUtils
import logging.Logger
import kotlin.math.abs

class MyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var downY = 0f
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var isDragging = false


    /**
     * True until the delayed task in init runs, and read only on ACTION_DOWN.
     */
    private var canIntercept = true

    private fun resetInterceptBlock() {
        canIntercept = false
    }

    init {
        // 10秒后按下时不再禁止父容器拦截
        postDelayed({
            resetInterceptBlock()
        }, 10000)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        Logger.log("onInterceptTouchEvent==event.action=>${event.action}")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // This is asked again on every down because ViewGroup clears the disallow request
                // when a new gesture starts.
                if (canIntercept) {
                    parent.requestDisallowInterceptTouchEvent(true) // 父容器不能拦截
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = event.x
                val moveY = event.y
                val deltaX = abs(moveX - downX)
                val deltaY = abs(moveY - downY)

                // 横向拖动时禁止父容器拦截
                isDragging =
                    if (deltaX > touchSlop && deltaX > deltaY) {
                        true
                    } else {
                        false
                    }
                Logger.log("onInterceptTouchEvent==mIsDrag=>$isDragging")
                parent.requestDisallowInterceptTouchEvent(isDragging)
            }

            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return super.onTouchEvent(e)
    }

}
