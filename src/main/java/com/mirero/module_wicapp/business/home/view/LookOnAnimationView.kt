/*
 * Builds a stacked tap hint in code and runs three looping animations on it. The constructor adds
 * five images in z-order: a static inner circle, two outer rings, a finger and a bottom-aligned
 * LookOn label. It then builds the animations once. Each ring grows from nothing to 3x its 160dp
 * box and fades at the end of every cycle; the second ring runs half a cycle behind the first, and
 * the finger bobs. Callers start everything with startAnimations while the view is visible, and
 * hiding or detaching stops it.
 */
package com.mirero.module_wicapp.business.home.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import com.mirero.module_wicapp.R
import app.files.ScreenUtils

/**
 * 互动图-LookOn动画
 */
@SuppressLint("Recycle")
class LookOnAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var firstAnimationSet: AnimationSet? = null
    private var secondAnimationSet: AnimationSet? = null
    private var innerCircleAnimator: AnimatorSet? = null
    private var outerCircleAnimator: AnimatorSet? = null
    private var fingerAnimation: TranslateAnimation? = null
    private val innerDuration = 1500L // 内圈动画周期
    private val outerDuration = 1500L // 外圈动画周期
    private val fingerDuration = 200L // 手指动画周期
    private var handler: Handler? = Handler(Looper.getMainLooper())

    private var firstCircleView: ImageView? = null
    private var secondCircleView: ImageView? = null
    private var fingerView: View? = null

    init {
        // The 40dp bottom padding lifts the bottom-gravity LookOn label off the edge; the 160dp
        // squares have only horizontal gravity, so they sit at the top.
        setPadding(0, 0, 0, ScreenUtils.dpToPx(40))
        // 1. 添加内圈ImageView
        val innerCircleView = ImageView(context)
        innerCircleView.setImageResource(R.drawable.img_look_innder_circle)
        val innerParams = LayoutParams(
            ScreenUtils.dpToPx(160),
            ScreenUtils.dpToPx(160),
            Gravity.CENTER_HORIZONTAL,
        )
        // Added first so it draws beneath the rings; nothing animates it.
        addView(innerCircleView, innerParams)

        // 2. 添加第一个外圈ImageView
        firstCircleView = ImageView(context).apply {
            setImageResource(R.drawable.img_look_outer_circle)
        }
        val outerParams = LayoutParams(
            ScreenUtils.dpToPx(160),
            ScreenUtils.dpToPx(160),
            Gravity.CENTER_HORIZONTAL,
        )
        addView(firstCircleView, outerParams)

        // 3. 添加第二个外圈ImageView
        secondCircleView = ImageView(context).apply {
            setImageResource(R.drawable.img_look_outer_circle)
        }
        addView(
            secondCircleView,
            LayoutParams(
                ScreenUtils.dpToPx(160),
                ScreenUtils.dpToPx(160),
                Gravity.CENTER_HORIZONTAL,
            ),
        )

        // 4. 添加手指view
        fingerView = ImageView(context).apply {
            setImageResource(R.drawable.img_look_finger)
        }
        addView(
            fingerView,
            LayoutParams(
                ScreenUtils.dpToPx(160),
                ScreenUtils.dpToPx(160),
                Gravity.CENTER_HORIZONTAL,
            ),
        )

        // 5. 添加LookOn ImageView
        val lookOnView = ImageView(context)
        lookOnView.setImageResource(R.drawable.img_look_on)
        val lookOnParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
        )
        addView(lookOnView, lookOnParams)

        initAnimations()
    }

    private fun initAnimations() {
        // 内圈动画：淡出并放大
        innerCircleAnimator = AnimatorSet().apply {
            // The set's duration is pushed to every child, so all three tracks share one 1500ms
            // period.
            duration = innerDuration
            // Nine alpha keyframes give eight steps of 1500/8 = 187.5ms: the ring stays opaque
            // until 1312.5ms and fades to 0 in the last step. The scale keyframes 0, 1.5, 3.0 are
            // evenly spaced, so the linear growth reaches 1.5x (240dp) at 750ms and 3x (480dp) at
            // 1500ms. RESTART snaps the ring back to scale 0, and the infinite children keep the
            // set from ever ending.
            playTogether(
                ObjectAnimator.ofFloat(firstCircleView, "alpha", 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f).apply {
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                },
                ObjectAnimator.ofFloat(firstCircleView, "scaleX", 0.0f, 1.5f, 3.0f).apply {
                    repeatMode = ObjectAnimator.RESTART
                    interpolator = LinearInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                },
                ObjectAnimator.ofFloat(firstCircleView, "scaleY", 0.0f, 1.5f, 3.0f).apply {
                    repeatMode = ObjectAnimator.RESTART
                    interpolator = LinearInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                },
            )
        }

        // 外圈动画：延迟启动淡出并放大
        outerCircleAnimator = AnimatorSet().apply {
            duration = outerDuration
            // 750ms is half of outerDuration, so one ring is at 1.5x whenever the other restarts
            // from 0. The delay applies only when the set starts; after that the children repeat
            // back to back and keep the offset.
            startDelay = 750L // 延迟内圈Animation启动
            interpolator = LinearInterpolator()
            playTogether(
                ObjectAnimator.ofFloat(
                    secondCircleView,
                    "alpha",
                    1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f,
                ).apply {
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                },
                ObjectAnimator.ofFloat(
                    secondCircleView,
                    "scaleX",
                    0.0f, 1.5f, 3.0f,
                ).apply {
                    repeatMode = ObjectAnimator.RESTART
                    interpolator = LinearInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                },
                ObjectAnimator.ofFloat(
                    secondCircleView,
                    "scaleY",
                    0.0f, 1.5f, 3.0f,
                ).apply {
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                },
            )
        }

        // Moves only the drawing: the finger starts 6dp low, rises to rest in 200ms, then REVERSE
        // brings it back, a 400ms bob. The ObjectAnimator constants below have the same values as
        // Animation.INFINITE and Animation.REVERSE.
        fingerAnimation = TranslateAnimation(
            0f, // fromXDelta
            0f, // toXDelta
            ScreenUtils.dpToPx(6f).toFloat(), // fromYDelta
            ScreenUtils.dpToPx(0f).toFloat(), // toYDelta
        ).apply {
            duration = fingerDuration // 每次移动的时长
            repeatCount = ObjectAnimator.INFINITE // 无限重复
            repeatMode = ObjectAnimator.REVERSE // 反转动画
        }
    }

    /**
     * Cancelling first makes repeated calls restart from the beginning. Nothing starts unless the
     * view is VISIBLE at this moment.
     */
    fun startAnimations() {
        stopAnimations() // 停止之前的动画
        if (visibility == View.VISIBLE) {
            innerCircleAnimator?.start()
            outerCircleAnimator?.start()
            fingerView?.startAnimation(fingerAnimation) // 启动手指动画
        }
    }

    /**
     * Cancelled animators leave the rings at the alpha and scale they had reached; clearAnimation
     * returns the finger to its resting place.
     */
    fun stopAnimations() {
        handler?.removeCallbacksAndMessages(null) // 移除所有回调
        innerCircleAnimator?.cancel()
        outerCircleAnimator?.cancel()
        firstAnimationSet?.cancel()
        secondAnimationSet?.cancel()
        fingerAnimation?.cancel()
        firstCircleView?.clearAnimation()
        fingerView?.clearAnimation() // 停止手指动画
    }

    /**
     * The ring animators repeat forever, so without this they would keep running after the view
     * leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimations() // 在视图被移除时停止动画
    }

    /**
     * Only leaving VISIBLE is handled; becoming visible again needs another startAnimations call.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility != VISIBLE) {
            stopAnimations() // 当视图不可见时停止动画
        }
    }
}
