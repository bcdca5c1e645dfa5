/*
 * Adapts the profile page sections, each carrying a type and a content list, into one row per
 * section. The row's binding class decides how it is filled. The header delegates to
 * MineHeaderBinder, and a single-image banner shows the first entry. A two-entry card shows up to
 * two entries, while a grid and a list pass all entries to their own views. Sections other than
 * the grid are hidden when their content is null or empty. Taps open the entry's url through
 * RouteHelper, and card taps also record a viewList event.
 */
package mine.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.scroll.BaseBindingAdapter
import analytics.SensorsTracker
import com.mirero.module_common.api.model.MineUIIItemBean
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.mine.vm.MineVm
import app.binding.AvatarBindingBase
import app.binding.MineBaseBinding
import app.binding.MineBinding
import app.binding.MineGridBinding
import app.binding.MineListBinding
import extensions.loadImage
import app.route.RouteHelper
import logging.Logger

class MineItemBinder(val mineVm: MineVm) : BaseBindingAdapter<MineUIIItemBean>() {

    /**
     * Values 0 to 4 pick the five section layouts; any other value falls back to the header
     * layout.
     */
    override fun getLayoutId(position: Int): Int {
         return when(position) {
             0 -> R.layout.wic_item_mine_head_layout
             1 -> R.layout.wic_item_mine_longimg_layout
             2 -> R.layout.wic_item_mine_twospancount_layout
             3 -> R.layout.wic_item_mine_grid_layout
             4 -> R.layout.wic_item_mine_list_layout
             else -> R.layout.wic_item_mine_head_layout
         }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type comes from the section's own type field, not from its position.
        return items[position].type
    }

    override fun bind(binding: ViewDataBinding, item: MineUIIItemBean, position: Int) {
        val contentList = item.content
        // Only the first binding type that matches in this chain is filled; a binding that matches
        // none is only logged.
        if (binding is MineBinding) {
            //头部数据绑定
            MineHeaderBinder.bindHeader(mineVm, binding)
        } else if (binding is AvatarBindingBase) {
            if (contentList.isNullOrEmpty()) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                // Only the first entry is shown; any further entries in a banner section are
                // ignored.
                val ad = contentList!![0]
                binding.avatarView.loadImage(ad.imageUrl, placeholder = R.drawable.img_default_wic)
                // setOnClickListener replaces the listener left by a recycled row, so a tap
                // targets the entry bound last.
                binding.root.setOnClickListener {
                    onAdItemClick(ad, it)
                }
            }
        } else if (binding is MineBaseBinding) {
            if (contentList.isNullOrEmpty()) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                // Example: with three entries the top half shows entry 0, the bottom half shows
                // entry 1 and entry 2 is not shown; with one entry the bottom half is hidden.
                val first = contentList!![0]
                binding.mLayoutTop.visibility = View.VISIBLE
                binding.mTextFirst.text = first.title
                binding.mTextSecond.text = first.tips
                binding.mImageView.loadImage(first.imageUrl, placeholder = R.drawable.img_default_wic)
                binding.mLayoutTop.setOnClickListener {
                    onFirstContentClick(first, it)
                }
                if (contentList.size >= 2) {
                    val second = contentList[1]
                    binding.mLayoutBottom.visibility = View.VISIBLE
                    binding.mTextFourth.text = second.title
                    binding.mTextThird.text = second.tips
                    binding.mImageSecond.loadImage(second.imageUrl, placeholder = R.drawable.img_default_wic)
                    binding.mLayoutBottom.setOnClickListener {
                        onSecondContentClick(second, it)
                    }
                } else {
                    binding.mLayoutBottom.visibility = View.GONE
                }
            }
        } else if (binding is MineGridBinding) {
            // Unlike the other rows, the grid row is never hidden. Null or empty content is passed
            // to updateList as it is.
            Logger.debug("mineUIList===visible==${item.contentTitle}")
            binding.root.visibility = View.VISIBLE
            binding.gridView.updateList(contentList, item.contentTitle)
        } else if (binding is MineListBinding) {
            if (contentList.isNullOrEmpty()) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                binding.mineListView.setItems(contentList)
            }
        } else {
            Logger.debug("mineUIList=====else")
        }
    }

    private fun onAdItemClick(contentBean: MineUIIItemBean.ContentBean, view: View) {
        RouteHelper.openPage(view.context, contentBean.url)
    }

    private fun onFirstContentClick(first: MineUIIItemBean.ContentBean, view: View) {
        RouteHelper.openPage(view.context, first.url)
        SensorsTracker.trackMineButtonEvent {
            buttonType = "viewList"
            category = first.title
        }
    }

    private fun onSecondContentClick(second: MineUIIItemBean.ContentBean, view: View) {
        RouteHelper.openPage(view.context, second.url)
        SensorsTracker.trackMineButtonEvent {
            buttonType = "viewList"
            category = second.title
        }
    }
}
