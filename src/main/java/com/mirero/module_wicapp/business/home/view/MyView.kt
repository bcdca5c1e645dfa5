/*
 * Draws a red circle outline, 22 dp in radius and 2 dp thick, centred over the image this
 * ImageView shows. onDraw calls super first so the circle sits on top. The radius is fixed and
 * does not follow the view's size.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import extensions.dp

class MyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var paint: Paint?

    private var radius: Float = 22f.dp

    init {

        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.RED
            strokeWidth = 2f.dp
        }

    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.run {
            drawCircle(this@MyView.width / 2f, this@MyView.height / 2f, radius, paint!!)
        }

    }

}
