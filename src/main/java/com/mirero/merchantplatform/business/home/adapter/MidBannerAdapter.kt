/*
 * Lists mid-page banners as images sized so that two fit across the screen; each row loads its
 * image and opens the banner link when tapped.
 */
package com.mirero.merchantplatform.business.home.adapter

import androidx.databinding.ViewDataBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.getDp
import com.mirero.merchantplatform.base.loadUrl
import com.mirero.merchantplatform.business.home.entity.HomePageBannerBean
import com.mirero.merchantplatform.common.router.openPageByUrl
import com.mirero.merchantplatform.common.utils.ScreenUtil
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter
import com.mirero.merchantplatform.databinding.AdapterHomeMidBannerBinding

class MidBannerAdapter : RVItemAdapter<HomePageBannerBean>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.adapter_home_mid_banner

    override fun optionRootUI(binding: ViewDataBinding?) {
        val context = binding?.root?.context
        // Subtracts three 7 dp gaps and halves the rest, so two images fill one row; on a 1080 px
        // screen where getDp(7) gives 21 px this is (1080 − 63) / 2, about 508 px.
        val width = (ScreenUtil.getScreenWidth(context) - getDp(7) * 3) / 2
        binding as AdapterHomeMidBannerBinding
        binding.bannerImg.layoutParams = binding.bannerImg.layoutParams.apply {
            this.width = width
        }
    }

    override fun onBindViewHolder(binding: ViewDataBinding, data: HomePageBannerBean, position: Int) {
        binding as AdapterHomeMidBannerBinding
        loadUrl(binding.bannerImg, data.imageUrl)

        binding.root.setOnClickListener {
            // Uses the adapter's context, and unlike the top carousel sends no custom event, only
            // the auto-track click.
            context.openPageByUrl(data.url)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
