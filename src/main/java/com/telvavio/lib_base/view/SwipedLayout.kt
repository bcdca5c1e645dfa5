/*
 * FrameLayout whose content is dragged left to uncover child 0 as a menu. onMeasure widens the
 * layout by the menu's width and stores that width. onTouchEvent shifts translationX by each
 * finger delta, kept within [-menuWidth, 0], then on release snaps fully open or calls close().
 * swipedStatus is compared with initStatus, captured at ACTION_DOWN, to decide whether a release
 * counts as a click. One animator field is shared, and each new animation cancels the previous
 * one.
 */
package com.telvavio.lib_base.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs
import logging.Logger

class SwipedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var defaultStatus: Int = 0
    /**
     * openedStatus (2) is set while a drag is accepted; closedStatus (1) is recorded after a snap
     * to -menuWidth; defaultStatus (0) returns when close() finishes animating.
     */
    private val openedStatus: Int = 2
    private val closedStatus: Int = 1
    private var swipedStatus: Int = defaultStatus
    private var downX = 0f
    private var downY = 0f
    var initStatus = -1
    /**
     * Used until onMeasure sees at least two children and replaces it with child 0's measured
     * width.
     */
    private var menuWidth = 210f
    private var animator = ValueAnimator.ofFloat()

    init {
        isClickable = true
        isEnabled = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    open class StatusCallback


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val measuredWidthSize = widthSpecSize
        val measuredHeightSize = heightSpecSize

        Logger.log("onMeasure===measuredWidthSize==${measuredWidthSize}=>")
        val count = childCount
        Logger.log("onMeasure===count==$count=>")
        // With fewer than two children the size from super is kept and menuWidth keeps its
        // previous value.
        if (count < 2) return
        // 取第 0 个子 View 作为左侧菜单
        val leftMenu = getChildAt(0)
        measureChild(leftMenu, widthMeasureSpec, heightMeasureSpec)
        //计算  左侧布局 宽度
        val measuredWidth = leftMenu.measuredWidth
        // For example, a 1080 px width spec and a 210 px menu make the layout 1290 px wide.
        this.menuWidth = measuredWidth.toFloat()
        //总宽度 = 自身宽度 + 左侧菜单宽度
        setMeasuredDimension(widthSpecSize+measuredWidth, heightSpecSize)
    }

    fun setStatusCallBack(statusCallBack: StatusCallback) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // Raw screen coordinates keep the deltas unaffected by this view's own changing
        // translation.
        val currentX = event?.rawX ?: 0f
        val currentY = event?.rawY ?: 0f
        Logger.log("onTouchEvent=action==${event?.action}")

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Snapshot taken so the release can tell a tap from a swipe.
                initStatus = swipedStatus
                // 让父容器不要拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                //获取 X 轴位移
                var totalTranslationX = translationX + (currentX - downX)

                Logger.log("onTouchEvent=totalTranslationX1==${currentX - downX}====downX==$downX")
                Logger.log("onTouchEvent=totalTranslationX2==${currentY - downY}====downY==$downY")

                // A move is kept only if it is mostly horizontal and stays in range; with
                // menuWidth 210, a translation of -250 is rejected and the view stays put.
                val moveX = abs(currentX - downX)
                val dY = abs(currentY - downY)
                //滑动计算
                //有效距离 = [-menuWidth~0]
                if (moveX > dY && totalTranslationX in -menuWidth..0f) {
                    swipedStatus = openedStatus
                } else {
// 超过范围，恢复之前的距离
                    totalTranslationX = translationX
                }

                //左右滑动距离大于上下滑动距离时，禁止父容器拦截事件
                translationX = totalTranslationX
                // Lets the parent intercept again as soon as vertical movement dominates.
                parent.requestDisallowInterceptTouchEvent(abs(currentX - downX) > abs(currentY - downY))
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // After a snap-open, the next release closes the menu whatever the finger did.
                if (swipedStatus == closedStatus) {
                    close()
                } else {
                    // The threshold is half the menu: with menuWidth 210, -120 snaps to -210 and
                    // -80 closes.
                    if (translationX > -menuWidth / 2) {
                        Logger.log("onTouchEvent=ACTION_UP=close==$translationX")
                        close()
                    } else {
                        Logger.log("onTouchEvent=ACTION_UP===$translationX")
                        animator.cancel()
                        animator = ObjectAnimator.ofFloat(this, "translationX", translationX, -menuWidth)
                        animator.duration = 200
                        animator.start()
                        swipedStatus = closedStatus
                    }
                }

                Logger.log("=performClick==swipedStatus=$swipedStatus")
                Logger.log("=performClick==initStatus=$initStatus")
                Logger.log("=performClick==action=${event?.action}")
                // For a tap with no move, translationX stays 0 and close() runs, but swipedStatus
                // resets only when its animation ends. It therefore still equals initStatus 0, and
                // performClick fires.
                if (initStatus == swipedStatus && event?.action == MotionEvent.ACTION_UP) {
                    Logger.log("onTouchEvent=performClick")
                    performClick()
                }
            }

            else -> {

            }
        }


        // Stored after every event, so each ACTION_MOVE uses the delta since the previous event
        // rather than since ACTION_DOWN.
        downX = currentX
        downY = currentY
        // Consumes every event so that later MOVE and UP events keep reaching this view.
        return true

    }


    fun close() {
        animator.cancel()
        // Animates back to offset 0; the status returns to defaultStatus only in onAnimationEnd,
        // not when the animation is cancelled.
        animator = ObjectAnimator.ofFloat(this, "translationX", translationX, 0f)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                swipedStatus = defaultStatus
                getStatusCallback()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.duration = 200
        animator.start()
    }

    private fun getStatusCallback() {

    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        Logger.log("onMeasure===onFinishInflate")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running snap animation once the view is detached.
        animator.cancel()
    }


}
