/*
 * Lays out children left to right in rows, wrapping when the next child would pass the available
 * width, and can cap the number of rows and collapse the rest behind an expand toggle. onMeasure
 * measures the children first, then layoutFlow computes every child's position, stores it as a
 * Rect in the child's tag, sets child visibility and returns the total size. onLayout then only
 * places each child at its stored Rect, mirrored in right-to-left locales. maxLines,
 * displayMaxLines, the row counters and the collapsed flag are shared state that layoutFlow
 * rewrites on every measure pass.
 */
package com.mirero.module_common.view

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import logging.Logger

class CollapsableFlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Child treated as the expand toggle: it takes no row width or height, is shown only while
     * collapsed and is rotated by updateExpandIcon.
     */
    private var expandView: View? = null

    var totalRowCount = 0
    private var currentRowCount = 0

    private var collapsed = false
    private var collapseCallBack: CollapseCallBack? = null

    /**
     * Keeps the last maxLines value other than -1, so setting maxLines to -1 lifts the cap while
     * collapse checks and refreshMaxLines can still use the old limit.
     */
    private var displayMaxLines = -1
    var maxLines = -1
        set(value) {
            field = value
            if (value != -1) {
                displayMaxLines = value
            }
        }

    /**
     * Needs children already measured, since it reads measuredWidth and measuredHeight; every
     * child must carry MarginLayoutParams or the cast below throws.
     */
    fun layoutFlow(maxWidth: Int): FlowParams {
        collapsed = false
        totalRowCount = 1
        currentRowCount = 1
        var currentLineHeight = 0
        var needWrap = true
        var viewX = paddingStart
        var viewY = paddingTop
        var lastView: View? = null
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // Children hidden on an earlier pass are made visible again so each pass starts from
            // the full list.
            childView.visibility = VISIBLE
            val measuredWidth = childView.measuredWidth
            val measuredHeight = childView.measuredHeight
            val params = childView.layoutParams as MarginLayoutParams

            // 展开按钮不占用行内宽高
            var itemWidth = 0
            var itemHeight = 0
            if (childView != expandView) {
                itemWidth = params.marginStart + params.marginEnd + measuredWidth
                itemHeight = params.topMargin + params.bottomMargin + measuredHeight
                currentLineHeight = currentLineHeight.coerceAtLeast(itemHeight)
            }

            // With maxWidth 300, no padding or margins and four 100-wide children under maxLines
            // 1, the third ends exactly at 300 and fits, and the fourth overflows and is hidden.
            if (viewX + itemWidth > maxWidth) {
                // 已达到最大行数时隐藏，否则换行
                if (maxLines != -1 && totalRowCount >= maxLines) {
                    childView.visibility = GONE
                    // The counter rises once per hidden child, which pushes it above maxLines and
                    // marks the layout as collapsed.
                    totalRowCount++
                } else {
                    viewX = paddingStart
                    viewY += currentLineHeight
                    currentLineHeight = itemHeight

                    // Once any wrap happens, the reported width becomes the full maxWidth instead
                    // of the width of the single row.
                    needWrap = false
                    totalRowCount++
                    currentRowCount++
                }
            }

            // With no cap active, collapsed is judged against the remembered displayMaxLines; with
            // a cap, against maxLines itself.
            collapsed = if (maxLines == -1) displayMaxLines != -1 && totalRowCount > displayMaxLines else totalRowCount > maxLines
            // 折叠时展开按钮放在最后一个可见子控件之后，放不下则替换它
            if (childView == expandView && collapsed) {
                childView.visibility = VISIBLE
                // If the toggle does not fit after the last visible child, it takes that child's
                // left edge and the child is hidden, so the toggle ends the row.
                if (viewX + measuredWidth + params.marginStart + params.marginEnd > maxWidth) {
                    val lastViewLocation = lastView?.tag as Rect
                    childView.tag = Rect(
                        lastViewLocation.left + params.marginStart,
                        lastViewLocation.top,
                        lastViewLocation.left + params.marginStart + measuredWidth,
                        lastViewLocation.bottom
                    )
                    lastView?.visibility = GONE
                } else {
                    val lastViewLocation = lastView?.tag as Rect
                    childView.tag = Rect(
                        lastViewLocation.right + params.marginStart,
                        lastViewLocation.top,
                        lastViewLocation.right + params.marginStart + measuredWidth,
                        lastViewLocation.bottom
                    )
                }
            } else if (childView == expandView) {
                childView.visibility = GONE
            }

            // Only visible, non-toggle children advance the cursor and record their Rect, which
            // excludes margins.
            if (childView != expandView && childView.visibility == VISIBLE) {
                viewX += itemWidth
                childView.tag = Rect(
                    viewX - itemWidth + params.marginStart,
                    viewY + params.topMargin,
                    viewX - params.marginEnd,
                    viewY + itemHeight - params.bottomMargin
                )
                lastView = childView
            }
        }
        var allChildWidth = 0
        if (needWrap) {
            allChildWidth = viewX + paddingEnd
        } else {
            allChildWidth = maxWidth
        }
        // Height is the top of the last row plus that row's tallest item and bottom padding.
        var allChildHeight = viewY + currentLineHeight + paddingBottom
        val flowParams = FlowParams()
        flowParams.allChildWidth = allChildWidth
        flowParams.allChildHeight = allChildHeight
        // Reports collapse only while the rows actually laid out stay within displayMaxLines.
        collapseCallBack?.onCollapse(collapsed && (currentRowCount <= displayMaxLines))
        updateExpandIcon()
        return flowParams
    }

    /**
     * 判断是否在最大行数以内
     */
    fun isWithinMaxLines(): Boolean {
        Logger.log("CollapsableFlowLayout:currentRowCount ${currentRowCount} maxLines ${maxLines}")
        // Compares laid-out rows with displayMaxLines, not maxLines, so the answer holds even
        // while the cap is lifted.
        return currentRowCount <= displayMaxLines
    }

    /**
     * 显示所有子控件
     */
    fun showAllChildren() {
        for (i in 0 until childCount) {
            getChildAt(i).visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏第一个子控件
     */
    fun hideFirstChild() {
        if (childCount > 0) {
            getChildAt(0).visibility = View.GONE
        }
    }

    fun updateExpandIcon() {
        Logger.log("CollapsableFlowLayout:currentRowCount ${currentRowCount} maxLines ${maxLines}")
        // Toggle points one way when the laid-out rows fit the remembered limit and is flipped 180
        // degrees otherwise; with no limit ever set (-1) it is always flipped.
        if (currentRowCount <= displayMaxLines) {
            expandView?.rotation = 0f
        } else {
            expandView?.rotation = 180f
        }
    }
    
    /**
     * Children whose tag holds no Rect are not laid out on this pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        Logger.log("CollapsableFlowLayout:onLayout")
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val childViewPositionRect = getChildAt(i).tag
            childViewPositionRect?.let {
                val childViewPosition = childViewPositionRect as Rect
                if (isRtl()) {
                    // Mirrors the stored left edge inside this view's width, so a child stored at
                    // left 10 with width 50 in a 300-wide view lands at 240.
                    val flippedLeft =
                        width - childViewPosition.left - childViewPosition.width()
                    childView.layout(
                        flippedLeft,
                        childViewPosition.top,
                        flippedLeft + childViewPosition.width(),
                        childViewPosition.bottom
                    )
                } else {
                    childView.layout(
                        childViewPosition.left,
                        childViewPosition.top,
                        childViewPosition.right,
                        childViewPosition.bottom
                    )
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Logger.log("CollapsableFlowLayout: onMeasure "+widthMeasureSpec + ","+heightMeasureSpec)
        // Children must be measured before layoutFlow runs, since it reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Right padding is taken off here, so the wrap limit is the inner right edge.
        val layoutInfo = layoutFlow(widthSize - paddingEnd)
        val width: Int
        val height: Int
        when (widthMode) {
            MeasureSpec.EXACTLY -> {
                width = widthSize
            }

            MeasureSpec.AT_MOST -> {
                width = layoutInfo.allChildWidth
            }

            else -> {
                width = layoutInfo.allChildWidth
            }
        }
        when (heightMode) {
            MeasureSpec.EXACTLY -> {
                height = heightSize
            }

            MeasureSpec.AT_MOST -> {
                height = layoutInfo.allChildHeight
            }

            else -> {
                height = layoutInfo.allChildHeight
            }
        }
        setMeasuredDimension(width, height)
    }

    fun setCustomCollapseUpdateCallBack(callBack: CollapseCallBack) {
        this.collapseCallBack = callBack
    }

    interface CollapseCallBack {
        fun onCollapse(isCollapse: Boolean)
    }

    fun isRtl(): Boolean {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == LAYOUT_DIRECTION_RTL
    }

    /**
     * 专门用于更新maxLines的方法
     * 将maxLines设置为displayMaxLines的值
     */
    fun refreshMaxLines() {
        // Restores the cap that was lifted by setting maxLines to -1.
        this.maxLines = displayMaxLines
    }
    
    /**
     * 布局参数类，用于存储流式布局的测量结果
     */
    data class FlowParams(
        /**
         * 所有子控件的宽度
         */
        var allChildWidth: Int = 0,

        /**
         * 所有子控件的高度
         */
        var allChildHeight: Int = 0
    )

    companion object {
    }
}
