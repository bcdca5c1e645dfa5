/*
 * Shows a horizontal row of small page indicators, one plain View per page. Each indicator is 6dp
 * tall with a 4dp end margin; the selected one uses the select drawable at 18dp wide and the rest
 * use the default drawable at 6dp wide.
 */
package com.mirero.module_common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.mirero.module_common.R
import extensions.dp

open class IndicatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var attrs: AttributeSet? = attrs

    init {
        this.orientation = HORIZONTAL
    }

    /**
     * 设置指示器为被选中状态
     */
    private fun setSelect(view: View?) {
        view?.let {
            it.setBackgroundResource(R.drawable.bg_indicator_select)
            val params = it.layoutParams
            params.width = 18.dp
            it.layoutParams = params
        }
    }

    /**
     * 设置指示器为未被选中状态
     */
    private fun setUnSelect(view: View?) {
        view?.let {
            it.setBackgroundResource(R.drawable.bg_indicator_default)
            val params = it.layoutParams
            params.width = 6.dp
            it.layoutParams = params
        }
    }

    /**
     * 添加一个indicator
     */
    fun addIndicator(select: Boolean) {
        val view = View(context)
        // The wrap-content width is replaced right away by setSelect or setUnSelect.
        val params = LayoutParams(-2, 6.dp)
        params.marginEnd = 4.dp
        addView(view, params)
        if (select) {
            setSelect(view)
        } else {
            setUnSelect(view)
        }
    }

    /**
     * 更新当前选中的indicator
     */
    fun setSelectPosition(index: Int) {
        // Every indicator is reset before one is selected, so only one stays wide; an index
        // outside the children gives a null view, which setSelect ignores.
        for (i in 0 until childCount) {
            setUnSelect(getChildAt(i))
        }
        setSelect(getChildAt(index))
    }

    /**
     * 初始化indicator
     */
    fun initIndicators(total: Int) {
        // Appends without removing existing children, so calling it twice doubles the indicators;
        // only the first new one is selected.
        for (i in 0 until total) {
            addIndicator(i == 0)
        }
    }
}
