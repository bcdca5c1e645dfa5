/*
 * Draws a round-cornered image with an optional white rounded outline over it. The outline is
 * painted in onDraw after the normal image drawing. Setting showBorder triggers a redraw, so the
 * change appears at once.
 */
package com.mirero.module_wicapp.business.home.view.hotmall

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.files.ScreenUtils

//首页 热搜商城 顶部图片 带边框 圆角
open class BorderImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageFilterView(context, attrs, defStyle) {

    // 边框画笔
    private var borderPaint: Paint? = null
    private var borderRect: RectF? = null

    var showBorder = false
        set(value) {
            field = value
            invalidate()
        }
    init {
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // A stroke is centred on its path, so with an 8dp width drawn on the view's edge only
            // the inner half, about 4dp, lies within the view's bounds.
            strokeWidth = ScreenUtils.dpToPx(8f)
            style = Paint.Style.STROKE
            color = 0xffffffff.toInt()
        }
        borderRect = RectF()
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
            if (showBorder) {
                // 绘制白色圆角边框
                borderRect?.apply {
                    // The rect is rebuilt from the current width and height on every draw, so the
                    // outline follows resizes.
                    left = 0f
                    top = 0f
                    right = width * 1f
                    bottom = height * 1f
                }
                if (canvas != null) {
                    borderRect?.let { rect ->
                        borderPaint?.let { paint ->
                            canvas.drawRoundRect(rect, ScreenUtils.dpToPx(10f), ScreenUtils.dpToPx(10f), paint)
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

}
