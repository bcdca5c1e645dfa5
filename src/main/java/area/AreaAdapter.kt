/*
 * Binds area rows showing name, checkStatus and count. Tapping the name or the status marks that
 * row selected and calls itemClickListener with action 0 or 1. Tapping the status also toggles
 * checkStatus. The orange highlight appears only when rows are bound again.
 */
package area

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import app.binding.ItemStatsBinding
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.AreaModel
import com.mirero.module_wicapp.R

class AreaAdapter : BaseBindingAdapter<AreaModel>() {

    var itemClickListener: ((AreaModel, Int) -> Unit)? = null

    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1

    override fun setData(list: List<AreaModel>?) {
        super.setData(list)
        // Indexes from the previous list no longer match, so the selection is cleared.
        selectedPosition = -1
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.wic_item_area_data_layout
    }

    override fun bind(binding: ViewDataBinding, item: AreaModel, index: Int) {
        val vb = binding as ItemStatsBinding
        vb.statusText.text = item.areaName
        vb.statusText.setTextColor(if (selectedPosition == index) Color.parseColor("#FF6600") else Color.parseColor("#666666"))
        vb.countText.text = item.checkStatus.toString()
        vb.areaText.text = "数量" + item.count
        vb.statusText.setOnClickListener {
            this.selectedPosition = index
            itemClickListener?.invoke(item, 0)
        }
        vb.countText.setOnClickListener {
            // Toggle: 0 becomes 2; any other value, such as 1 or 2, becomes 0.
            if (item.checkStatus == 0) {
                item.checkStatus = 2
            } else {
                item.checkStatus = 0
            }
            this.selectedPosition = index
            itemClickListener?.invoke(item, 1)
        }
    }
}
