/*
 * A CoordinatorLayout that reports touches to outside callbacks. Every event reaching
 * dispatchTouchEvent goes to touchActionCB before normal dispatch. onTouchEvent turns each move
 * into a direction passed to slideCB before the base class handles the event.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import logging.Logger

class NoNestCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {


    var slideCB: ((Boolean) -> Unit)? = null
    var touchActionCB: ((MotionEvent?) -> Unit)? = null
    private var isAtBottom: Boolean = false
    var addScrollerFlag: (() -> Unit)? = null
    var removeScrollerFlag: (() -> Unit)? = null


    private var lastTouchY = 0f

    private var disallowIntercept = true

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        touchActionCB?.invoke(ev)

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Reached only when no child takes the event or this layout intercepts it, so slideCB can see
     * fewer events than touchActionCB.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        Logger.log("onTouch==onTouchEvent=>${event.action}=disallowIntercept=$disallowIntercept")
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                val y = event.y
                // Example: lastTouchY 300 and y 320 means the finger moved down, so false is
                // passed. A y of 280, or an unchanged y, passes true.
                if (y > lastTouchY) {
                    Logger.log("===onTouch===向下滑动==到底了=$isAtBottom")
                    slideCB?.invoke(false)
                } else {
                    slideCB?.invoke(true)
                    Logger.log("===onTouch====向上滑动==到底了=$isAtBottom")
                }
                lastTouchY = y
            }
        }
        return super.onTouchEvent(event)
    }

}
