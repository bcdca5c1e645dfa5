/*
 * Draws the letters given to setIndexText in equal-height slots down the view and maps each
 * touch's y position to a slot. On a down or move into a new slot it highlights that letter and
 * reports it to both listeners. On up or cancel it clears the highlight and tells the position
 * listener of the release, and touchedIndex is the one state that drawing and touch handling
 * share.
 */
package com.mirero.module_wicapp.business.home.view.selectcity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.files.ScreenUtils

/**
 * Letter index on the side of the city picker. Touching or sliding over a letter reports it, so
 * the list can jump to that group; releasing hides the big letter tip.
 */
class SideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnTextPositionChangedListener {
        /**
         * @param text the touched letter
         * @param x its index in the side bar
         */
        fun onTextPositionChanged(text: String, x: Int)

        fun onTextPositionReleased()
    }

    private val indexTexts = ArrayList<String>()

    private var touchedIndex = -1

    private var letterChangedListener: ((String) -> Unit)? = null

    private var textPositionChangedListener: OnTextPositionChangedListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = ScreenUtils.dpToPx(11).toFloat()
        textAlign = Paint.Align.CENTER
    }

    private val normalColor = Color.parseColor("#666666")
    private val touchedColor = Color.parseColor("#FF6F00")

    fun setIndexText(texts: List<String>) {
        indexTexts.clear()
        indexTexts.addAll(texts)
        // The old index may point past the new list or at another letter, so the highlight is
        // dropped.
        touchedIndex = -1
        invalidate()
    }

    fun setOnTouchLetterChangedListener(listener: ((String) -> Unit)?) {
        letterChangedListener = listener
    }

    fun setOnTextPositionChangedListener(listener: OnTextPositionChangedListener?) {
        textPositionChangedListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (indexTexts.isEmpty()) return
        // For example, 520 px of height with 26 letters gives 20 px per slot, so letter 3 is
        // centred at y 70.
        val itemHeight = height.toFloat() / indexTexts.size
        val fm = paint.fontMetrics
        indexTexts.forEachIndexed { index, text ->
            paint.color = if (index == touchedIndex) touchedColor else normalColor
            // ascent is negative, so subtracting half of ascent + descent moves the baseline down
            // until the glyph's middle sits at the slot centre.
            val baseline = itemHeight * index + itemHeight / 2f - (fm.ascent + fm.descent) / 2f
            canvas.drawText(text, width / 2f, baseline, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no letters the touch is not consumed and is left to other views.
        if (indexTexts.isEmpty()) return false
        // For y 105 in 520 px with 26 letters: 105 / 520 * 26 = 5.25, which gives slot 5. A finger
        // slid above or below the view is clamped to the first or last letter.
        val index = (event.y / height * indexTexts.size).toInt().coerceIn(0, indexTexts.size - 1)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Only a change of letter is reported, not every move inside the same letter.
                if (index != touchedIndex) {
                    touchedIndex = index
                    val text = indexTexts[index]
                    letterChangedListener?.invoke(text)
                    textPositionChangedListener?.onTextPositionChanged(text, index)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Resetting lets the next press on the same letter report it again.
                touchedIndex = -1
                textPositionChangedListener?.onTextPositionReleased()
                invalidate()
            }
        }
        // Consuming the down event is what brings the later move and up events here.
        return true
    }
}
