/*
 * Tells one listener whether a NestedScrollView is still scrolling. Each scroll change increments
 * scrollCount, and the first change while idle posts ScrollStopChecker. Every 200 ms the checker
 * compares the count with the snapshot from its previous run. A changed count passes false and
 * reschedules; an unchanged count passes true and stops. Detaching cancels the checker.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import logging.Logger

class MyScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var scrollCount: Int = 0
    private var lastScrollY = 0
    private var isScrolling = false
    private var uiHandler: Handler? = Handler(Looper.getMainLooper())
    private var scrollerStateListener: ((Boolean) -> Unit)? = null

    // 每200ms检查一次滚动计数是否变化，不变则视为滚动停止
    private inner class ScrollStopChecker : Runnable {
        override fun run() {
            Logger.log("MyScrollView=1==>$scrollCount")
            Logger.log("MyScrollView=2==>$lastScrollY")
            if (lastScrollY == scrollCount) {
                Logger.log("MyScrollView===>stop")
                isScrolling = false
                uiHandler?.removeCallbacks(this)
                if (null != scrollerStateListener) {
                    scrollerStateListener!!.invoke(true)
                }
            } else {
                // lastScrollY holds this count snapshot, not a scroll position.
                lastScrollY = scrollCount
                uiHandler?.postDelayed(this, 200)
                if (null != scrollerStateListener) {
                    scrollerStateListener!!.invoke(false)
                }
            }
        }
    }

    private val scrollStopChecker = ScrollStopChecker()

    init {
        setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollerStateListener != null) {
                if (!isScrolling) {
                    uiHandler?.post(scrollStopChecker)
                    Logger.log("MyScrollView=start==>post")
                }
                isScrolling = true
            }
            scrollCount++
        })
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiHandler?.removeCallbacks(scrollStopChecker)
        isScrolling = false
    }

    fun setOnScrollerStateListener(l: ((Boolean) -> Unit)?) {
        this.scrollerStateListener = l
    }
}
