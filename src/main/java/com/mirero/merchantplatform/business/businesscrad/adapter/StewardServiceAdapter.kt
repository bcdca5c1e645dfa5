/*
 * Shows steward service entries in a RecyclerView with one layout for every row, handing each
 * StewardServiceModel to that row's data binding under a fixed generated variable id.
 */
package com.mirero.merchantplatform.business.businesscrad.adapter

import androidx.databinding.ViewDataBinding
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.business.businesscrad.entity.StewardServiceModel
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter

class StewardServiceAdapter : RVItemAdapter<StewardServiceModel>() {

    override fun getLayoutId(viewType: Int) = R.layout.viewholder_steward_service

    override fun onBindViewHolder(binding: ViewDataBinding, item: StewardServiceModel, position: Int) {
        binding.setVariable(45, item)
    }
}
