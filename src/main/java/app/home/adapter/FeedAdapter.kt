/*
 * Drives a staggered feed list in which each FeedItemBean's resourceType picks the row layout, and
 * bind fills whichever generated binding that layout yields, matched by binding class. The attach
 * and detach hooks start and stop the animated views on look-on and mall rows, so only rows in the
 * window animate. The footer row is captured when it binds, and the load-more methods drive it
 * through that stored binding. The lookOnViewVisible flag is shared by all rows, so one qualifying
 * click hides the look-on hint in every row bound afterwards.
 */
package app.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.AbstractItemNewsBinding
import app.binding.ItemMallBaseBinding
import app.binding.LookOnArticleBinding
import app.binding.LookOnItemBinding
import app.binding.PromotionItemBaseBinding
import app.binding.RefreshFooterBaseBinding
import app.binding.TagItemBaseBinding
import app.binding.TagItemBinding
import app.binding.TagLayoutBinding
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.FeedItemBean
import com.mirero.module_wicapp.R
import extensions.loadImage
import extensions.setVisible
import logging.Logger

class FeedAdapter : BaseBindingAdapter<FeedItemBean>() {

    /**
     * Holds the binding of the most recently bound footer row; it stays null until a row of view
     * type 100 binds, so the three footer methods do nothing before then.
     */
    var footerBinding: RefreshFooterBaseBinding? = null
    // Once the look-on hint has been clicked away it stays hidden for all items
    var lookOnViewVisible: Boolean = true

    override fun bind(binding: ViewDataBinding, item: FeedItemBean, position: Int) {
        fun loadFeedImage(view: ImageView, url: String?) {
            view.loadImage(url, placeholder = R.drawable.img_default_placeholder_feed)
        }

        (binding.root.layoutParams as StaggeredGridLayoutManager.LayoutParams).apply {
            // The cast assumes the RecyclerView uses StaggeredGridLayoutManager and throws
            // otherwise. Only the footer spans every column, and other rows get false explicitly
            // because holders are reused.
            isFullSpan = binding is RefreshFooterBaseBinding
        }
        // A qualifying click hides the hint at once only in this row; other rows already on screen
        // keep it until they are bound again with lookOnViewVisible now false. The feed link opens
        // on every click either way.
        binding.root.setOnClickListener {
            if(item.isShowLookOnView()&&item.shopItemIndex==2){
                lookOnViewVisible=false
                hideLookOnView(binding)
            }
            item.openFeedLink(position, it.context)
        }
        // Branches on the binding's generated class rather than on view type, so a layout whose
        // binding class changes moves its rows to another branch or to the logging else.
        when (binding){
            is ItemMallBaseBinding -> {
                loadFeedImage(binding.imageView, if(item.isImageWord)item.feedImageUrl else item.resourceImageUrl)
                binding.nameText.text = item.resourceName
                binding.titleText.text = item.resourceTitle.toString()
                binding.featureText.text = item.resourceFeature
                binding.starLabel.setLabelText(item.feedCardLabel)
                binding.tagLayout.setTagList(item.resourceLabelList)
                binding.prepareImage.setVisible(item.showPrepareImg())
                binding.videoImage.setVisible(item.showVideoType())
                binding.starLabel.setVisible(item.showFeedCardLabel())
                binding.containerLayout.setVisible(!item.isImageWord)
                // Only the item at shopItemIndex 2 shows the hint, and only until a click clears
                // the shared flag.
                binding.lookOnView.setVisible(item.shopItemIndex == 2&&lookOnViewVisible)
            }
            is LookOnArticleBinding -> {
                binding.imageView.loadImage(item.feedCardImageUrl, placeholder = R.drawable.img_default_placeholder)
                binding.titleView.text = item.feedCardTitle.toString()
                binding.animationView.setVisible(item.shopItemIndex == 2&&lookOnViewVisible)
            }
            is TagItemBaseBinding -> {
                loadFeedImage(binding.itemShopImg, item.resourceImageUrl)
                binding.titleText.text = item.resourceName
                binding.subtitleText.text = item.resourceTitle.toString()
                binding.tagLayout.setTagList(item.resourceLabelList)
                binding.arrowImage.setVisible(item.showPrepareImg())
                binding.badgeImage.setVisible(item.showVideoType())
                binding.secondIcon.setVisible(item.showRecommendType())
                // Forwards title taps to the root so they run the same look-on and openFeedLink
                // handler instead of being consumed by the title.
                binding.titleText.setOnClickListener {
                    binding.root.performClick()
                }
            }
            is LookOnItemBinding -> {
                binding.leftText.text = item.resourceName
                binding.rightText.text = "专业顾问带你逛${item.resourceTitle}"
                // Without a gif URL the static resource image shows and rightIcon stays visible;
                // with one, the gif plays in leftIcon and rightIcon is hidden.
                if (item.slicingGifUrl.isNullOrEmpty()) {
                    binding.rightIcon.setVisible(true)
                    binding.leftIcon.loadImage(
                        item.resourceImageUrl,
                        placeholder = R.drawable.img_default_placeholder_feed
                    )
                } else {
                    binding.rightIcon.setVisible(false)
                    binding.leftIcon.loadImage(item.slicingGifUrl, placeholder = R.drawable.img_default_placeholder_feed, isGif = true)
                }
                binding.lookOnView.setVisible(item.shopItemIndex == 2&&lookOnViewVisible)
            }
            is TagItemBinding -> {
                loadFeedImage(binding.tagIcon, item.resourceImageUrl)
                binding.tagSubtitle.text = item.resourceName
                binding.tagCount.text = item.resourceTitle.toString()
                binding.tagTitle.text = item.getLocationAreaText()
                // The area label is hidden when getLocationAreaText returns null or empty, so no
                // blank title line remains.
                binding.tagTitle.setVisible(item.getLocationAreaText().isNullOrEmpty().not())
                binding.tagLayout.setTagList(item.resourceLabelList)
                binding.tagBadge.setVisible(item.showPrepareImg())
                binding.tagArrow.setVisible(item.showVideoType())
                binding.tagCorner.setVisible(item.showRecommendType())
            }
            is TagLayoutBinding -> {
                loadFeedImage(binding.tagIcon, item.resourceImageUrl)
                binding.tagText.text = item.resourceName
                binding.tagLabel.text = item.resourceTitle.toString()
                binding.tagTitle.text = item.getLocationAreaText()
                binding.tagTitle.setVisible(item.getLocationAreaText().isNullOrEmpty().not())
                binding.tagLayout.setTagList(item.resourceLabelList)
                binding.tagImageOne.setVisible(item.showPrepareImg())
                binding.tagBadge.setVisible(item.showVideoType())
                binding.tagImageTwo.setVisible(item.showRecommendType())
            }
            is AbstractItemNewsBinding -> {
                loadFeedImage(binding.imageView, item.resourceImageUrl)
                binding.timeText.text = item.getNewsTitle().toString()
                binding.titleText.text = item.publishTimeShow
            }
            is PromotionItemBaseBinding -> {
                binding.promotionImage.run {
                    loadImage(item.resourceImageUrl)
                    showADLabel=item.advertFeedDto?.isAdvert == ""
                }
            }
            is RefreshFooterBaseBinding -> {
                footerBinding = binding
            }
            else -> {
                Logger.log("feed--else==")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null resourceType counts as 1, so such an item takes the mall layout: null → 1 →
        // wic_item_feed_mall.
        return items[position].resourceType ?: 1
    }

    override fun getLayoutId(viewType: Int): Int {
        // Unlisted types, for example 8, fall back to the not-found layout rather than failing.
        return when (viewType) {
            1 -> R.layout.wic_item_feed_mall
            2 -> R.layout.wic_item_feed_shop
            3 -> R.layout.wic_item_feed_point
            4 -> R.layout.wic_item_feed_site
            5 -> R.layout.wic_item_feed_news
            6 -> R.layout.wic_item_feed_promotion
            7 -> R.layout.wic_item_feed_videomall
            -11 -> R.layout.wic_item_feed_mall_article
            //底部刷新状态
            100 -> R.layout.wic_item_feed_footer
            else -> R.layout.wic_item_feed_not_found
        }
    }

    /**
     * Starts the row's animations when it enters the window. getBinding returns null for a view
     * without a data binding, and that case falls through to the empty else.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (val binding: ViewDataBinding? = DataBindingUtil.getBinding(holder.itemView)) {
            is ItemMallBaseBinding -> {
                binding.lookOnView.startAnimations()
                binding.starLabel.restartIfVisible()
            }

            is LookOnArticleBinding -> {
                binding.animationView.startAnimations()
            }
            is LookOnItemBinding -> {
                binding.lookOnView.startAnimations()
            }
            else -> {}
        }
    }

    /**
     * Mirrors the attach hook so animations stop once a row leaves the window; rows of other
     * binding types need nothing here.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (val binding: ViewDataBinding? = DataBindingUtil.getBinding(holder.itemView)) {
            is ItemMallBaseBinding -> {
                binding.lookOnView.stopAnimations()
                binding.starLabel.cancelAnimation()
            }
            is LookOnArticleBinding -> {
                binding.animationView.stopAnimations()
            }
            is LookOnItemBinding -> {
                binding.lookOnView.stopAnimations()
            }
        }
    }

    /**
     * Hides the hint by setting GONE directly on the given row. It leaves lookOnViewVisible
     * unchanged, so the caller must clear that flag to keep later binds consistent.
     */
    fun hideLookOnView(binding: ViewDataBinding) {
        when (binding){
            is ItemMallBaseBinding -> {
                binding.lookOnView.visibility= View.GONE
            }
            is LookOnArticleBinding -> {
                binding.animationView.visibility= View.GONE
            }
            is LookOnItemBinding -> {
                binding.lookOnView.visibility= View.GONE
            }
        }
    }

    /**
     * Hides the footer's loading indicator, which startLoadMore shows; showFooterNoMore instead
     * switches the footer to its no-more state.
     */
    fun finishLoadMore() {
        footerBinding?.mRefreshFooter?.hideLoading()
    }

    fun showFooterNoMore() {
        footerBinding?.mRefreshFooter?.showNoMore()
    }

    fun startLoadMore() {
        footerBinding?.mRefreshFooter?.showLoading()
    }

}
