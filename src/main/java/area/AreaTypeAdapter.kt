/*
 * Shows a fixed list of four area-sort labels, set when the adapter is built. A tap passes the
 * label to typeSelectListener and then rebinds every row.
 */
package area

import androidx.databinding.ViewDataBinding
import app.binding.LabelBinding
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_wicapp.R
import logging.Logger

class AreaTypeAdapter : BaseBindingAdapter<String>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.wic_item_area_type_layout
    }

    init {
        // The labels are fixed at construction; setData replaces them.
        setData(listOf("按热门", "按县级", "按地区", "按省份"))
    }

    var typeSelectListener: ((String) -> Unit)? = null

    override fun bind(binding: ViewDataBinding, item: String, index: Int) {
        Logger.debug("TypeAdapter==onBindViewHolder==$index==>")
        val vb = binding as LabelBinding
        vb.labelText.text = item
        vb.root.setOnClickListener { _ ->
            typeSelectListener?.invoke(item)
            notifyDataSetChanged()
        }
    }

}
