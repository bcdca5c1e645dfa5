/*
 * Feeds the guide's banner its hot mall cards. The constructor keeps only the HotMallItemBean
 * entries of the list it gets, onCreateHolder inflates one full-page card per holder, and
 * onBindView fills that card from the bean. The card at selectedPosition is bound at full alpha
 * and the others at 0.6, while attach and detach start and stop each card's question ticker.
 */
package com.mirero.module_wicapp.business.home.view.hotmall

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.HotMallBinding
import com.mirero.module_common.api.model.HotMallItemBean
import com.mirero.module_wicapp.R
import com.youth.banner.adapter.BannerAdapter
import extensions.loadImage
import extensions.setVisible

/**
 * Hot mall cards of the first-run guide (GuideAnimationActivity): image, name and hot value of
 * each project. The card at the selected position is shown at full strength, the others dimmed;
 * the reply ticker of a card runs only while animations are on.
 */
class MallTopItemAdapter(datas: List<Parcelable>) :
    BannerAdapter<HotMallItemBean, MallTopItemAdapter.MallTopViewHolder>(datas.filterIsInstance<HotMallItemBean>()) {

    private var animated = true

    /**
     * Read only in onBindView, and the setter notifies nothing, so a new position shows only on
     * cards that are bound again.
     */
    private var selectedPosition = 0

    private var onItemClickListener: ((HotMallItemBean) -> Unit)? = null

    fun setAnimated(animated: Boolean) {
        this.animated = animated
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setOnItemClickListener(listener: ((HotMallItemBean) -> Unit)?) {
        onItemClickListener = listener
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MallTopViewHolder {
        val binding: HotMallBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.wic_item_hot_mall_layout,
            parent,
            false
        )
        // Each card fills the banner page.
        binding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return MallTopViewHolder(binding.root)
    }

    override fun onBindView(holder: MallTopViewHolder, data: HotMallItemBean, position: Int, size: Int) {
        // A view inflated without data binding has no binding here, and the card is left as it
        // was.
        val binding: HotMallBinding = DataBindingUtil.getBinding(holder.itemView) ?: return
        binding.imageFilter.loadImage(data.mobileImageUrl, placeholder = R.drawable.img_default_wic)
        binding.countText.text = data.projectName
        binding.bebasText.text = data.hotValue + " "
        binding.bottomLayout.setVisible(!data.hotValue.isNullOrEmpty())
        // The right icon shows only for openState "1" and the left one only for projectVideoType
        // "1"; any other value, null included, hides them.
        binding.iconRight.setVisible(data.openState == "1")
        binding.iconLeft.setVisible(data.projectVideoType == "1")
        binding.priceText.text = data.projectIntro
        // A null news list counts as empty, so the ticker is hidden and gets no data.
        val projectNewsList = data.projectNewsList ?: ArrayList()
        binding.questionLayout.setVisible(projectNewsList.size > 0)
        binding.questionLayout.setDataList(projectNewsList)
        // For example, with selectedPosition 2 the card at position 2 is opaque and those at 1 and
        // 3 are at 60%.
        binding.root.alpha = if (position == selectedPosition) 1f else 0.6f
        binding.root.setOnClickListener {
            onItemClickListener?.invoke(data)
        }
    }

    override fun onViewAttachedToWindow(holder: MallTopViewHolder) {
        super.onViewAttachedToWindow(holder)
        // setAnimated(false) only blocks later starts; tickers already running go on until their
        // card detaches.
        if (!animated) return
        val binding: HotMallBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.questionLayout?.startAnimations()
    }

    override fun onViewDetachedFromWindow(holder: MallTopViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val binding: HotMallBinding? = DataBindingUtil.getBinding(holder.itemView)
        // Runs whether or not animated is set, so a card started earlier is still cancelled on
        // detach.
        binding?.questionLayout?.cancelAnimations()
    }

    class MallTopViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
