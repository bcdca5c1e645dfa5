/*
 * Builds the home hot-mall header from a label image, a rounded gallery banner of HotMallItemBean
 * items and a rounded placeholder image, stacked vertically in that order. setBannerData decides
 * whether the banner or the placeholder is visible and loads the data. A page-change listener then
 * re-times the auto loop for each page, using a longer interval when the selected item has a
 * projectSlicingGifUrl. Auto looping follows the cached app setting, and setBannerLoop lets
 * callers override it.
 */
package com.mirero.module_wicapp.business.home.view.hotmall

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.cache.AppSettingsCacheHolder
import app.home.hotmall.HotMallBannerAdapter
import com.mirero.module_common.api.model.HotMallItemBean
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.view.TouchBanner
import com.mirero.module_wicapp.business.main.findHomeFragment
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener
import app.files.ScreenUtils
import logging.Logger

//首页 热搜商城 顶部banner
class HotMallTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    private var banner: TouchBanner<HotMallItemBean, HotMallBannerAdapter>? = null
    private var placeholder: ImageView? = null
    private var indicator: RectangleIndicator? = null

    /**
     * Backing list for the adapter built in setBannerData; each call clears and refills it instead
     * of replacing it.
     */
    private val items = ArrayList<HotMallItemBean>()

    init {

        orientation = VERTICAL
        ImageView(context).let {
            it.setImageResource(R.drawable.img_hot_mall_label)
            addView(it, LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginStart = ScreenUtils.dpToPx(12)
                topMargin = ScreenUtils.dpToPx(54)
            })
        }

        //初始化banner
        initBanner()

        // Added after the banner, so the vertical order is label, banner, placeholder. Its 200dp
        // height and 14dp top margin match the banner, so swapping their visibility keeps the
        // header height.
        ImageFilterView(context).let {
            it.setImageResource(R.drawable.img_default_wic_big)
            placeholder = it
            it.scaleType = ImageView.ScaleType.CENTER_CROP
            it.setRound(ScreenUtils.dpToPx(10f))
            val params = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPx(200))
            params.topMargin =  ScreenUtils.dpToPx(14)
            params.marginStart = ScreenUtils.dpToPx(12)
            params.marginEnd = ScreenUtils.dpToPx(12)
            addView(it, LayoutParams(params))
        }
    }

    /**
     * Stops the banner and sets the next interval: 4000 ms when the URL is null or empty, 6000 ms
     * otherwise. Callers must call start() afterwards for looping to resume.
     */
    private fun setLoopTime(projectSlicingGifUrl: String?) {
        banner?.stop()
        if (projectSlicingGifUrl.isNullOrEmpty()) {
            banner?.setLoopTime(4000)
            Logger.log("onPageSelected=HotMallItemBean==3000=>")
        } else {
            banner?.setLoopTime(6000)
            Logger.log("onPageSelected=HotMallItemBean==5000=>")
        }
    }

    //初始化banner
    fun initBanner() {
        banner = TouchBanner<HotMallItemBean, HotMallBannerAdapter>(context)
        banner?.let {
            it.setBannerRound(ScreenUtils.dpToPx(10f))//设置大图圆角
            it.setBannerGalleryEffect(16,16, 12,0.85f)//设置样式
            // The lifecycle observer is attached only when the banner's context is an
            // AppCompatActivity; otherwise none is registered.
            if (it.context is AppCompatActivity) {
                it.addBannerLifecycleObserver(findHomeFragment(it.context))//添加生命周期观察者
            }
            // Looping runs unless the cached setting disables it, and setBannerData reads the
            // setting again on each load.
            it.isAutoLoop(AppSettingsCacheHolder.getInstance().isAutoLoopDisabled().not())
            indicator = RectangleIndicator(it.context)
            it.setIndicator(indicator, false)
            it.visibility = VISIBLE
            val params = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPx(200))
            params.topMargin = ScreenUtils.dpToPx(14)
            addView(it, params)
            //切换监听，用于调整下一个切换的时间
            it.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Acts only when the adapter is a HotMallBannerAdapter. It records the
                    // selected position, re-times the loop from that item's GIF URL and redraws
                    // all pages. If getData returns null, the timing is left as it was but the
                    // pages still redraw.
                    val pos = banner?.adapter
                    if (pos is HotMallBannerAdapter) {
                        pos.setCurrentPosition(position)
                        val item = pos.getData(position)
                        if (item != null) {
                            val projectSlicingGifUrl = item.projectSlicingGifUrl
                            setLoopTime(projectSlicingGifUrl)
                            Logger.log("onPageSelected=onPageSelected==${position}=>start")
                            banner?.start()
                        }

                        // 通知刷新
                        pos.notifyDataSetChanged()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
    }


    //设置banner数据
    fun setBannerData(list: List<HotMallItemBean>?) {
        if (list.isNullOrEmpty()) {
            banner?.visibility = GONE
            placeholder?.visibility = VISIBLE
        } else {
            banner?.visibility = VISIBLE
            placeholder?.visibility = GONE
            banner?.isAutoLoop(AppSettingsCacheHolder.getInstance().isAutoLoopDisabled().not())

            items.clear()
            items.addAll(list)
            // Sets the interval for the first page before it is shown; for example, a first item
            // with a GIF URL waits 6000 ms.
            setLoopTime(list[0].projectSlicingGifUrl)
            // A single item gets the gallery arguments 12,12,0, while two or more restore the
            // 16,16,12 set in initBanner.
            if (list.size <= 1) {
                banner?.setBannerGalleryEffect(12,12, 0, 0.85f)
            } else {
                banner?.setBannerGalleryEffect(16,16,12, 0.85f)
            }

            // A new adapter is created on every load, always wrapping the same items list.
            banner?.setAdapter(HotMallBannerAdapter(items))
            banner?.start()
            Logger.log("setBannerData===" + banner)
        }
    }


    fun setBannerLoop(openFlag: Boolean) {
        banner?.isAutoLoop(openFlag)
    }


}
