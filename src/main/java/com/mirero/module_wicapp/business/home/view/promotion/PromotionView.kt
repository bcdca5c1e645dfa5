/*
 * Builds a home-page promotion block from an inflated layout that holds one swiping banner and
 * three image slots, and configures the banner once during construction. The constructor finds the
 * views, sets each image to FIT_XY and calls setupBanner, which attaches an adapter with click
 * tracking and sets the indicator style. setBannerData must be called afterwards to supply the
 * pages. Banner setup only runs when the context is an AppCompatActivity.
 */
package com.mirero.module_wicapp.business.home.view.promotion

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import banner.ADBannerAdapter
import analytics.SensorsTracker.trackHomeButtonEvent
import app.cache.AppSettingsCacheHolder
import com.mirero.module_common.api.model.ADBannerItemBean
import com.mirero.module_common.base.getDp
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.view.ADLabelImageView
import com.mirero.module_wicapp.business.home.view.TouchBanner
import com.mirero.module_wicapp.business.main.findHomeFragment
import com.youth.banner.indicator.RectangleIndicator
import promotion.loadBannerImage
import logging.Logger

class PromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable because it is assigned from findViewById in init, so every use goes through a safe
     * call.
     */
    private var banner: TouchBanner<ADBannerItemBean.ItemBean, ADBannerAdapter>? = null
    var topImg: ADLabelImageView? = null
    var leftImg: ADLabelImageView? = null
    var rightImg: ADLabelImageView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.wic_home_promotion_view, this)
        banner = findViewById(R.id.promotion_left_banner)

        topImg = findViewById(R.id.promotion_top_img)
        topImg?.setScaleType(ImageView.ScaleType.FIT_XY)
        topImg.loadBannerImage("")

        leftImg = findViewById(R.id.promotion_left_img)
        leftImg?.setScaleType(ImageView.ScaleType.FIT_XY)
        leftImg.loadBannerImage("")

        rightImg = findViewById(R.id.promotion_right_img)
        rightImg?.setScaleType(ImageView.ScaleType.FIT_XY)
        rightImg.loadBannerImage("")

        setupBanner()
    }

    fun setupBanner() {
        val adapter = ADBannerAdapter(null).apply {
            // A click on any page sends one home-button event, tagged as the left promotion slot.
            setClickListener { position, data ->
                trackHomeButtonEvent {
                    category = "promote"
                    wicPosition = "left"
                    buttonType = "viewDetail"
                    wicBannerId = "${data.id}"
                    // The position is zero-based, so a click on the first page (position 0) is
                    // reported as BannerNum "1".
                    BannerNum = "${position + 1}"
                    BannerName = "${data.advertName}"
                }
            }
        }

        // Only an AppCompatActivity context reaches findHomeFragment. For any other context the
        // banner gets no adapter, lifecycle observer or indicator.
        if (context is AppCompatActivity) {
            val parentFrag = findHomeFragment(context)
            Logger.log("parentFrag====${parentFrag?.javaClass?.name}")

            banner?.run {
                // The fragment may be null, as the log line above allows, and it is still handed
                // to the banner as its lifecycle owner.
                setAdapter(adapter).addBannerLifecycleObserver(parentFrag)
                setIntercept(false)
                setLoopTime(3000L)
                setIndicator(RectangleIndicator(context))
                setIndicatorNormalColor(Color.parseColor("#32000000"))
                setIndicatorSelectedColor(Color.parseColor("#96000000"))
                setIndicatorSelectedWidth(getDp(12))
                setIndicatorNormalWidth(getDp(6))
                setIndicatorHeight(getDp(3))
                setIndicatorSpace(getDp(3))
            }
        }
    }

    fun setBannerData(list: List<ADBannerItemBean.ItemBean>) {
        // The auto-loop flag is read from the cached settings on every call, before the data is
        // set, so a changed setting takes effect at the next data refresh.
        banner?.isAutoLoop(!AppSettingsCacheHolder.getInstance().isAutoLoopDisabled())
        banner?.setDatas(list)
    }

}
