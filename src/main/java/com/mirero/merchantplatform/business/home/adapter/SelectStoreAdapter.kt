/*
 * Lists stores as one text row each, labelled with showName and bunkDesc joined by an underscore,
 * and hands a tapped store to selectVm.
 */
package com.mirero.merchantplatform.business.home.adapter

import androidx.databinding.ViewDataBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.business.home.vm.SelectStoreVm
import com.mirero.merchantplatform.business.mine.entity.StoreInfo
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter
import com.mirero.merchantplatform.databinding.ViewholderStoreListBinding

class SelectStoreAdapter : RVItemAdapter<StoreInfo>() {
    /**
     * The owner must set this before taps have any effect; while it is null, a tap is only
     * reported to the auto-track SDK.
     */
    var selectVm: SelectStoreVm? = null
    override fun getLayoutId(viewType: Int): Int = R.layout.viewholder_store_list

    override fun onBindViewHolder(binding: ViewDataBinding, item: StoreInfo, position: Int) {
        binding as ViewholderStoreListBinding
        binding.tvStore.text = "${item.showName}_${item.bunkDesc}"

        binding.root.setOnClickListener {
            selectVm?.selectStore(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

}
