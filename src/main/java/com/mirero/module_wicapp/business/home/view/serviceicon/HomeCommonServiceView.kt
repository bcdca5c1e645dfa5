/*
 * Sets up the shared icon panel as a collapsible section: the arrow is shown, the store name
 * hidden and the grid starts at zero height. Tapping the title row toggles the grid and logs a
 * "switch" button event and a view click.
 */
package com.mirero.module_wicapp.business.home.view.serviceicon

import android.content.Context
import android.util.AttributeSet
import analytics.SensorsTracker.trackHomeButtonEvent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import extensions.setVisible

class HomeCommonServiceView  @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ServiceIconView(context, attributeSet, defStyleAttr) {
    init {
        arrowIv.setVisible(true)
        storeNameTv.setVisible(false)
        // The icon grid starts collapsed
        iconGridView?.layoutParams = iconGridView?.layoutParams?.also {
            it.height = 0
        }
        titleLl?.setOnClickListener {
            // Passes no callback and the default fromUser of false through to the grid's toggle.
            closeOrExpand()
            trackHomeButtonEvent {
                buttonType = "switch"
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
