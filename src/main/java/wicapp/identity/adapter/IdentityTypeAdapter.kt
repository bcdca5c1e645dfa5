package wicapp.identity.adapter

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.binding.IdentityTypeBinding
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.IdentityCollectBean
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.main.vm.IdentityCollectVm

/**
 * Identity types of the questionnaire (one per page of the pager). The type of the current page
 * shows its selected look; the badge counts the labels chosen in that type. A tap turns to that
 * type's page.
 */
class IdentityTypeAdapter : BaseBindingAdapter<IdentityCollectBean>() {

    var vm: IdentityCollectVm? = null

    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.wic_item_identity_type_layout
    }

    override fun bind(binding: ViewDataBinding, item: IdentityCollectBean, position: Int) {
        binding as IdentityTypeBinding
        val selected = position == selectedPosition
        val name = item.showIdentityName()
        binding.commonTextView.text = name
        binding.selectTextView.text = name
        binding.typeNameView.text = name
        binding.commonLayout.isVisible = !selected
        binding.selectLayout.isVisible = selected
        // Number of labels chosen in this type; hidden while none is chosen.
        binding.extraTextView.text = item.selectCount.toString()
        binding.extraTextView.isVisible = item.selectCount > 0
        binding.root.setOnClickListener {
            vm?.onTypeItemClick(position)
        }
    }
}
