/*
 * Adds a scroll-stopped signal, based on the vertical offset, to the app bar. Each touch registers
 * two offset listeners. The layout itself forwards offsets to the public onOffsetChangedListener.
 * An internal listener records the latest offset and, when a scroller-state callback is set,
 * starts a main-thread poll. The poll reports false while the offset keeps changing between 200ms
 * checks. It reports true once two checks match, then drops the internal listener until the next
 * touch.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import logging.Logger

class MyAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppBarLayout(context, attrs, defStyleAttr), OnOffsetChangedListener {

    private var scrollerStateListener: ((Boolean) -> Unit)? = null
    var onOffsetChangedListener: OnOffsetChangedListener? = null
    private var lastOffset: Int = 0
    private var currentOffset: Int = 0
    private var scrolling: Boolean = false
    /**
     * Example: with lastOffset 0, a new offset of -30 makes the first run store -30, report false
     * and reschedule. If the offset is still -30 200ms later, it reports true and stops. An offset
     * equal to lastOffset on the first run reports stopped at once.
     */
    private var scrollChecker: Runnable = object : Runnable {
        override fun run() {
            if (lastOffset == currentOffset) {
                scrolling = false
                // 停止状态回调，然后停止轮训
                handler?.removeCallbacks(this)
                scrollerStateListener?.invoke(true)
                removeOnOffsetChangedListener(internalOffsetListener)
                Logger.log("scrollerStateListener===>停止了")
            } else {
                lastOffset = currentOffset
                // 仍在滚动，200ms后继续检查
                handler?.postDelayed(this, 200)
                scrollerStateListener?.invoke(false)
            }
        }

    }
    private var handler: Handler? = null

    /**
     * The check is only posted, so currentOffset is set below before it first runs.
     */
    private val internalOffsetListener = OnOffsetChangedListener { _, verticalOffset ->
        if (scrollerStateListener != null) {
            if (!scrolling) {
                // 开启状态监听
                startScrollCheck()
            }
        }
        scrolling = true
        currentOffset = verticalOffset
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // 触摸时注册偏移监听
        addOnOffsetChangedListener(this)
        addOnOffsetChangedListener(internalOffsetListener)
        return super.dispatchTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler?.removeCallbacks(scrollChecker)
        scrolling = false
        removeOnOffsetChangedListener(this)
        removeOnOffsetChangedListener(internalOffsetListener)
    }

    init {
        handler = Handler(Looper.getMainLooper())
    }

    private fun startScrollCheck() {
        handler?.post(scrollChecker)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        onOffsetChangedListener?.onOffsetChanged(appBarLayout, verticalOffset)
    }

    fun setOnScrollerStateListener(listener: ((Boolean) -> Unit)?) {
        scrollerStateListener = listener
    }
}
