/*
 * Shows a single row of small bordered text tags, only as many as fit the view's width. setTagList
 * hides the view for a null or empty list. Otherwise it posts layoutTags, which clears old tags
 * and adds one TextView per tag until the estimated width would overflow.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import extensions.dp

class SimpleTagLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    var attrs: AttributeSet? = null
    private val tagPadding = 4.dp // 文字左右内边距
    private val tagSpacing = 4.dp  // 标签之间间距

    init {
        this.attrs = attrs
        orientation = HORIZONTAL
    }

    /** 根据容器宽度动态添加标签 */
    private fun layoutTags(tags: List<String>) {
        removeAllViews()

        var currentWidth = 0f

        for (tag in tags) {
            // Each tag's estimate is its text width plus padding on both sides plus the trailing
            // margin. At density 2, 40 px of text gives 40 + 16 + 8 = 64 px, so three such tags
            // (192 px) fit a 200 px row and the fourth ends the loop.
            val tagWidth = measureTagWidth(tag) + 2 * tagPadding + tagSpacing
            // The loop uses break, not continue, so a later, shorter tag that would fit is dropped
            // too.
            if (currentWidth + tagWidth > width) break
            addTagView(tag)
            currentWidth += tagWidth
        }
    }

    /** 添加单个标签视图 */
    private fun addTagView(text: String) {
        val tagView = TextView(context).apply {
            this.text = text
            textSize = 10f  // 10sp
            includeFontPadding = false
            gravity = Gravity.CENTER

            setTextColor(Color.parseColor("#7482A2"))
            setIncludeFontPadding(false)
            setPadding(4.dp, 0, 4.dp, 0)
            background = GradientDrawable().apply {
                cornerRadius = 2f.dp  // 2dp圆角
                setStroke(1, Color.parseColor("#967482A2")) // 灰色边框
            }
            setSingleLine()
        }

        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            14.dp  // 固定高度14dp
        ).apply {
            marginEnd = tagSpacing
        }

        addView(tagView, params)
    }

    /** 测量标签宽度 */
    private fun measureTagWidth(text: String): Float {
        return TextPaint().apply {
            textSize = 10f.dp  // 10dp转px
        }.measureText(text)
    }

    /** 外部调用入口 */
    fun setTagList(tags: List<String>?) {
        if (tags.isNullOrEmpty()) {
            isVisible = false
            return
        }

        isVisible = true
        // Posting defers the work so that width is read after the pending layout pass, not now,
        // when it can still be 0.
        post { layoutTags(tags) }
    }
}
