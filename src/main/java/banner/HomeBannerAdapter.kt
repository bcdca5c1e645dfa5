package banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import app.route.RouteHelper
import com.mirero.module_common.api.model.HomePageBannerBean
import com.mirero.module_common.base.getDp
import com.mirero.module_merchant.R
import com.youth.banner.adapter.BannerAdapter
import extensions.loadImage

/**
 * The plaza's poster banner on the area-manager home: one rounded picture per banner; a tap opens
 * the banner's link.
 */
class HomeBannerAdapter(datas: List<HomePageBannerBean>?) :
    BannerAdapter<HomePageBannerBean, HomeBannerAdapter.BannerViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageFilterView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setRound(getDp(8f))
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: HomePageBannerBean, position: Int, size: Int) {
        // onCreateHolder always makes the page an ImageView.
        val imageView = holder.itemView as ImageView
        imageView.loadImage(data.imageUrl, placeholder = R.drawable.default_rectangle_img)
        // Set on every bind, so a recycled page opens the banner it currently shows.
        imageView.setOnClickListener {
            RouteHelper.openPage(it.context, data.url)
        }
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
