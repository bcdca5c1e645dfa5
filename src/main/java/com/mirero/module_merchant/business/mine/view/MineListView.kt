/*
 * Custom frame layout whose children come from inflating the bottom list layout when it is
 * constructed.
 */
package com.mirero.module_merchant.business.mine.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mirero.module_merchant.R

class MineListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    init {
        // Passing true attaches the inflated views directly as children of this frame.
        LayoutInflater.from(context).inflate(R.layout.include_mine_bottom_list, this, true)
    }
}
