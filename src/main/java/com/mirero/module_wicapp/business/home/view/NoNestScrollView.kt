/*
 * A NestedScrollView that keeps its parent from intercepting until the content reaches the bottom.
 * Each touch-down blocks the parent again. When a downward or unchanged scroll ends exactly at the
 * maximum offset, the scroll listener calls addScrollerFlag and lets the parent intercept the rest
 * of the gesture. onTouchEvent only tracks and logs the finger direction before normal scrolling.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import logging.Logger

class NoNestScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var downX = 0f
    private var lastY = 0f
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var isToBottom: Boolean = false
    var disallowInterceptCallBack: ((Boolean) -> Unit)? = null
    var addScrollerFlag: (() -> Unit)? = null
    var removeScrollerFlag: (() -> Unit)? = null
    private var disallowIntercept = true

    init {
        setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // 判断是否滑动到底部
            isToBottom = scrollY == getChildAt(0).measuredHeight - v.measuredHeight
            if (scrollY >= oldScrollY) {
                // 向下滑
                Logger.log("ScrollChangeListener===>scrollY>oldScrollY")
                if (isToBottom) {
                    Logger.log("ScrollChangeListener==isToBottom=>addScrollerFlag")
                    addScrollerFlag?.invoke()
                    parent.requestDisallowInterceptTouchEvent(false) // 允许父容器拦截事件
                }
            }
        })
    }


    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        Logger.log("onInterceptTouchEvent=onTouch=event.action=>${event.action}=disallowIntercept=$disallowIntercept")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                // Needed on every down because ViewGroup clears the disallow request when a new
                // gesture starts. Without it, the parent could take a new gesture after an earlier
                // release at the bottom.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }

        return super.onInterceptTouchEvent(event)

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        Logger.log("onTouch==onTouchEvent=>${event.action}=disallowIntercept=$disallowIntercept")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                val y = event.y
                if (y > lastY) {
                    Logger.log("===onTouch===向下滑动==到底了=$isToBottom")
                } else {
                    Logger.log("===onTouch====向上滑动==到底了=$isToBottom")
                }
                lastY = y
            }
        }
        return super.onTouchEvent(event)
    }

}
