package wicapp.identity.adapter

import androidx.databinding.ViewDataBinding
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.IdentityCollectBean
import com.mirero.module_wicapp.BR
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.main.vm.IdentityLabelVm

/**
 * Labels of one identity type. The label item layout binds its text and checked look from the
 * variable `item`; a tap checks or unchecks the label and recounts the choice.
 */
class IdentityLabelAdapter : BaseBindingAdapter<IdentityCollectBean.IdentityLabelItemBean>() {

    var vm: IdentityLabelVm? = null

    override fun getLayoutId(position: Int): Int {
        return R.layout.wic_item_identity_label_layout
    }

    override fun bind(binding: ViewDataBinding, item: IdentityCollectBean.IdentityLabelItemBean, position: Int) {
        binding.setVariable(BR.item, item)
        binding.root.setOnClickListener {
            item.isCheck = !item.isCheck
            notifyItemChanged(position)
            vm?.onLabelClick(item)
        }
    }
}
