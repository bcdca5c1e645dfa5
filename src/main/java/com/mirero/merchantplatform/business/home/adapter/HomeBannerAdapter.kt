/*
 * Feeds a carousel widget with home-page banner images. onCreateHolder builds each page in code as
 * a bare rounded image view, and onBindView loads the banner's image and wires a click that
 * records an analytics event and then opens the banner's link. The holder has no fields, so the
 * bound view is reached through itemView.
 */
package com.mirero.merchantplatform.business.home.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.getDp
import com.mirero.merchantplatform.base.loadUrl
import com.mirero.merchantplatform.business.home.entity.HomePageBannerBean
import com.mirero.merchantplatform.common.router.openPageByUrl
import com.mirero.merchantplatform.common.utils.sensors.entry.ButtonClickEntry
import com.mirero.merchantplatform.common.utils.sensors.track
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(mDatas: ArrayList<HomePageBannerBean>) :
    BannerAdapter<HomePageBannerBean, HomeBannerAdapter.BannerViewHolder>(mDatas) {

    /**
     * No layout file is inflated; the item view is this image view itself, which onBindView relies
     * on when it casts itemView.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageFilterView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setRound(getDp(8f))
        // Gives every new page a default image before any banner is bound to it.
        imageView.setImageResource(R.drawable.default_rectangle_img)
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: HomePageBannerBean,
        position: Int,
        size: Int
    ) {
        val context = holder.itemView.context
        // The cast holds because onCreateHolder always creates an ImageFilterView, which is an
        // ImageView.
        val imageView = holder.itemView as ImageView
        loadUrl(imageView, data.imageUrl)
        imageView.setOnClickListener {
            val buttonClickEntry = ButtonClickEntry().apply {
                buttonName = "home_banner"
                pageTitle = "homePage"
                moduleTitle = "home"
                pageType = "native"
                banner_url = data.url
            }
            // The custom event is sent before navigation, with fixed page fields plus the clicked
            // banner's url.
            track("buttonClick", buttonClickEntry)
            context.openPageByUrl(data.url)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
