/*
 * Lists plaza activities as rows showing the period, the detail text and the name in brackets,
 * optionally with a header layout at the top and the plaza name on each row; tapping a row opens
 * the activity's page through the router.
 */
package com.mirero.merchantplatform.business.home.adapter

import androidx.databinding.ViewDataBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.merchantplatform.R
import com.mirero.module_common.api.model.PlazaActivityItemBean
import app.files.ChatUrlUtils
import app.route.RouteHelper
import com.mirero.merchantplatform.common.widget.recyclerview.RVItemAdapter
import databinding.RecordItemBaseBinding

/**
 * 首页活动
 * @param showHeader 是否显示头部及广场名称
 */
class PlazaActivityAdapter constructor(var showHeader: Boolean = false) :
    RVItemAdapter<PlazaActivityItemBean>() {

    val TYPE_HEAD = 0x00
    val TYPE_ITEM = 0x01

    override fun getLayoutId(viewType: Int): Int {
        return if (showHeader && viewType == TYPE_HEAD) R.layout.viewholder_plaza_avtivity_header
        else
            R.layout.viewholder_plaza_avtivity
    }

    /**
     * With showHeader on, only position 0 is a header; otherwise the base type is used, and
     * getLayoutId still picks the row layout because it checks showHeader before comparing with
     * TYPE_HEAD.
     */
    override fun getItemViewType(position: Int): Int {
        if (showHeader)
            if (position == 0)
                return TYPE_HEAD
            else
                return TYPE_ITEM
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(binding: ViewDataBinding, item: PlazaActivityItemBean, position: Int) {
        // Only a RecordItemBaseBinding is filled in; any other binding gets no text and no click
        // listener.
        if (binding is RecordItemBaseBinding){
            binding.timeText.text = "活动时间：" + item.startTime + "-" + item.endTime
            // Cleared rather than skipped so that a reused row never keeps an old plaza name.
            binding.plazaText.text = if (showHeader) item.plazaName else ""
            binding.titleText.text = item.detail
            binding.typeText.text = "【" + item.name + "】"
            binding.root.setOnClickListener {
                val url = ChatUrlUtils.toPageUrl(item.id)
                RouteHelper.openPage(context, url)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
