/*
 * Binds each StoreModel into a list row. A row's background shape comes from its position, the
 * store held in ShopCacheHolder is highlighted, and the last row hides its divider. A click
 * forwards the item to the SelectStoreVm set by attachViewModel or the public field, and clicks do
 * nothing while that field is null.
 */
package storelist

import app.ui.scroll.BaseBindingAdapter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.databinding.ViewDataBinding
import app.cache.ShopCacheHolder
import com.mirero.module_common.api.model.StoreModel
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.home.vm.SelectStoreVm
import databinding.StoreItemBaseBinding
import app.files.ScreenUtils
import extensions.setVisible

class StoreListAdapter : BaseBindingAdapter<StoreModel>() {

    @JvmField
    var viewModel: SelectStoreVm? = null

    override fun bind(binding: ViewDataBinding, item: StoreModel, position: Int) {
        // Throws ClassCastException unless the layout's binding is StoreItemBaseBinding; the smart
        // cast gives access to its views below.
        binding as StoreItemBaseBinding
        // The first item gets rounded top corners, the last one rounded bottom corners.
        when (position) {
            // With one item, position 0 is also itemCount - 1, but this branch matches first, so
            // that row gets only top corners.
            0 -> {
                val shape = GradientDrawable().apply {
                    setColor(Color.parseColor("#FFFFFF"))
                    // The radii come as x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the top two corners are rounded by 10dp.
                    cornerRadii = floatArrayOf(
                        ScreenUtils.dpToPx(10f), ScreenUtils.dpToPx(10f), ScreenUtils.dpToPx(10f), ScreenUtils.dpToPx(10f),
                        0f, 0f, 0f, 0f
                    )
                }
                binding.root.background = shape
            }

            itemCount - 1 -> {
                val shape = GradientDrawable().apply {
                    setColor(Color.parseColor("#FFFFFF"))
                    cornerRadii = floatArrayOf(
                        ScreenUtils.dpToPx(0f), ScreenUtils.dpToPx(0f), ScreenUtils.dpToPx(0f), ScreenUtils.dpToPx(0f),
                        ScreenUtils.dpToPx(10f), ScreenUtils.dpToPx(10f), ScreenUtils.dpToPx(10f), ScreenUtils.dpToPx(10f)
                    )
                }
                binding.root.background = shape
            }

            else -> {
                binding.root.setBackgroundColor(Color.WHITE)
            }
        }

        val store = ShopCacheHolder.getInstance().store
        // With no cached store, the right side is null, so only an item whose storeId is null
        // matches.
        if (item.storeId == store?.storeId) {
            binding.tvStore.setTextColor(Color.parseColor("#FF6F00"))
        } else {
            binding.tvStore.setTextColor(Color.parseColor("#111111"))
        }

        binding.divider.setVisible(position != itemCount - 1)

        // For example, showName "North" and bunkDesc "B2" display as "North_B2".
        binding.tvStore.text = item.showName + "_" + item.bunkDesc

        // The listener is set again on every bind, so a recycled row selects the item it now
        // shows.
        binding.root.setOnClickListener {
            viewModel?.selectStore(item)
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.viewholder_store_list
    }

    fun attachViewModel(viewModel: SelectStoreVm?) {
        this.viewModel = viewModel
    }

}
