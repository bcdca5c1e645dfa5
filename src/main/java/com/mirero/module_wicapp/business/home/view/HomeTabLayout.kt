/*
 * Replaces each tab's view with one built in code so that its text size can follow selection. The
 * first tab gets a centred horizontal row: a 15dp gif icon loaded through Glide, a 4dp gap, then
 * the title. The other tabs get a plain TextView. All text reuses the layout's tabTextColors and
 * is 16sp when selected, 14sp otherwise. A TabSelectionListener attached at the end keeps sizes in
 * step, and it finds the first tab's text at child index 1 of the row.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.mirero.module_wicapp.R
import app.files.ScreenUtils

/**
 * 首页TabLayout
 */
class HomeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(
    context,
    attrs,
    defStyleAttr
) {
    /**
     * Affects only the tabs that exist when it is called, because the loop runs to tabCount at
     * that moment; tabs added later keep the default view. Each call also attaches one more
     * listener.
     */
    fun applyTabStyles() {
        val colorStateList = tabTextColors
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)

            // Read before the default view is replaced; a tab with no text gets the literal string
            // "null" as its title.
            val text = tab?.text.toString()
            if (i == 0) {
                tab?.apply {
                    val customView = LinearLayout(context)
                    customView.orientation = LinearLayout.HORIZONTAL
                    customView.gravity = Gravity.CENTER
                    //gif图片添加
                    val gifImageView = ImageView(customView.context)
                    Glide.with(gifImageView).load(R.drawable.icon_gif_hot).into(gifImageView)
                    val gifParams = LinearLayout.LayoutParams(
                        ScreenUtils.dpToPx(15),
                        ScreenUtils.dpToPx(15)
                    )
                    gifParams.marginEnd = ScreenUtils.dpToPx(4)
                    customView.addView(gifImageView, gifParams)
                    //文本添加
                    val textView = TextView(customView.context)
                    textView.setTextColor(colorStateList)
                    textView.text = text
                    // Inside apply the tab is the innermost receiver, so isSelected is the tab's
                    // own state and the tab selected at styling time starts at 16sp.
                    textView.textSize = if (isSelected) 16f else 14f
                    customView.addView(textView)
                    this.customView = customView
                }
            } else {
                tab?.apply {
                    val textView = TextView(context)
                    textView.setTextColor(colorStateList)
                    textView.text = text
                    textView.textSize = if (isSelected) 16f else 14f
                    customView = textView
                }
            }
        }
        // 添加 TabSelectedListener
        val listener = TabSelectionListener()
        addOnTabSelectedListener(listener)
    }
}
