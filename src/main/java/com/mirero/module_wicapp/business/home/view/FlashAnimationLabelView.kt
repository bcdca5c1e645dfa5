/*
 * Shows a label text with a light image that sweeps across it in a loop. Each size change builds
 * an AnimationSet that moves blurLight from 0 to w - 15f.dp while fading it out over 1000 ms. When
 * the sweep ends, the light is hidden and startRunnable runs the set again 1200 ms later. The loop
 * is started only by restartIfVisible, and cancelAnimation or detaching from the window stops it.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.mirero.module_wicapp.R
import logging.Logger
import extensions.dp

class FlashAnimationLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var labelText: TextView? = null
    private var blurLight: ImageView? = null
    /**
     * Stays null until the first onSizeChanged, so starting before layout does nothing.
     */
    private var animationSet: AnimationSet? = null


    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var startRunnable: Runnable? = null

    init {
        /**
         * 启动动画
         */
        startRunnable = Runnable {

            // Reads animationSet when it runs, so a set rebuilt after a resize is used on the next
            // pass.
            blurLight?.startAnimation(animationSet)
        }
        LayoutInflater.from(context).inflate(R.layout.wic_flash_label_view, this)
        labelText = findViewById(R.id.star_label_tv)
        blurLight = findViewById(R.id.blur_light_img)
    }

    /**
     * 重新启动动画
     */
    fun restartIfVisible() {
        if (visibility == View.VISIBLE) {
            post {
                // The check runs inside the posted block, so a set built by a size change before
                // that block runs is still used.
                if (animationSet != null) {
                    Logger.log("LabelView==startAnimation")
                    blurLight?.startAnimation(animationSet)
                }
            }
        }

    }

    /**
     * 取消动画
     */
    fun cancelAnimation() {
        animationSet?.cancel()
        blurLight?.clearAnimation()

        // Removing pending callbacks drops the restart queued by onAnimationEnd, which ends the
        // loop.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animationSet?.cancel()
        blurLight?.clearAnimation()
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Logger.log("LabelView==onSizeChanged====${w}")
        /**
         * 初始化动画
         */

        animationSet = AnimationSet(false).apply {
            duration = 1000L
            this.addAnimation(
                TranslateAnimation(
                    0f,
                    w - 15f.dp,
                    0f,
                    0f
                )
            )
            addAnimation(AlphaAnimation(1f, 0f))


            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    blurLight?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {

                    blurLight?.visibility = View.INVISIBLE
                    startRunnable?.let {

                        // Each finished sweep queues the next one, which is what makes the
                        // animation loop.
                        handler?.postDelayed(it, 1200L)
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })

        }

    }

    fun setLabelText(text: String?) {

        labelText?.text = text
    }

}
