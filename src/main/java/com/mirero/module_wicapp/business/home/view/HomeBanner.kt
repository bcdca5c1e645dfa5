/*
 * Home-page carousel of ad items. When it is hosted in an AppCompatActivity, it attaches an
 * adapter whose clicks are logged to analytics, ties playback to the home fragment's lifecycle,
 * and styles rectangle indicators. The adapter property is initialized before the init block runs
 * because it is declared first, so init can pass it to setAdapter. In any other context, no
 * adapter, loop time or indicator is set.
 */
package com.mirero.module_wicapp.business.home.view

import analytics.SensorsTracker
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.MarginPageTransformer
import app.cache.UserCacheHolder
import banner.ADBannerAdapter
import com.mirero.module_common.api.model.ADBannerItemBean
import com.mirero.module_common.base.getDp
import com.mirero.module_wicapp.business.main.findHomeFragment
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import logging.Logger

class HomeBanner : Banner<ADBannerItemBean.ItemBean, ADBannerAdapter> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Each click logs the 1-based position, so the item at index 0 logs BannerNum "1". It also
     * logs whether the user is logged in at click time.
     */
    val bannerAdapter = ADBannerAdapter(null).apply {
        setBannerType("middleBanner")
        setClickListener { position, data ->
            SensorsTracker.trackHomeButtonEvent {
                category = "middleBanner"
                buttonType = "viewDetail"
                bannerType = if (UserCacheHolder.getInstance().isLoggedIn()) "bannerIn" else "bannerOut"
                wicBannerId = "${data.id}"
                BannerNum = "${position + 1}"
                BannerName = "${data.advertName}"
            }
        }
    }

    init {
        @Suppress("LeakingThis")
        setPageTransformer(MarginPageTransformer(24))

        if (context is AppCompatActivity) {
            // The lookup may return null, and that result is passed on to the lifecycle observer
            // unchanged.
            val parentFrag: Fragment? = findHomeFragment(context)
            Logger.log("parentFrag====${parentFrag?.javaClass?.name}")
            setAdapter(bannerAdapter).addBannerLifecycleObserver(parentFrag)
            setIntercept(false)
            setLoopTime(3000)
            setIndicator(RectangleIndicator(context))
            // In ARGB hex the first byte is alpha, so unselected indicators (0x32) are more
            // transparent than the selected one (0x96).
            setIndicatorNormalColor(Color.parseColor("#32000000"))
            setIndicatorSelectedColor(Color.parseColor("#96000000"))
            // The selected indicator is twice as wide as an unselected one: 12 dp versus 6 dp.
            setIndicatorSelectedWidth(getDp(12))
            setIndicatorNormalWidth(getDp(6))
            setIndicatorHeight(getDp(3))
            setIndicatorSpace(getDp(3))
        }
    }
}
