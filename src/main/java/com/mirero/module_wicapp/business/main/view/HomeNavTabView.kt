/*
 * A vertical strip of two 38 dp icons, the common icon above the top icon, moved by one
 * ValueAnimator that scrolls the content. showTop plays the animator forward, scrolling up by one
 * icon height to reveal the top icon. showCommon reverses it back to offset 0.
 */
package com.mirero.module_wicapp.business.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.mirero.module_wicapp.R
import app.files.ScreenUtils
import logging.Logger

/**
 * 首页导航 tab 图标，上下滚动切换
 */
class HomeNavTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    init {
        setOrientation(VERTICAL)

        initIcons()

        // The animator range equals one icon's height, so its end value lines the second icon up
        // exactly where the first one was.
        animator = ValueAnimator.ofInt(0, ScreenUtils.dpToPx(38))
        animator?.apply {
            duration = 300
            addUpdateListener {
                val animatedValue = it.animatedValue as Int
                scrollTo(0, animatedValue)
            }
        }
    }

    fun initIcons(){
        val iconCommanView = ImageView(context)
        iconCommanView.setImageResource(R.drawable.icon_home_common)
        addView(iconCommanView, LayoutParams(LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(38)))
        val iconTopView = ImageView(context)
        iconTopView.setImageResource(R.drawable.icon_home_top)
        addView(iconTopView, LayoutParams(LayoutParams.WRAP_CONTENT, ScreenUtils.dpToPx(38)))
    }

    fun showCommon() {
        Logger.log("HomeNavTabView==showCommon")
        // reverse plays back from the current value, so a switch made mid-animation turns around
        // without jumping.
        animator?.reverse()
    }

    fun showTop() {
        Logger.log("HomeNavTabView==showTop")
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops update callbacks from calling scrollTo after the view leaves the
        // window.
        animator?.cancel()
    }
}
