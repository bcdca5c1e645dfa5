/*
 * Footer for paged loading with three states. Loading shows the title and a running spinner,
 * hidden shows neither, and no-more shows only the end text. Views are looked up once after the
 * layout is inflated, and the spinner drawable is attached to its image there. Each state method
 * toggles visibility and starts or stops the drawable only when its running state needs to change.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.mirero.module_wicapp.R
import com.scwang.smart.drawable.ProgressDrawable

class HomeRefreshFooter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, -1) {

    private var titleText: TextView? = null
    private var loadingImage: ImageView? = null
    private var noMoreText: TextView? = null
    private var loadingDrawable: ProgressDrawable? = null

    init {
        inflate(context, R.layout.wic_home_refresh_footer, this)
        initViews()
    }

    private fun initViews() {
        titleText = findViewById(R.id.footer_title_tv)
        loadingImage = findViewById(R.id.footer_loading_img)
        noMoreText = findViewById(R.id.no_more_tv)
        loadingDrawable = ProgressDrawable().apply {
            // toInt() is needed because 0xFF666666 exceeds Int range as a literal and is typed
            // Long; the result is opaque grey.
            setColor(0xFF666666.toInt())
        }
        loadingImage?.setImageDrawable(loadingDrawable)
        titleText?.text = "正在加载..."
    }

    fun hideLoading() {
        titleText?.visibility = View.GONE
        loadingImage?.visibility = View.GONE
        // Unlike showNoMore, this leaves the no-more text's visibility as it was.
        if (loadingDrawable?.isRunning == true) loadingDrawable?.stop()
    }

    fun showNoMore() {
        titleText?.visibility = View.GONE
        loadingImage?.visibility = View.GONE
        noMoreText?.visibility = View.VISIBLE
        if (loadingDrawable?.isRunning == true) loadingDrawable?.stop()
    }

    fun showLoading() {
        titleText?.visibility = View.VISIBLE
        loadingImage?.visibility = View.VISIBLE
        noMoreText?.visibility = View.GONE
        // Comparing with false skips a null drawable, because null == false is false.
        if (loadingDrawable?.isRunning == false) loadingDrawable?.start()
    }

}
