/*
 * Shows a paged banner of hot-mall items whose height follows how many news entries the selected
 * page has, with a sliding bar indicator below it. setBannerData feeds the list to the banner and
 * calls onPageSelected(0) by hand; each page change then resizes the banner frame, moves the hot
 * label and sets the root height through setRootHeight. Resizes are posted to the target view's
 * queue, so they take effect after the current layout pass. mRootHeight and bannerList decide
 * whether setRootHeight does anything and whether the view is shown.
 */
package com.mirero.module_wicapp.business.home.view.hotmall

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.home.hotmall.HotMallBannerAdapter
import com.mirero.module_common.api.model.HotMallItemBean
import com.mirero.module_common.base.getDp
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.view.TouchBanner
import com.mirero.module_wicapp.business.main.findHomeFragment
import com.youth.banner.listener.OnPageChangeListener
import extensions.setVisible
import logging.Logger

class HotMallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnPageChangeListener {


    /**
     * Last computed root height in pixels: a 12dp gap plus the banner frame height chosen in
     * onPageSelected.
     */
    var totalHeight = 0
    private var bannerList = ArrayList<HotMallItemBean>()

    /**
     * Last height passed to setRootHeight. It starts at -1 so the first call from init, which
     * passes 0, differs and is recorded.
     */
    var mRootHeight = -1

    private var rootLayout: LinearLayout? = null
    private var bannerFrame: FrameLayout? = null
    private var banner: TouchBanner<HotMallItemBean, HotMallBannerAdapter>? = null
    private var hotLabel: ImageView? = null
    private var indicatorFrame: FrameLayout? = null
    private var indicatorView: View? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.wic_home_hot_mall_view, this)
        rootLayout = findViewById(R.id.hot_mall_root_ll)
        bannerFrame = findViewById(R.id.hot_mall_banner_fl)
        banner = findViewById(R.id.hot_mall_banner)
        hotLabel = findViewById(R.id.hot_label)
        indicatorFrame = findViewById(R.id.hot_mall_indicator_fl)
        indicatorView = findViewById(R.id.banner_indicator_view)
        // The indicator is a track, indicatorFrame, with a thumb, indicatorView, on top. Both are
        // black with 2.5dp corners, and the thumb is more opaque than the track.
        indicatorFrame?.background = GradientDrawable().also {
            it.cornerRadius = getDp(2.5f).toFloat()
            it.setColor(Color.parseColor("#32000000"))
        }
        indicatorView?.background = GradientDrawable().also {
            it.cornerRadius = getDp(2.5f).toFloat()
            it.setColor(Color.parseColor("#96000000"))
        }

        initBanner()
        setRootHeight(bannerRootHeight = 0)
    }

    /**
     * Posts the banner frame height and records 12dp plus that height as both totalHeight and the
     * root height. For example, 222dp becomes a 234dp root.
     */
    private fun setBannerRootHeight(bannerRootHeight: Int) {
        bannerFrame?.let { bf ->
            bf.post {
                setFrameHeight(bf, bannerRootHeight)
            }
        }
        totalHeight = getDp(12) + bannerRootHeight
        setRootHeight(getDp(12) + bannerRootHeight)
    }


    /**
     * Applies only when the label's params are FrameLayout.LayoutParams; with any other type the
     * margin is left unchanged.
     */
    private fun setLabelTop(marginTop: Int) {
        val lp = hotLabel?.layoutParams
        if (lp is LayoutParams) {
            lp.topMargin = marginTop
            hotLabel?.layoutParams = lp
        }
    }


    /**
     * The adapter and the lifecycle observer are attached only when the context is an
     * AppCompatActivity, but the page listener is added in every case.
     */
    fun initBanner() {
        val bannerAdapter = HotMallBannerAdapter(null)
        context.let {
            if (it is AppCompatActivity) {
                val parentFrag = findHomeFragment(it)
                Logger.log("parentFrag====" + parentFrag?.let { it1 -> it1::class.java.name })
                banner?.setAdapter(bannerAdapter)?.addBannerLifecycleObserver(parentFrag)
                banner?.let { b ->
                    b.setIntercept(false)
                    b.isAutoLoop(false)
                }
            }
        }
        banner?.addOnPageChangeListener(this@HotMallView)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Called by the banner and also directly from setBannerData; with an empty list nothing is
        // resized or moved.
        if (bannerList.isNullOrEmpty()) return
        Logger.log("onPageSelected===>position==>$position")

        indicatorView?.let {
            // The thumb moves one thumb width per page. With a 20px thumb, page 2 shifts it by
            // 40px within a track that updateIndicatorWidth sizes to count × 20px.
            it.translationX = (it.width * position).toFloat()
        }
        indicatorFrame.setVisible(bannerList.size > 1)

        // A null news list counts as empty. One entry gives a 222dp frame with a 10dp label
        // margin, none gives 180dp with 6dp, and two or more give 248dp with 12dp.
        when ((bannerList[position].projectNewsList ?: ArrayList()).size) {
            2 -> {
                setBannerRootHeight(getDp(248))
                setLabelTop(getDp(12))
            }

            1 -> {
                setBannerRootHeight(getDp(222))
                setLabelTop(getDp(10))
            }

            0 -> {
                setBannerRootHeight(getDp(180))
                setLabelTop(getDp(6))
            }

            else -> {
                setBannerRootHeight(getDp(248))
                setLabelTop(getDp(12))
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Replaces the contents of the shared list in place, since the banner was handed this same
     * list object.
     */
    fun setBannerData(list: List<HotMallItemBean>) {
        bannerList.clear()
        bannerList.addAll(list)
        banner?.setDatas(bannerList)
        // Posted so the thumb has been measured before its width is used to size the track.
        indicatorView?.post {
            updateIndicatorWidth(list)
        }
        onPageSelected(0)
        setRootHeight(0)
        // For an empty list the view is hidden here directly, because onPageSelected and
        // setRootHeight return early when there are no items.
        if (bannerList.isEmpty()) this@HotMallView.setVisible(false)
    }

    private fun updateIndicatorWidth(data: List<HotMallItemBean>) {
        val indicatorLp = indicatorFrame?.layoutParams
        indicatorLp?.width = data.size * (indicatorView?.width ?: 0)
        indicatorFrame?.layoutParams = indicatorLp
    }

    /**
     * 设置根布局高度并控制显示隐藏
     */
    fun setRootHeight(bannerRootHeight: Int) {

        // Repeated heights are ignored. The new value is stored before the empty-list check, so a
        // height recorded while the list is empty is also skipped on a later identical call.
        if (bannerRootHeight == mRootHeight) {
            return
        }

        mRootHeight = bannerRootHeight

        if (bannerList.isNullOrEmpty()) {
            return
        }

        rootLayout?.let {
            it.post {
                setLinearHeight(it, bannerRootHeight)
            }
        }

        // A height of zero hides the whole view, and any positive height shows it.
        this@HotMallView.setVisible(bannerRootHeight > 0)

    }

    companion object {

        /**
         * Writing the params back is what makes the view lay out again with the new height.
         */
        private fun setFrameHeight(target: FrameLayout, height: Int) {
            val lp = target.layoutParams
            lp.height = height
            target.layoutParams = lp
        }

        private fun setLinearHeight(target: LinearLayout, height: Int) {
            val lp = target.layoutParams
            lp.height = height
            target.layoutParams = lp
        }

    }


}
