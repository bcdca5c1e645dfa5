/*
 * Text view used as a checkable tab. Every finger lift plays a 300 ms scale from 115% down to 85%
 * around the view's centre, while the tab container reports selection through setTabChecked. Touch
 * handling is still passed to the superclass, so clicks work as usual.
 */
package com.telvavio.lib_base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatTextView
import tab.CheckableTabView

class ScaleAnimationRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr), CheckableTabView {
    private var scaleAnimation: ScaleAnimation? = null

    init {
        // Pivots at half the view's own width and height, so the scale is centred on the view.
        scaleAnimation = ScaleAnimation(1.15f, 0.85f, 1.15f, 0.85f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running animation when the view leaves the window.
        scaleAnimation?.cancel()
        clearAnimation()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            // Runs only on ACTION_UP, so pressing or dragging does not animate; the event still
            // reaches super, so the click still fires.
            startAnimation(scaleAnimation)
        }
        return super.onTouchEvent(event)
    }

    override fun setTabChecked(selected: Boolean) {
        // isSelected drives selector drawables and colour state lists, which is how the checked
        // look is shown.
        isSelected = selected
    }
}
