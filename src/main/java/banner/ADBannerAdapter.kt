package banner

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirero.module_common.api.model.ADBannerItemBean
import com.mirero.module_wicapp.business.home.view.ADLabelImageView
import com.youth.banner.adapter.BannerAdapter
import logging.Logger
import promotion.loadBannerImage

/**
 * Advert banner pages (home middle banner, promotion block): one image per advert, with the
 * "ad" label for real adverts. A tap opens the advert's link and is reported to the click
 * listener with the page position.
 */
class ADBannerAdapter(datas: List<ADBannerItemBean.ItemBean>?) :
    BannerAdapter<ADBannerItemBean.ItemBean, ADBannerAdapter.ADBannerViewHolder>(datas) {

    private var bannerType: String = ""

    private var clickListener: ((Int, ADBannerItemBean.ItemBean) -> Unit)? = null

    /**
     * Names the banner in the log lines, e.g. "middleBanner".
     */
    fun setBannerType(type: String) {
        bannerType = type
    }

    fun setClickListener(listener: ((Int, ADBannerItemBean.ItemBean) -> Unit)?) {
        clickListener = listener
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ADBannerViewHolder {
        val imageView = ADLabelImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ADBannerViewHolder(imageView)
    }

    override fun onBindView(holder: ADBannerViewHolder, data: ADBannerItemBean.ItemBean, position: Int, size: Int) {
        // onCreateHolder always makes the page an ADLabelImageView.
        val imageView = holder.itemView as ADLabelImageView
        imageView.showADLabel = data.isAdvert == "Y"
        imageView.loadBannerImage(data.mobileImageUrl)
        // Set on every bind, so a recycled page opens the advert it currently shows.
        imageView.setOnClickListener {
            Logger.log("ADBanner==$bannerType==click==>$position")
            data.openAdBannerLink(it.context)
            clickListener?.invoke(position, data)
        }
    }

    class ADBannerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
