/*
 * Draws a translucent orange rounded rectangle that is combined with a drawable image sliding
 * sideways, and replays the slide when tapped. When the size changes, the view builds a full-size
 * rectangle bitmap and decodes the image. Each frame draws the image at a horizontal offset into
 * an offscreen layer, then blends the rectangle over it. A click starts a five-second animator
 * that moves that offset from 0 to the view width and redraws on each step. onDraw dereferences
 * both bitmaps with !!, so it depends on onSizeChanged having run first.
 */
package com.mirero.module_wicapp.business.home.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.mirero.module_wicapp.R
import logging.Logger
import extensions.dp

class XfermodeView : View {
    private var srcBitmap: Bitmap? = null//源图层
    private var dstBitmap: Bitmap? = null//目标图层
    /**
     * The one-argument constructor delegates to the two-argument constructor so that it also gets
     * the click handler, which means every constructor path installs it.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        setOnClickListener {
            startAnimation()
        }
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnClickListener {
            startAnimation()
        }
    }

    companion object {
        val xferMode: PorterDuff.Mode= PorterDuff.Mode.SRC_ATOP
    }

    /**
     * This is the image's x offset in pixels, running from 0 up to the view width during the
     * animation.
     */
    private var progress = 0f

    private var animator: ValueAnimator? = null

    /**
     * Returns a bitmap the size of the whole view, filled with the rounded rectangle using a 30px
     * corner radius; it becomes the source layer in onDraw.
     */
    private fun makeSrcBitmap(width: Int, height: Int): Bitmap {
        Logger.log("makeSrc==1=${width}")
        Logger.log("makeSrc==2=${height}")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeWidth=10f.dp
            color = Color.parseColor("#66FF6600")
        }

        canvas.drawRoundRect(0f,0f,width.toFloat(),height.toFloat(),30f,30f,paint)
        return bitmap
    }

    /**
     *  开始动画
     */
    private fun startAnimation() {
        // Cancelling the running animator first makes a repeat tap restart from 0 instead of
        // leaving two animators writing progress; at a width of 1080, the offset goes from 0 to
        // 1080 over 5000ms.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, width * 1.0f).apply {
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            duration = 5000
        }
        animator?.start()
    }

    override fun onDraw(canvas: Canvas) {
        val p = Paint().apply {
            isFilterBitmap = false
            style = Paint.Style.FILL
        }
        //第一步：新建一个图层
        val saveCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        //第二步：画目标图像
        canvas.drawBitmap(dstBitmap!!, progress, 0f, p)
        //第三步：设置Xfermode，使用不同的叠加模式
        p.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
        //第四步：画原图像
        canvas.drawBitmap(srcBitmap!!, 0f, 0f, p)
        //第五步：清除Xfermode，调用restoreToCount把图层绘制到画布上
        p.xfermode = null
        canvas.restoreToCount(saveCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        srcBitmap = makeSrcBitmap(w, h)
        // The drawable is decoded at its resource size, not scaled to w and h, and is decoded
        // again on every size change.
        dstBitmap = BitmapFactory.decodeResource(resources, R.drawable.img_blur_light, null)
    }


}
