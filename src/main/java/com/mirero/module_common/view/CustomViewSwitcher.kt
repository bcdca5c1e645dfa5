/*
 * Base ViewSwitcher that cycles through a list of items, showing the next one every five seconds
 * with a down-up animation. Assigning data clears pending messages and posts one message to a
 * main-looper Handler. Each handled message binds the next item into the off-screen view, calls
 * showNext and schedules the next message, so only one loop runs at a time. Subclasses supply the
 * item layout, create a holder for each view and bind items into it. Holders are cached by view
 * identity.
 */
package com.mirero.module_common.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher
import com.mirero.module_common.R
import logging.Logger
import java.util.HashMap

abstract class CustomViewSwitcher<T, H : CustomViewSwitcher.ViewHolder>(c: Context, attrs: AttributeSet?) :
    ViewSwitcher(c, attrs) {

    protected var data: List<T>? = null
        set(value) {
            field = value
            // Setting data (re)starts the loop with a single message.
            switchHandler.removeCallbacksAndMessages(null)
            // A null or empty list only stops the loop.
            if (!value.isNullOrEmpty()) switchHandler.sendEmptyMessage(0)
        }
    var currentData: T? = null
    private var index = 0
    private val defaultDelayMillis = 5 * 1000L
    private var delayMillis = defaultDelayMillis
    private val holders = HashMap<String, H>()

    init {
        setInAnimation(R.anim.animation_down_up_in_animation)
        setOutAnimation(R.anim.animation_down_up_out_animation)
        setFactory { createItemView(this) }
    }

    private fun setInAnimation(animId: Int) {
        setInAnimation(AnimationUtils.loadAnimation(context, animId))
    }

    private fun setOutAnimation(animId: Int) {
        setOutAnimation(AnimationUtils.loadAnimation(context, animId))
    }

    private val switchHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun dispatchMessage(msg: Message) {
            super.dispatchMessage(msg)
            data.isNullOrEmpty().let {
                if (it) {
                    stopSwitching()
                    return
                }
            }
            // index is not reset when data changes; it keeps growing and is taken modulo the
            // current size. For example, index 7 with three items shows item 1, so a shorter new
            // list still gets a valid position.
            val i = index % data!!.size
            Logger.debug("SwitchHandler==mData==${data}")
            Logger.debug("SwitchHandler==index==${i}")
            index++
            if (i < data!!.size) {
                currentData = data!![i]
                bindView(getNextView(), currentData as T)
                showNext()
                sendEmptyMessageDelayed(0, delayMillis)
            }
        }
    }

    private fun createItemView(switcher: CustomViewSwitcher<T, H>): View {
        return LayoutInflater.from(switcher.context)
            .inflate(switcher.itemLayoutResId, switcher, false)
    }

    fun bindView(view: View, info: T) {
        // 按 view 的地址缓存 holder
        val viewAddress = Integer.toHexString(System.identityHashCode(view))
        var holder = holders[viewAddress]
        if (null == holder) {
            holder = createHolder(view)
            holders[viewAddress] = holder
        }
        onBindHolder(holder, info)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending switches are dropped on detach. The loop restarts only when data is assigned
        // again.
        switchHandler.removeCallbacksAndMessages(null)
    }

    abstract val itemLayoutResId: Int
    abstract fun createHolder(view: View): H
    abstract fun onBindHolder(holder: H, item: T)

    fun stopSwitching() {
        switchHandler.removeCallbacksAndMessages(null)
    }


    abstract class ViewHolder(val view: View)
}
