/*
 * Stand-in for HighlightPro's getRectOnScreen, under com.quarotra.highlightpro; no package
 * registry serves it. It is Kotlin, not Java, because the app imports it as a top-level
 * function. Returns the view's bounds in screen coordinates, or an empty rect for null.
 */
package com.quarotra.highlightpro.util

import android.graphics.RectF
import android.view.View

fun getRectOnScreen(view: View?): RectF {
    if (view == null) return RectF()
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return RectF(
        location[0].toFloat(),
        location[1].toFloat(),
        (location[0] + view.width).toFloat(),
        (location[1] + view.height).toFloat(),
    )
}
