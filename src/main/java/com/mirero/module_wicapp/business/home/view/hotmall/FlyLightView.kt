package com.mirero.module_wicapp.business.home.view.hotmall

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.files.ScreenUtils
import logging.Logger

//首页 热搜商城 商品飞光
class FlyLightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var lightPaint: Paint? = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lightWidth = ScreenUtils.dpToPx(40)

    private var clipRect = Rect()
    private var offset = 0
    private var animator:ValueAnimator? = null

    /**
     * Detaching cancels the animator, so its update listener stops invalidating this view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Shifts the shape up and left by height minus 20dp on both axes, then right by the animated
        // offset. For a 100dp-high view it starts at -80dp, leaving only part of the light inside.
        canvas?.translate(offset - height.toFloat() + ScreenUtils.dpToPx(20f), -height.toFloat() + ScreenUtils.dpToPx(20f))
        val path = Path()
        lightPaint?.style = Paint.Style.FILL
        // The gradient spans lightWidth (40dp) on x. MIRROR repeats it black to white to black
        // beyond that.
        lightPaint?.shader = LinearGradient( 0f,0f,1f*lightWidth, 0f, Color.parseColor("#000000"),
            Color.parseColor("#FFFFFF"), Shader.TileMode.MIRROR)
        // This is a parallelogram slanted at 45 degrees. The top edge runs from x=h to
        // h+lightWidth and the bottom edge from 0 to lightWidth, so the horizontal shift equals
        // the height.
        path.moveTo(1f * height, 0f)
        path.lineTo(height + 1f * lightWidth, 0f)
        path.lineTo(lightWidth / 1f, height / 1f)
        path.lineTo(0f, height / 1f)
        path.close()

        // lightPaint is set at construction and never reassigned here, so !! holds.
        canvas?.drawPath(path, lightPaint!!)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Logger.log("onSizeChanged====>${h + w}")
        // The animator is built and started only on the first size change. Later resizes keep the
        // original 0..w range.
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, w).apply {
                duration = 10000//飞光动画时长
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener {
                    offset = it.animatedValue as Int
                    invalidate()
                }
                start()
            }
        }
    }

    fun cancelAnimation() {
        animator?.cancel()
    }

}
