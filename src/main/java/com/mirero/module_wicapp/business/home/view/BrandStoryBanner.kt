/*
 * A banner of String pages that uses one shared BrandStoryAdapter. All three constructors repeat
 * the same setup, so any change must be made in each of them. Each constructor turns off intercept
 * and sets a 24-pixel margin between pages. The adapter, lifecycle observer and rectangle
 * indicator are attached only when the context is an AppCompatActivity. For any other context, no
 * adapter or indicator is attached.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.MarginPageTransformer
import extensions.dp
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.main.findHomeFragment
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import logging.Logger
import adapter.BrandStoryAdapter

internal class BrandStoryBanner : Banner<String, BrandStoryAdapter> {
    /**
     * With only secondary constructors, this initializer runs after the super call and before each
     * constructor body, so the adapter is already set when the bodies use it.
     */
    private val adapter = BrandStoryAdapter(null)

    constructor(context: Context?) : super(context) {
        setIntercept(false)
        setPageTransformer(MarginPageTransformer(24))

        if (context is AppCompatActivity) {


            // findHomeFragment can return null. The result goes unchanged to
            // addBannerLifecycleObserver, and the log line prints "null" in that case.
            val parentFrag = context.findHomeFragment()
            Logger.log("parentFrag====${parentFrag?.javaClass?.name}")

            setAdapter(adapter).addBannerLifecycleObserver(parentFrag)
                .setIndicator(RectangleIndicator(getContext()))
            setIndicatorSelectedColorRes(R.color.main_color)
            setIndicatorNormalColorRes(R.color.ps_color_E4E4E4)
            // The selected dot is twice the width of a normal one, 12.dp against 6.dp, and both
            // are 4.dp high.
            setIndicatorSelectedWidth(12.dp)
            setIndicatorNormalWidth(6.dp)
            setIndicatorHeight(4.dp)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setIntercept(false)
        setPageTransformer(MarginPageTransformer(24))
        if (context is AppCompatActivity) {


            val parentFrag = context.findHomeFragment()
            Logger.log("parentFrag====${parentFrag?.javaClass?.name}")

            setAdapter(adapter).addBannerLifecycleObserver(parentFrag)
                .setIndicator(RectangleIndicator(getContext()))
            setIndicatorSelectedColorRes(R.color.main_color)
            setIndicatorNormalColorRes(R.color.ps_color_E4E4E4)
            setIndicatorSelectedWidth(12.dp)
            setIndicatorNormalWidth(6.dp)
            setIndicatorHeight(4.dp)
        }

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setIntercept(false)
        setPageTransformer(MarginPageTransformer(24))
        if (context is AppCompatActivity) {
            val parentFrag = context.findHomeFragment()
            Logger.log("parentFrag====${parentFrag?.javaClass?.name}")

            setAdapter(adapter).addBannerLifecycleObserver(parentFrag)
                .setIndicator(RectangleIndicator(getContext()))
            setIndicatorSelectedColorRes(R.color.main_color)
            setIndicatorNormalColorRes(R.color.ps_color_E4E4E4)
            setIndicatorSelectedWidth(12.dp)
            setIndicatorNormalWidth(6.dp)
            setIndicatorHeight(4.dp)
        }

    }
}
