/*
 * Draws a row of tab buttons with one selected index, so exactly one button is styled red. A tap
 * moves the selection, redraws every button and makes ApplyVm reload using that tab's type as its
 * keyword.
 */
package mine.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.mirero.module_common.api.model.ApplyTabItemBean
import com.mirero.module_merchant.R
import com.mirero.module_merchant.business.mine.vm.ApplyVm

import app.ui.scroll.BaseBindingAdapter

import databinding.SingleButtonBinding

class ApplyTabAdapter : BaseBindingAdapter<ApplyTabItemBean>() {
    /**
     * Starts at 0, so the first tab is highlighted before any tap.
     */
    private var selectedPosition: Int = 0
    var applyVm : ApplyVm? = null
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.viewholder_grid_tab
    }

    override fun bind(
        binding: ViewDataBinding,
        item: ApplyTabItemBean,
        position: Int
    ) {
        val bindingBase = binding as SingleButtonBinding
        bindingBase.actionButton.text = item.title
        if (selectedPosition == position) {
            bindingBase.actionButton.setTextColor(ContextCompat.getColor(context, R.color.main_color))
            bindingBase.actionButton.setBackgroundResource(R.drawable.bg_line_border_red)
        } else {
            bindingBase.actionButton.setBackgroundResource(R.drawable.bg_line_border_gray)
            bindingBase.actionButton.setTextColor(ContextCompat.getColor(context, R.color.text_gray_6))
        }
        // Stores the captured position and redraws the whole list so the old selection loses its
        // red border. It then sets keyword from the type (null when type is null) before refresh,
        // so the reload uses the new tab.
        bindingBase.actionButton.setOnClickListener {
            selectedPosition = position
            notifyDataSetChanged()

            applyVm?.keyword = item.type?.toString()
            applyVm?.refresh()
        }
    }

}
