/*
 * Fills each banner page with one HotMallItemBean through data binding. onCreateHolder inflates
 * the page layout, and onBindView gets that same binding back from the item view to set the image,
 * name, hot value, icons, one of three comment or intro areas, up to three labels and a news list.
 * A click on the page or on a news item opens the project page and sends a tracking event. Attach
 * and detach start and cancel the news list's animations, so only pages that are on the window
 * animate.
 */
package app.home.hotmall

import analytics.SensorsTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.HotMallBinding
import app.files.ChatUrlUtils
import app.route.RouteHelper
import extensions.loadImage
import extensions.setVisible
import com.mirero.module_common.api.model.HotMallItemBean
import com.mirero.module_wicapp.R
import com.youth.banner.adapter.BannerAdapter
import kotlin.math.min

class HotMallBannerAdapter(mDatas: ArrayList<HotMallItemBean>?) :
    BannerAdapter<HotMallItemBean, HotMallBannerAdapter.HotMallViewHolder>(mDatas) {

    companion object {
        /**
         * Opens the project detail page for the item's projectId, then reports a "viewDetail"
         * event under the "hotItemMiddle" category. With a null view, the page is opened with a
         * null context.
         */
        private fun onItemClick(data: HotMallItemBean, view: View?) {
            RouteHelper.openPage(view?.context, ChatUrlUtils.projectDetailUrl(data.projectId))

            SensorsTracker.trackHomeButtonEvent {
                this.buttonType = "viewDetail"
                this.category = "hotItemMiddle"
                this.detailId = data.projectId
            }
        }
    }


    /**
     * The page the banner shows now; HotMallTopView sets it on every page change.
     */
    private var currentPosition = 0

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    override fun onBindView(
        holder: HotMallViewHolder,
        data: HotMallItemBean,
        position: Int,
        size: Int
    ) {
        // The binding comes from the one DataBindingUtil.inflate created in onCreateHolder. If it
        // is missing, every safe call below does nothing and the page keeps its old content.
        val binding: HotMallBinding? = DataBindingUtil.getBinding(holder.itemView)
        // 图片下载
        binding?.imageFilter?.loadImage(data.mobileImageUrl, placeholder = R.drawable.img_default_wic)
        // 项目标题
        binding?.countText?.text = data.projectName

        // 热度
        binding?.bebasText?.text = data.hotValue + " "
        // The hot-value row is hidden when hotValue is null or empty, so the text set just above
        // is never shown then.
        binding?.bottomLayout?.setVisible(!data.hotValue.isNullOrEmpty())

        binding?.iconRight?.setVisible(data.openState == "1")
        binding?.iconLeft?.setVisible(data.projectVideoType == "1")

        // 置顶评论、标签
        val dyCommentList = data.dyCommentList
        val dzCommentList = data.dzCommentList
        val projectIntro = data.projectIntro
        // Only one of the three areas is visible, chosen in this order: dzCommentList, then
        // dyCommentList, then projectIntro in priceText. For example, if dzCommentList is empty
        // and dyCommentList is not, the badge area shows.
        if (!dzCommentList.isNullOrEmpty()){
            binding?.tagContainer?.visibility = View.VISIBLE
            binding?.badgeLayout?.visibility = View.GONE
            binding?.priceText?.visibility = View.GONE
            binding?.subtitleView?.text = dzCommentList
        } else if (!dyCommentList.isNullOrEmpty()) {
            binding?.tagContainer?.visibility = View.GONE
            binding?.badgeLayout?.visibility = View.VISIBLE
            binding?.priceText?.visibility = View.GONE
            binding?.titleText?.text = dyCommentList
        } else {
            binding?.tagContainer?.visibility = View.GONE
            binding?.badgeLayout?.visibility = View.GONE
            binding?.priceText?.visibility = View.VISIBLE
            binding?.priceText?.text = projectIntro
        }

        val projectLabelList = data.projectLabelList
        if (projectLabelList.isNullOrEmpty()) {
            binding?.tagLayout?.visibility = View.GONE
        } else {
            binding?.tagLayout?.visibility = View.VISIBLE
            data.projectLabelList?.let {
                // This caps the labels at three. With 5 labels the first 3 are shown, and with 2
                // labels both are shown.
                val maxCount = min(3, it.size)
                binding?.tagLayout?.setTagList(it.subList(0, maxCount))
            }
        }

        // 问题回复
        val projectNewsList = data.projectNewsList ?: ArrayList()
        // A null news list becomes an empty list. The layout is hidden but still gets the empty
        // list, which replaces data left from an earlier item bound to this recycled page.
        binding?.questionLayout?.setVisible(projectNewsList.size > 0)
        binding?.questionLayout?.setDataList(projectNewsList)

        // The clicked item's value is passed on to choose a tab on the project page. The same
        // event is reported as for a whole-page click.
        binding?.questionLayout?.setOnItemClickListener {
            RouteHelper.openPage(binding.root.context, ChatUrlUtils.projectUrlWithTab(data.projectId, it))
            SensorsTracker.trackHomeButtonEvent {
                this.buttonType = "viewDetail"
                this.category = "hotItemMiddle"
                this.detailId = data.projectId
            }
        }

        binding?.root?.setOnClickListener {
            onItemClick(data, it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): HotMallViewHolder {
        val binding: HotMallBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.wic_item_hot_mall_layout,
            parent,
            false
        )
        // These params replace the ones the inflated layout had, so each page fills the banner's
        // pager in both directions.
        binding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return HotMallViewHolder(binding.root)
    }

    override fun onViewAttachedToWindow(holder: HotMallViewHolder) {
        super.onViewAttachedToWindow(holder)
        val binding: HotMallBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.questionLayout?.startAnimations()
    }

    override fun onViewDetachedFromWindow(holder: HotMallViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val binding: HotMallBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.questionLayout?.cancelAnimations()
    }

    class HotMallViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
