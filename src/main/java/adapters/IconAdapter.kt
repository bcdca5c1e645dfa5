package adapters

import androidx.databinding.ViewDataBinding
import app.binding.IconLabelBinding
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_wicapp.R
import extensions.loadImage

/**
 * Cells of IconListFragment's icon grid, one per string of its list: the string's image (the
 * default icon when it names no image) above the string itself.
 */
class IconAdapter : BaseBindingAdapter<String>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.wic_item_top_icon_layout

    override fun bind(binding: ViewDataBinding, item: String, position: Int) {
        val itemBinding = binding as IconLabelBinding
        itemBinding.labelIcon.loadImage(item, placeholder = R.drawable.img_default_wic)
        itemBinding.labelText.text = item
    }
}
