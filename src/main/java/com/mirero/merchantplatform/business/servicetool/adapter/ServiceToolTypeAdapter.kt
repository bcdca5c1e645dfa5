/*
 * Lists tool categories as text rows and marks the selected row with a white background. A tap
 * stores the tapped position and redraws every row, so the old highlight clears. It then asks the
 * service tool view model to show that category's tools. selectPosition starts at 0, so the first
 * row is highlighted before any tap.
 */
package com.mirero.merchantplatform.business.servicetool.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.business.servicetool.entity.ServiceToolBean
import com.mirero.merchantplatform.business.servicetool.vm.ServiceToolVm
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter

class ServiceToolTypeAdapter : RVItemAdapter<ServiceToolBean>() {
    var vm: ServiceToolVm? = null

    var selectPosition = 0

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.adapter_service_tool_type_layout
    }

    override fun onBindViewHolder(binding: ViewDataBinding, item: ServiceToolBean, position: Int) {
        val root = binding.root as TextView
        root.text = item.name
        if (selectPosition == position)
            root.setBackgroundColor(Color.WHITE)
        else
            root.setBackgroundColor(Color.TRANSPARENT)
        root.setOnClickListener {
            selectPosition = position
            notifyDataSetChanged()
            vm?.showToolList(item)
        }
    }


}
