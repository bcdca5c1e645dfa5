/*
 * Shows service icons as a paged banner that slides open and closed by animating its own height.
 * setItemClickListener copies pages of icons into commonService, feeds the banner and resets the
 * page indicator. expand then derives a target height from that data, stores it in rootHeight
 * through setBannerRootHeight and setRootHeight, and plays one shared ValueAnimator forward or in
 * reverse. Data must be set before expand, because with empty pages the target height is 0 and the
 * animation runs from 0 to 0.
 */
package com.mirero.module_wicapp.business.home.view.serviceicon

import adapter.ServiceItemAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.animation.doOnEnd
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_common.base.getDp
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.view.TouchBanner
import com.mirero.module_wicapp.business.main.findHomeFragment
import com.youth.banner.listener.OnPageChangeListener
import extensions.setVisible
import logging.Logger

class CommonServicePageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr), OnPageChangeListener {

    /**
     * One inner list per banner page; more than one page fixes the height at three rows and shows
     * the indicator.
     */
    var commonService = ArrayList<List<ServiceToolBean>>()
    var currentIndex: Int = 0
    private var banner: TouchBanner<List<ServiceToolBean>, ServiceItemAdapter>? = null
    private var indicatorView: View? = null
    private var indicatorContainer: FrameLayout? = null
    private var serviceRootLayout: LinearLayout? = null
    private var pageContainer: FrameLayout? = null

    var totalHeight: Int = 0

    // 根据图标数量计算行数：多页时固定3行，单页按每行5个计算
    private val heightByData: Int
        get() {
            if (commonService.isEmpty()) return 0
            // A single page uses ceiling(count / 5) rows: 7 icons give 1 + 1 = 2 rows and 10 icons
            // give exactly 2. Each row costs 49dp plus 12dp spacing, so 2 rows come to 122dp.
            val totalRow = if (commonService.size > 1) 3 else commonService[0].size / 5 + if (commonService[0].size % 5 == 0) 0 else 1
            val rowHeight = getDp(49)
            Logger.d("iconGridView===totalRow=>$totalRow")
            return rowHeight * totalRow + totalRow * getDp(12)
        }

    /**
     * Starts at -1 so the setRootHeight(0) call in init is not skipped by its equality check.
     */
    private var rootHeight = -1

    var mRootHeight: Int
        get() = rootHeight
        set(value) {
            rootHeight = value
        }

    private fun setBannerRootHeight(value: Int) {
        // The page container is resized on a posted runnable, so the change lands after
        // setRootHeight below has already set this view's own height.
        pageContainer?.let { container ->
            container.post {
                with(container.layoutParams) {
                    height = value
                    container.layoutParams = this
                }
            }
        }
        // For example, 122dp of rows gives a total of 134dp, while 0 stays 0 so a collapsed view
        // gets no gap.
        totalHeight = value + if (value == 0) 0 else getDp(12)
        setRootHeight(totalHeight)
    }

    private var expandAnimator: ValueAnimator? = null
    private var expandEndCallback: (() -> Unit)? = null

    private fun setCommonServiceList(value: ArrayList<List<ServiceToolBean>>?) {
        if (value.isNullOrEmpty()) return
        commonService.clear()
        commonService.addAll(value)
        banner?.setDatas(commonService)
        banner?.adapter?.notifyDataSetChanged()
        // Posted so the indicator has been measured. The track becomes one indicator width per
        // page, so 3 pages with a 20px indicator give a 60px track.
        indicatorView?.post {
            val containerLp = indicatorContainer?.layoutParams
            containerLp?.width = (indicatorView?.width ?: 0) * value.size
            indicatorContainer?.layoutParams = containerLp
        }
        onPageSelected(0)
    }

    init {
        // One animator serves both directions: each frame writes the animated value into this
        // view's height, and expand only changes its range.
        expandAnimator = ValueAnimator.ofFloat().apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                with(layoutParams) {
                    Logger.d("expandAnim===lp=>${this.height}")
                    Logger.d("expandAnim===value=>$value")
                    this.height = value.toInt()
                    layoutParams = this
                }
            }
            interpolator = AccelerateInterpolator()
            duration = 200
            // Fires when either start or reverse finishes, invoking the callback from the latest
            // expand call.
            doOnEnd {
                expandEndCallback?.invoke()
                Logger.d("expandAnim===doOnEnd")
            }
        }
        val view =
            LayoutInflater.from(context).inflate(R.layout.wic_home_common_service_view, this)
        serviceRootLayout = view.findViewById(R.id.service_page_root_ll)
        pageContainer = view.findViewById(R.id.service_page_fl)
        banner = view.findViewById(R.id.service_page_view)
        indicatorContainer = view.findViewById(R.id.service_page_indicator_fl)
        indicatorView = view.findViewById(R.id.service_page_indicator_view)
        indicatorContainer?.background = GradientDrawable().apply {
            cornerRadius = getDp(2.5F).toFloat()
            setColor(Color.parseColor("#32000000"))
        }
        indicatorView?.background = GradientDrawable().apply {
            cornerRadius = getDp(2.5F).toFloat()
            setColor(Color.parseColor("#96000000"))
        }
        setupBanner()
        setRootHeight(0)
    }

    /**
     * forceExpand can only open the view. Otherwise a view whose laid-out height is 0 opens and
     * any other view closes. While the animator is running nothing happens and onStateChange is
     * not called, and a missing animator counts as running.
     */
    fun expand(onStateChange: ((Boolean) -> Unit)?, onAnimEnd: (() -> Unit)?, forceExpand: Boolean) {
        val initValue = getDp(0F).toFloat()
        Logger.d("CommonServicePageView===height=>$height")
        // Recomputes rootHeight from the current data before the range is set, so opening runs
        // from 0 to the content height plus gap.
        setBannerRootHeight(heightByData)
        Logger.d("CommonServicePageView===showHeight=>$rootHeight")
        expandEndCallback = onAnimEnd
        expandAnimator?.setFloatValues(initValue, rootHeight.toFloat())
        if (forceExpand) {
            if (!(expandAnimator?.isRunning ?: true)) {
                Logger.d("iconGridView=initAnim==expand")
                expandAnimator?.start()
                onStateChange?.invoke(true)
            }
            return
        }
        if (this.height == 0) {
            if (!(expandAnimator?.isRunning ?: true)) {
                Logger.d("iconGridView=initAnim==expand")
                expandAnimator?.start()
                onStateChange?.invoke(true)
            }
        } else {
            if (!(expandAnimator?.isRunning ?: true)) {
                rootHeight = this.height
                Logger.d("iconGridView=initAnim==close")
                expandAnimator?.reverse()
                onStateChange?.invoke(false)
            }
        }
    }

    fun setupBanner() {
        val adapter = ServiceItemAdapter(null)
        // The adapter, its lifecycle binding and the no-intercept, no-auto-loop settings apply
        // only when the context is an AppCompatActivity; the page listener is added in every case.
        if (context is AppCompatActivity) {
            val parentFrag = findHomeFragment(context)
            Logger.d("parentFrag====${parentFrag?.javaClass?.name}")
            banner?.apply {
                setAdapter(adapter).addBannerLifecycleObserver(parentFrag)
                setIntercept(false)
                isAutoLoop(false)
            }
        }
        banner?.addOnPageChangeListener(this)
    }

    /**
     * Replaces the page data first. A null or empty list leaves the previous pages in place.
     */
    fun setItemClickListener(list: ArrayList<List<ServiceToolBean>>, onItemClick: ((ServiceToolBean) -> Unit)?) {
        setCommonServiceList(list)
        if (onItemClick != null) (banner?.adapter as? ServiceItemAdapter)?.setItemClick(onItemClick)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        if (commonService.isEmpty()) return
        currentIndex = position
        Logger.d("onPageSelected===>position==>$position")
        // Slides the indicator one of its own widths per page, so page 2 with a 20px indicator
        // sits at 40px.
        indicatorView?.translationX = ((indicatorView?.width ?: 0) * position).toFloat()
        indicatorContainer.setVisible(commonService.size > 1)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    fun setRootHeight(value: Int) {
        // Unchanged values return early. With empty data the new value is still stored, but no
        // layout or visibility change is made.
        if (value == rootHeight) {
            return
        }
        rootHeight = value
        if (commonService.isEmpty()) return
        serviceRootLayout?.let { rootLayout ->
            rootLayout.post {
                with(rootLayout.layoutParams) {
                    height = value
                    rootLayout.layoutParams = this
                }
            }
        }
        with(this.layoutParams) {
            Logger.d("expandAnim===lp=>${this.height}")
            Logger.d("expandAnim===value=>$value")
            this.height = value
            layoutParams = this
        }
        setVisible(value > 0)
    }

    fun refreshBannerHeight() {
        setBannerRootHeight(heightByData)
    }
}
