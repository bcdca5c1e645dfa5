/*
 * Shows an animated image from a raw resource as a floating button. Tapping it opens the service
 * page and logs a click event, and each construction logs one page-view event. setAnimation slides
 * the view right when shown and reverses that slide when hidden, using one animator built on first
 * use. The animating flag keeps repeated show calls from restarting the slide. Both animators are
 * cancelled when the view leaves the window.
 */
package com.mirero.module_wicapp.business.home.view

import analytics.SensorsTracker
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.files.ChatUrlUtils
import app.route.RouteHelper
import com.bumptech.glide.Glide
import com.mirero.module_wicapp.R
import image.AnimatedImage
import loader.RawResourceLoader

class HomeAnimaBall @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var idleAnimator: ObjectAnimator? = null
    /**
     * True from a show call that starts the slide until the next hide call, so further show calls
     * in between return early.
     */
    private var animating = false
    private var slideAnimator: ObjectAnimator? = null

    init {
        // The raw resource is wrapped in AnimatedImage and given to Glide as the load model for
        // this view.
        val loader = RawResourceLoader(context, R.raw.img_home_in_brand)
        val image = AnimatedImage(loader)
        Glide.with(context).load(image).into(this)
        scaleType = ImageView.ScaleType.FIT_XY
        setOnClickListener {
            RouteHelper.openPage(context, ChatUrlUtils.getServiceUrl())
            SensorsTracker.trackHomeButtonEvent {
                buttonType = "viewService"
                wicPosition = "hover"
                icon_name = "品牌入驻"
            }
        }

        // Runs once each time this view is constructed, not each time it becomes visible.
        SensorsTracker.trackHomePageView {
            wicPosition = "hover"
            category = "service"
            icon_name = "品牌入驻"
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the animators from driving translationX after the view is detached.
        idleAnimator?.cancel()
        slideAnimator?.cancel()
    }

    fun setAnimation(isShow: Boolean) {
        if (isShow) {
            // Built on the first show call, so the distance uses the width at that moment. For
            // example, a 100 px wide view slides 65 px. Later size changes do not change it.
            if (slideAnimator == null) {
                slideAnimator = ObjectAnimator.ofFloat(
                    this,
                    "translationX",
                    0f,
                    width * 0.65f
                ).apply {
                    duration = 500
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {}
                        override fun onAnimationEnd(animator: Animator) {}
                        override fun onAnimationCancel(animator: Animator) {}
                        override fun onAnimationRepeat(animator: Animator) {}
                    })
                }
            }
            if (animating) {
                return
            }
            animating = true
            slideAnimator?.start()
        } else {
            animating = false
            // reverse() animates back from the current position to 0, so hiding mid-slide returns
            // from where the view is. If show was never called, the animator is null and nothing
            // moves.
            slideAnimator?.reverse()
        }
    }

}
