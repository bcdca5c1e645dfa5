/*
 * Builds a two-tab home panel with a salmon background that switches between a market tab and a
 * trade tab. The constructor inflates the layout, looks up the tab labels, the trade container and
 * four rounded image views, then wires the tab clicks. Each tab click sets the trade container's
 * visibility and calls selectTab, which restyles the labels by their position in tabViews. The
 * panel starts on the market tab with the trade container hidden, and all four images load from
 * constant strings rather than from caller data.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.mirero.module_common.base.getDp
import com.mirero.module_wicapp.R
import extensions.loadImage
import logging.Logger

class SitePlazaServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Position in this list is the tab index used by selectTab: 0 is the market label and 1 is the
     * trade label, so the add order in init must match the indexes passed by the click handlers.
     */
    private val tabViews: ArrayList<TextView?> = ArrayList()

    private var tradeLayout: LinearLayout? = null
    private var marketText: TextView? = null
    private var tradeText: TextView? = null
    private var tradeTitle: TextView? = null

    private var marketImg0: ImageFilterView? = null
    private var marketImg1: ImageFilterView? = null
    private var tradeImg0: ImageFilterView? = null
    private var tradeImg1: ImageFilterView? = null

    init {
        setBackgroundColor(Color.parseColor("#FFDEC7"))

        // Inflating with this view as the root lets the following findViewById calls find the
        // children; any id absent from the layout yields null, which is why every field is
        // nullable and reached through ?.
        LayoutInflater.from(context).inflate(R.layout.wic_home_plaza_service_view, this)
        tradeLayout = findViewById(R.id.trade_ll)
        marketText = findViewById(R.id.market_tv)
        tradeText = findViewById(R.id.trade_tv)
        // Caps the trade title at two lines and cuts longer text with a trailing ellipsis.
        tradeTitle = findViewById<TextView>(R.id.trade_title0)?.apply {
            this.setLines(2)
            this.ellipsize = TextUtils.TruncateAt.END
        }
        // Each image is centre-cropped to fill its bounds, and its corners are rounded by a radius
        // from getDp(10F).
        marketImg0 = findViewById<ImageFilterView>(R.id.marketing_img0)?.apply {
            this.scaleType = ImageView.ScaleType.CENTER_CROP
            this.round = getDp(10F)
        }
        marketImg1 = findViewById<ImageFilterView>(R.id.marketing_img1)?.apply {
            this.scaleType = ImageView.ScaleType.CENTER_CROP
            this.round = getDp(10F)
        }
        tradeImg0 = findViewById<ImageFilterView>(R.id.trade_img0)?.apply {
            this.scaleType = ImageView.ScaleType.CENTER_CROP
            this.round = getDp(10F)
        }
        tradeImg1 = findViewById<ImageFilterView>(R.id.trade_img1)?.apply {
            this.scaleType = ImageView.ScaleType.CENTER_CROP
            this.round = getDp(10F)
        }
        tabViews.add(marketText)
        tabViews.add(tradeText)
        // The trade container is visible only while tab 1 is selected, so the market tab hides it
        // and the trade tab shows it before the labels are restyled.
        marketText?.setOnClickListener {
            tradeLayout?.visibility = View.GONE
            selectTab(0)
        }
        tradeText?.setOnClickListener {
            tradeLayout?.visibility = View.VISIBLE
            selectTab(1)
        }
        // This repeats the market click handler's effect so that the first frame already shows tab
        // 0 selected.
        tradeLayout?.visibility = View.GONE
        selectTab(0)
        Logger.log("marketImg0====${marketImg0}")

        marketImg0.loadImage("https://img0.baidu.com/it/u=2949062614,312509667&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=375")
        marketImg1.loadImage("https://hbimg.huaban.com/8b0f8331f4c4a13d3a94f8761e5e583c30242e8e13bf7-eGTYCv_fw658")

        tradeImg0.loadImage("https://hbimg.huaban.com/8b0f8331f4c4a13d3a94f8761e5e583c30242e8e13bf7-eGTYCv_fw658")
        tradeImg1.loadImage("https://hbimg.huaban.com/8b0f8331f4c4a13d3a94f8761e5e583c30242e8e13bf7-eGTYCv_fw658")
    }

    /**
     * Every label is first reset to the dimmed 13sp style and only the matching index is raised to
     * dark 15sp, so exactly one label stands out; an index outside 0..1 leaves both labels dimmed.
     */
    private fun selectTab(selectedIndex: Int) {
        tabViews.forEachIndexed { index, textView ->
            textView?.setTextColor(Color.parseColor("#88111111"))
            textView?.textSize = 13F
            if (index == selectedIndex) {
                textView?.setTextColor(Color.parseColor("#111111"))
                textView?.textSize = 15F
            }
        }
    }
}
