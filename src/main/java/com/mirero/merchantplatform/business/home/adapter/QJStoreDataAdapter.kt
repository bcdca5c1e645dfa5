/*
 * Shows per-store report cards with year-on-year sales and footfall figures, each with a status
 * icon chosen from its symbol, while getStyleByPosition picks the card's background and text color
 * by position. Empty items get a placeholder background and no click. A tap on a filled card opens
 * the store's report page with its ids in the query.
 */
package com.mirero.merchantplatform.business.home.adapter

import androidx.databinding.ViewDataBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.merchantplatform.R
import com.mirero.merchantplatform.base.setDrawableStart
import com.mirero.merchantplatform.business.home.entity.ReportBrandBean
import com.mirero.merchantplatform.business.home.entity.getStyleByPosition
import com.mirero.merchantplatform.common.router.openPageByUrl
import com.mirero.merchantplatform.common.utils.getDataStatusResId
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter
import com.mirero.merchantplatform.databinding.ViewholderQjhomeStoreDataBinding

class QJStoreDataAdapter : RVItemAdapter<ReportBrandBean>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.viewholder_qjhome_store_data

    override fun onBindViewHolder(binding: ViewDataBinding, item: ReportBrandBean, position: Int) {
        binding as ViewholderQjhomeStoreDataBinding


        // Every text, icon and listener is reset here because rows are recycled, and a reused view
        // would otherwise keep the previous store's values and click.
        if (item.isEmpty()) {
            binding.tvStoreTitle.text = ""
            binding.tvStoreData11.text = ""
            binding.tvStoreData11.setDrawableStart(null)
            binding.tvStoreData12.text = ""
            binding.tvStoreData21.text = ""
            binding.tvStoreData21.setDrawableStart(null)
            binding.tvStoreData22.text = ""
            binding.root.setBackgroundResource(R.drawable.img_qj_store_no)
            binding.root.setOnClickListener(null)
            return
        }


        val style = getStyleByPosition(position)
        // Either key may be absent; a missing one leaves the background or text color that the
        // view already had.
        style["bg"]?.let { binding.root.setBackgroundResource(it) }
        style["color"]?.let {
            binding.tvStoreTitle.setTextColor(it)
            binding.tvStoreData11.setTextColor(it)
            binding.tvStoreData21.setTextColor(it)
        }
        binding.tvStoreTitle.text = "${item.plazaName}店"
        binding.tvStoreData11.text = item.salesAmountSame
        binding.tvStoreData11.setDrawableStart(getDataStatusResId(item.salesAmountSameSymbol))
        binding.tvStoreData12.text = "销售同比"
        binding.tvStoreData21.text = item.periodInSame
        binding.tvStoreData21.setDrawableStart(getDataStatusResId(item.periodInSameSymbol))
        binding.tvStoreData22.text = "客流同比"
        binding.root.setOnClickListener {
            // The query holds brandId, storeName, plazaId and storeId in that order, for example
            // brandId=3&storeName=A&plazaId=5&storeId=9 for those values.
            val params = "brandId=${item.brandId}&storeName=${item.storeName}&plazaId=${item.plazaId}&storeId=${item.storeId.toString()}"
            var url = "https://report.test.example/h5-app-report/#/auth/home-store?$params"
            it.context.openPageByUrl(url)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


}
