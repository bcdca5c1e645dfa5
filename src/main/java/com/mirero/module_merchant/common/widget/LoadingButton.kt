/*
 * Draws a white stroked arc in a centered square over the button and animates it as a spinner: a
 * repeating linear animator maps one value onto startAngle and sweepAngle, and onDraw paints that
 * arc. Setting non-empty text zeroes the sweep so only the text shows, and detaching cancels the
 * animator and drops its listeners.
 */
package com.mirero.module_merchant.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import extensions.dp

class LoadingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr) {

    private val paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }
    }

    /**
     * One 1500 ms cycle runs from 5 to 950, and the branches meet without jumps. At 630 the arc
     * from 30 to 300 is drawn forward, then as sweep -270 from 300, and at 950 it spans 350 to 35,
     * next to the restart at 30 to 35.
     */
    private val anim by lazy(LazyThreadSafetyMode.NONE) {
        ValueAnimator.ofFloat(5f, 950f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                // The arc grows, rotates, shrinks backwards and then rotates a short tail
                when {
                    value in 5f..270f -> {
                        startAngle = initAngle
                        sweepAngle = value
                    }
                    value in 270f..630f -> {
                        startAngle = value - 270f + initAngle
                        sweepAngle = 270f
                    }
                    value in 630f..855f -> {
                        startAngle = 270 + initAngle
                        // A negative sweep draws counterclockwise: at 700 the start is 300 and the
                        // sweep is -200.
                        sweepAngle = value - 855f - 45f
                    }
                    else -> {
                        startAngle = 225 + (value - 855f) + initAngle
                        sweepAngle = 45f
                    }
                }
                invalidate()
            }
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 1500
        }
    }

    /**
     * Evaluated once at the first draw, so it keeps the size the view had then. With height 48dp
     * the square is 32dp wide, inset by the 3dp border plus 5dp on each side.
     */
    private val rectF by lazy(LazyThreadSafetyMode.NONE) {
        RectF().apply {
            left = width * 0.5f - height * 0.5f + borderWidth + 5f.dp
            top = 0 + borderWidth + 5f.dp
            right = width * 0.5f + height * 0.5f - borderWidth - 5f.dp
            bottom = height * 1f - borderWidth - 5f.dp
        }
    }

    /**
     * paint and rectF read this only at first use, after construction.
     */
    private val borderWidth = 3F.dp
    var initAngle = 30f

    var startAngle = 0f
    var sweepAngle = 0f

    init {
        gravity = Gravity.CENTER
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        anim.cancel()
        anim.removeAllUpdateListeners()
        anim.removeAllListeners()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint)
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        // A zero sweep leaves no visible arc.
        if (!TextUtils.isEmpty(text)) {
            startAngle = 0f
            sweepAngle = 0f
            invalidate()
        }
    }
}
