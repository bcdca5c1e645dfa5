/*
 * Stores a highlight rect and fills path with white paint, blurred when blurRadius is positive.
 * initRect sets only rect and never touches path.
 */
package com.quarotra.highlightpro.shape

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/**
 * 用于新手引导中高亮(镂空)区域的绘制形状.
 */
open class HighlightShape(val blurRadius: Float = 0f) {
    var rect: RectF? = null
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isDither = true
        color = Color.WHITE
    }

    init {
        if (blurRadius > 0) {
            paint.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID)
        }
    }

    internal val path by lazy { Path() }

    open fun initRect(rectF: RectF) {
        this.rect = rectF
    }

    fun drawPath(canvas: Canvas) {
        // A null rect, or one with left >= right or top >= bottom, draws nothing.
        if (rect?.isEmpty == false) {
            canvas.drawPath(path, paint)
        }
    }

    /**
     * Replaces the whole paint, dropping the blur filter set in init.
     */
    fun setPaint(paint: Paint) {
        this.paint = paint
    }
}
