package webview

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * Keeps a web page's input fields above the soft keyboard on an immersive (full screen) screen,
 * where the window does not resize for the keyboard: the content is shrunk to the visible height
 * while the keyboard shows. release() stops it and gives the content its height back.
 */
class WebHelper private constructor(activity: Activity) {

    private val content: View? = (activity.findViewById<View>(android.R.id.content) as? FrameLayout)?.getChildAt(0)
    private val frameParams: ViewGroup.LayoutParams? = content?.layoutParams
    private val originalHeight: Int = frameParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
    private var usableHeightPrevious = 0

    private val listener = ViewTreeObserver.OnGlobalLayoutListener { resizeIfNeeded() }

    init {
        content?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
    }

    private fun resizeIfNeeded() {
        val view = content ?: return
        val params = frameParams ?: return
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val usableHeightNow = rect.bottom
        if (usableHeightNow == usableHeightPrevious) return
        val usableHeightSansKeyboard = view.rootView.height
        val heightDifference = usableHeightSansKeyboard - usableHeightNow
        // More than a quarter of the screen hidden: the keyboard is showing.
        params.height = if (heightDifference > usableHeightSansKeyboard / 4) {
            usableHeightSansKeyboard - heightDifference
        } else {
            originalHeight
        }
        view.requestLayout()
        usableHeightPrevious = usableHeightNow
    }

    fun release() {
        content?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        frameParams?.height = originalHeight
        content?.requestLayout()
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity): WebHelper = WebHelper(activity)
    }
}
