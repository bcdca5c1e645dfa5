/*
 * Draws the filter tabs of the application list and keeps exactly one highlighted. Tapping a tab
 * records its position and redraws every tab. It then sets the ApplyVm's currentType to that tab's
 * type and asks the view model to refresh.
 */
package com.mirero.merchantplatform.business.mine.adapter

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.business.mine.entity.ApplyTabItemBean
import com.mirero.merchantplatform.business.mine.vm.ApplyVm
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter
import com.mirero.merchantplatform.databinding.ViewholderGridTabBinding

class ApplyTabAdapter: RVItemAdapter<ApplyTabItemBean>(){
    override fun getLayoutId(viewType: Int)= R.layout.viewholder_grid_tab
    /**
     * Index of the highlighted tab, starting at the first tab; each bound position is compared
     * against it.
     */
    var selectPosition=0
    override fun onBindViewHolder(binding: ViewDataBinding, item: ApplyTabItemBean, position: Int) {
        binding as ViewholderGridTabBinding
        binding.btnItem.text = item.title
        if (selectPosition == position) {
            binding.btnItem.setTextColor(ContextCompat.getColor(context,R.color.app_red))
            binding.btnItem.setBackgroundResource(R.drawable.bg_line_border_red)
        } else {
            binding.btnItem.setBackgroundResource(R.drawable.bg_line_border_gray)
            binding.btnItem.setTextColor(ContextCompat.getColor(context,R.color.text_gray_6))
        }


        // The click uses the position captured at bind time. notifyDataSetChanged rebinds all tabs
        // so the old highlight clears. If vm is unset, the highlight still moves but no refresh
        // happens.
        binding.btnItem.setOnClickListener {
            selectPosition = position
            notifyDataSetChanged()
            vm?.currentType = item.type

            vm?.onRefresh()
        }
    }
    var vm: ApplyVm?=null
}
