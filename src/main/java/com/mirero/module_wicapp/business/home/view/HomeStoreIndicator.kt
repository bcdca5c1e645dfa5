/*
 * Two-tab header kept in sync with a ViewPager. Tapping a tab moves the pager to that page. The
 * pager's page-selected callback then moves an indicator view under the chosen tab and makes its
 * text larger and bold. tabTexts holds the two tabs in page order, so a page index selects its tab
 * directly. setupWithViewPager must be called for either direction to work, and the listener is
 * removed on detach.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.mirero.module_wicapp.R
import logging.Logger

class HomeStoreIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var indicatorView: View? = null
    private var firstTab: TextView? = null
    private var secondTab: TextView? = null
    private var viewPager: ViewPager? = null
    /**
     * A list index equals a page index. switchTab and updateTabStyles index it directly, so a
     * position outside 0..1 throws.
     */
    private val tabTexts = mutableListOf<TextView?>()
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            switchTab(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.wic_home_store_indicator_view, this)
        indicatorView = findViewById(R.id.store_vp_indicator)
        firstTab = findViewById(R.id.store_tab_text0)
        secondTab = findViewById(R.id.store_tab_text1)
        tabTexts.add(firstTab)
        tabTexts.add(secondTab)

        tabTexts.indices.forEach { index ->
            val textView = tabTexts[index]
            // viewPager is read at click time, so clicks before setupWithViewPager do nothing.
            textView?.setOnClickListener {
                viewPager?.setCurrentItem(index, true)
            }
        }
    }

    /**
     * Every tab is reset to 16 sp regular first, then only the selected tab is set to 18 sp bold,
     * so a single tab is highlighted.
     */
    private fun updateTabStyles(position: Int) {
        tabTexts.forEach { textView ->
            textView?.textSize = 16f
            textView?.typeface = Typeface.DEFAULT
        }

        tabTexts[position]?.textSize = 18f
        tabTexts[position]?.typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * The indicator offset is the tab's laid-out left edge. Before layout that is 0, so the
     * indicator stays at the start.
     */
    fun switchTab(position: Int) {
        Logger.log("switchTab==indicator==${indicatorView?.left}==>")
        Logger.log("switchTab==tabText0==${firstTab?.left}==>")
        Logger.log("switchTab==tabText1==${secondTab?.left}==>")

        // Move the indicator under the selected tab
        indicatorView?.translationX = tabTexts[position]?.left?.toFloat() ?: 0f
        updateTabStyles(position)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detach the pager no longer calls back into this view. Reattaching does not
        // re-register the listener unless setupWithViewPager is called again.
        viewPager?.removeOnPageChangeListener(pageChangeListener)
    }

    fun setupWithViewPager(pager: ViewPager?) {
        viewPager = pager
        // Removing before adding keeps a repeat call with the same pager from registering the
        // listener twice.
        viewPager?.removeOnPageChangeListener(pageChangeListener)
        viewPager?.addOnPageChangeListener(pageChangeListener)
    }
}
