/*
 * A view that runs a one-second animation from 0 to 1 as soon as it is built and logs every frame
 * with a running count and timestamp; its drawing is only the default.
 */
package com.mirero.module_merchant.business.setting

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import logging.Logger

class MyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**
     * Frame counter that goes up by one on each animation update and is never reset.
     */
    var a = 0

    init {
        val animator1 = ValueAnimator.ofFloat(0f,1f)
        animator1.duration = 1000
        // Counts animation frames and logs each update
        animator1.addUpdateListener {
            a++
            Logger.debug("==ValueAnimator==>${it.animatedValue}===a===>${a}=====>"+System.currentTimeMillis())
        }
        animator1.start()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }
}
