/*
 * Fills a CustomViewSwitcher with notice items. The overrides give the base class the item layout,
 * a holder factory, and a binder that writes the title and month-day and attaches a click handler.
 * A click opens the page built from the item's informationId and sends a home button tracking
 * event.
 */
package com.mirero.module_wicapp.business.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import analytics.SensorsTracker
import app.files.ChatUrlUtils
import app.route.RouteHelper
import com.mirero.module_common.api.model.InformationBean.ItemBean
import com.mirero.module_common.view.CustomViewSwitcher
import com.mirero.module_wicapp.R
import logging.Logger

class NoticeView(context: Context, attrs: AttributeSet?) :
    CustomViewSwitcher<ItemBean?, NoticeView.ViewHolder>(context, attrs) {

    class ViewHolder : CustomViewSwitcher.ViewHolder {
        /**
         * Nullable because findViewById finds nothing when the layout lacks the id, and binding
         * then skips that view.
         */
        val titleView: TextView?
        val dateView: TextView?

        constructor(view: View) : super(view) {
            Logger.log("SwitchHandler==findViewById==")
            titleView = view?.findViewById(R.id.notice_item_tv)
            dateView = view?.findViewById(R.id.notice_date_tv)
        }
    }

    override val itemLayoutResId: Int get() {
        return R.layout.wic_home_notice_item_view
    }

    override fun createHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindHolder(holder: ViewHolder, t: ItemBean?) {
        Logger.log("SwitchHandler==onBindItemView==$t")
        holder.titleView?.text = t?.informationTitle
        holder.dateView?.text = t?.monthDay

        // Setting the listener on each bind replaces the one from the previously shown item, so a
        // click always uses the current item.
        holder.view?.setOnClickListener {
            onItemClick(t, it)
        }

    }

    private fun onItemClick(t: ItemBean?, it: View) {
        RouteHelper.openPage(
            it.context, ChatUrlUtils.buildUrl(t?.informationId ?: "")
        )
        SensorsTracker.trackHomeButtonEvent {
            buttonType = "viewDetail"
            category = "walkingLantern"
            detailId = t?.informationId ?: ""
        }
    }


}
