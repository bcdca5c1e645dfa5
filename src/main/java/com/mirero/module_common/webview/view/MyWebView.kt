/*
 * A web view that holds one shared value animator and cancels it once the view is detached, so no
 * animation keeps running after the view leaves the window.
 */
package com.mirero.module_common.webview.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.mirero.module_common.base.BaseWebView

class MyWebView : BaseWebView {

    val animator: ValueAnimator = ValueAnimator.ofInt()
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }


}
