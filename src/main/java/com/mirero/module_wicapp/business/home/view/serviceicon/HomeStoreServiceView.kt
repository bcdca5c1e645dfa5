/*
 * Sets up the shared icon panel as a store section: a fixed title, the store name shown, the arrow
 * hidden, the preview row hidden with View.INVISIBLE, and the grid collapsed to zero height.
 * Tapping the title row does not expand the grid. It opens the store selection route, then logs a
 * "viewList" button event for the store category and a view click.
 */
package com.mirero.module_wicapp.business.home.view.serviceicon

import android.content.Context
import android.util.AttributeSet
import android.view.View
import analytics.SensorsTracker.trackHomeButtonEvent
import app.route.RouteHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import extensions.setVisible

class HomeStoreServiceView  @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ServiceIconView(context, attributeSet, defStyleAttr) {
    init {
        titleTv?.text = "店铺服务"
        arrowIv.setVisible(false)
        storeNameTv.setVisible(true)
        closeFl.setVisible(false, View.INVISIBLE)
        // The icon grid starts collapsed
        iconGridView?.layoutParams = iconGridView?.layoutParams?.also {
            it.height = 0
        }
        titleLl?.setOnClickListener {
            RouteHelper.openPage(it.context, "/selectStore", 1644)
            trackHomeButtonEvent {
                buttonType = "viewList"
                category = "myStore"
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
