/*
 * Keeps a RecyclerView and its parent from fighting over drags by calling
 * requestDisallowInterceptTouchEvent on the parent during dispatch, before the normal RecyclerView
 * handling. The XML attribute disallowOrientation, read once at construction, picks the rule. Mode
 * 0 blocks the parent for horizontal moves past touchSlop. Any other value uses a fixed four-pixel
 * test on each step. Setting requestDisallow to true skips both rules and always blocks the
 * parent.
 */
package com.mirero.module_common.view.recyclerview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.mirero.module_common.R
import logging.Logger

/**
 * 自定义的RecyclerView, 解决和父控件的滑动冲突
 */
class TouchRecycleView @JvmOverloads constructor(
    context: Context, var attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    RecyclerView(context, attrs, defStyle) {
    /**
     * Starts as the edge slop set in init and is replaced only when setScrollingTouchSlop receives
     * one of the two known constants.
     */
    private var touchSlop: Int
    private var lastX = 0f
    private var lastY = 0f
    var requestDisallow //禁止父控件拦截
            = false
        set(requestDisallow) {
            field = requestDisallow
            if (requestDisallow) {
                isNestedScrollingEnabled = false
            }
        }

    /**
     * 来自xml属性disallowOrientation，默认0
     */
    private var disallowOrientation = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //不解决冲突
        if (requestDisallow) {
            parent.requestDisallowInterceptTouchEvent(true)
            return super.dispatchTouchEvent(ev)
        }
        var x = ev?.x ?: 0f
        var y = ev?.y ?: 0f
        // Any action other than move, including down and up, hands interception back to the
        // parent.
        when (ev?.action) {
            MotionEvent.ACTION_MOVE -> {
                //解决冲突
                val dx = x - lastX
                val dy = y - lastY
                Logger.log("MotionEvent====================================================")
                Logger.log("MotionEvent===touchSlop===$touchSlop")
                Logger.log("MotionEvent===deltaX===$dx")
                Logger.log("MotionEvent===deltaY===$dy")
                if (disallowOrientation == 0) {
                    // Measured from the last down or other non-move event: dx 20, dy 5 with
                    // touchSlop 16 blocks the parent; dx 10 does not.
                    if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > touchSlop) // Prevent the parent from intercepting the event if the motion is horizontal
                    {
                        Logger.log("MotionEvent====水平滑动")
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        Logger.log("MotionEvent====竖滑动")
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    // Blocks the parent only when |dx| >= |dy| and |dx| <= 4 for this step: dx 3,
                    // dy 1 blocks it, while dx 6 lets the parent intercept.
                    if (!(Math.abs(dx) < Math.abs(dy) ||
                            Math.abs(dx)>4)) {
                        Logger.log("MotionEvent====水平滑动")
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        Logger.log("MotionEvent====竖滑动")
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            else -> parent.requestDisallowInterceptTouchEvent(false)
        }
        // In mode 0 kept from the last non-move event, so dx and dy measure the distance since down;
        // in other modes updated on every event, so dx and dy measure one step.
        if (disallowOrientation != 0 || ev?.action != MotionEvent.ACTION_MOVE) {
            lastX = x
            lastY = y
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun setScrollingTouchSlop(slopConstant: Int) {
        super.setScrollingTouchSlop(slopConstant)
        val configuration = ViewConfiguration.get(context)

        // Other constants leave the current value unchanged.
        touchSlop = when (slopConstant) {
            TOUCH_SLOP_DEFAULT -> configuration.scaledTouchSlop
            TOUCH_SLOP_PAGING -> configuration.scaledPagingTouchSlop
            else -> touchSlop
        }
    }

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledEdgeSlop
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TouchRecycleView)
        try {
            // A missing attribute or null attrs gives mode 0.
            disallowOrientation = typedArray.getInt(R.styleable.TouchRecycleView_disallowOrientation, 0)
        } finally {
            typedArray.recycle()
        }
        Logger.log("disallowOrientation===" + disallowOrientation + "==>")
    }
}
