/*
 * An AppCompatImageView that stops drawing errors from propagating: every Exception thrown by the
 * parent's onDraw is caught and dropped.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 忽略绘制过程中抛出的异常
 */
class SafeImageView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attributeSet, defStyleAttr) {

    var drawException: RuntimeException? = null

    override fun onDraw(canvas: Canvas) {
        // The exception is swallowed without logging, so the view stays in place and each later
        // draw pass tries the parent again.
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
        }
    }

}
