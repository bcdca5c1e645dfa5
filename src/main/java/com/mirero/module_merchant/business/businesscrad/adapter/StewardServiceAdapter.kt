/*
 * Binds each StewardServiceModel row by setting it as the layout's model variable;
 * BaseBindingAdapter does the inflating and calls bind for each position.
 */
package com.mirero.module_merchant.business.businesscrad.adapter

import androidx.databinding.ViewDataBinding
import app.ui.scroll.BaseBindingAdapter
import com.mirero.module_common.api.model.StewardServiceModel
import com.mirero.module_merchant.R
import com.mirero.module_wicapp.BR

/**
 * Rows of the manager card's steward services (viewholder_steward_service, bound through
 * StewardServiceBindingImpl's model variable).
 */
class StewardServiceAdapter : BaseBindingAdapter<StewardServiceModel>() {

    override fun getLayoutId(viewType: Int) = R.layout.viewholder_steward_service

    override fun bind(binding: ViewDataBinding, item: StewardServiceModel, position: Int) {
        // setVariable returns false, with nothing bound, if the layout has no variable with this
        // id.
        binding.setVariable(BR.model, item)
    }
}
