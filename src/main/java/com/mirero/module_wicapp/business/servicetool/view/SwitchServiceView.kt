/*
 * Draws a two-tab switch inside a FrameLayout, with a tinted indicator view under two 78×28dp text
 * tabs placed side by side; clicking a tab calls switchTab. switchTab notifies the select
 * callback, then slides the indicator using one reused ValueAnimator. The new selectedIndex and
 * the text colors are committed only when the animation ends. Until then, every check in switchTab
 * still sees the old index, and taps made during the 200ms slide are dropped.
 */
package com.mirero.module_wicapp.business.servicetool.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import app.files.ScreenUtils

/**
 * Function:自定义tab切换View
 */
class SwitchServiceView : FrameLayout {

    /**
     * Receives the target tab index (0 or 1) from switchTab unless the call is silent.
     */
    private var onSelectListener: ((Int) -> Unit)? = null
    /**
     * 0 is the left tab and 1 the right one; it matches the initial colors from createTab and is
     * changed only in onAnimationEnd.
     */
    private var selectedIndex: Int = 0
    fun setOnSelect(onSelectListener: ((Int) -> Unit)?) {
        this.onSelectListener = onSelectListener
    }

    private var indicator: View? = null
    private lateinit var storeTab: TextView
    private lateinit var commonTab: TextView

    var attrs: AttributeSet? = null

    var animationEnabled: Boolean = true
    /**
     * A single animator is reused for every switch, and switchTab resets its values and listeners
     * on each call.
     */
    private lateinit var animator: ValueAnimator

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.attrs = attrs

        animationEnabled = true
        // tab切换动画
        animator = ValueAnimator.ofFloat()
        // Only the first tab starts with the selected color, consistent with selectedIndex
        // starting at 0.
        storeTab = createTab("店铺服务", true)
        commonTab = createTab("通用服务", false)
        indicator = createIndicator()

        // 先添加 indicator
        this.addView(indicator, LayoutParams(ScreenUtils.dpToPx(78), ScreenUtils.dpToPx(28)))

        // 再添加文本，保证文本显示在 indicator 上层（否则被遮住了）
        this.addView(storeTab, LayoutParams(ScreenUtils.dpToPx(78), ScreenUtils.dpToPx(28)))
        // The second tab is shifted right by one tab width, the same 78dp the indicator travels.
        this.addView(commonTab, LayoutParams(ScreenUtils.dpToPx(78), ScreenUtils.dpToPx(28)).apply {
            marginStart = ScreenUtils.dpToPx(78)
        })

        // 外圈灰色边框
        this.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = ScreenUtils.dpToPx(4f).toFloat()
            setStroke(ScreenUtils.dpToPx(1), Color.parseColor("#E0E3ED"))
        }

        storeTab.setOnClickListener {
            switchTab(0)
        }
        commonTab.setOnClickListener {
            switchTab(1)
        }
    }

    /**
     * 开始切换动画
     */
    fun switchTab(index: Int, silent:Boolean = false) {
        // Tapping the tab that is already selected does nothing, and the listener is not called.
        if(selectedIndex == index) return
        if (!silent) {
            onSelectListener?.invoke(index)
        }
        // The listener has already been called at this point, so the guards below only decide
        // whether the visual change happens.
        if (!animationEnabled) return
        // While a slide runs, selectedIndex still holds the old value, so a second tap is ignored
        // rather than queued.
        if (animator.isRunning) return


        // indicator 移动距离，在 0 与 78dp 之间
        animator.setFloatValues(
            (selectedIndex * ScreenUtils.dpToPx(78f)), ((1 - selectedIndex) * ScreenUtils.dpToPx(78f))
        )

        // 设置动画 2 个监听器
        animator.removeAllUpdateListeners()
        // Clearing before re-adding stops listeners piling up on the shared animator; otherwise an
        // earlier call's onAnimationEnd, holding its own index, would run again on later switches.
        animator.removeAllListeners()
        // With selectedIndex 0 the indicator's translationX goes from 0 to 78dp in pixels; with 1
        // it goes from 78dp back to 0, so these values only fit two tabs.
        animator.addUpdateListener { updateIndicator(it) }
        animator.setInterpolator(AccelerateInterpolator())
        animator.duration = 200
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // At start selectedIndex is still the tab being left, so this resets that tab to
                // the unselected color.
                if (selectedIndex == 0) {
                    storeTab.setTextColor(Color.parseColor("#111111"))
                } else {
                    commonTab.setTextColor(Color.parseColor("#111111"))
                }
            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {

            }
        })

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationCancel(animator: Animator) {

            }

            // Detaching also lands here, because ValueAnimator.cancel calls onAnimationEnd after
            // onAnimationCancel, so a switch in progress still commits.
            override fun onAnimationEnd(animator: Animator) {
                // 动画结束后，自动更换选中项，改变文本颜色
                selectedIndex = index
                if (index == 1) {
                    storeTab.setTextColor(Color.parseColor("#111111"))
                    commonTab.setTextColor(Color.parseColor("#FF6F00"))
                } else {
                    storeTab.setTextColor(Color.parseColor("#FF6F00"))
                    commonTab.setTextColor(Color.parseColor("#111111"))
                }
            }
        })
        // 启动动画
        animator.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach stops further indicator updates once the view has left the window.
        super.onDetachedFromWindow()
        // 防止页面退出动画还在进行
        animator.cancel()
    }

    /**
     * 移动指示器
     */
    private fun updateIndicator(animation: ValueAnimator) {
        // 获得平移距离
        val value = animation.animatedValue as Float
        // 让指示器跟随着文本移动
        indicator?.translationX = value
    }

    /**
     * 指示器
     */
    private fun createIndicator(): View {
        val view = View(context)
        // 橙色背景，实线边框
        view.background = GradientDrawable().apply {
            setColor(Color.parseColor("#11FF6F00"))
            cornerRadius = ScreenUtils.dpToPx(4f).toFloat()
            setStroke(ScreenUtils.dpToPx(1), Color.parseColor("#88FF6F00"))
        }
        return view
    }

    /**
     * 文本 Tab
     */
    private fun createTab(str: String, selected: Boolean): TextView {
        val tab = TextView(context)
        // 默认选中橙色
        tab.text = str
        tab.gravity = Gravity.CENTER
        tab.textSize = 13f
        // "#FF6F00" marks the selected tab and "#111111" an unselected one; the listeners in
        // switchTab reuse the same two values.
        tab.setTextColor(Color.parseColor(if (selected) "#FF6F00" else "#111111"))
        return tab
    }
}
