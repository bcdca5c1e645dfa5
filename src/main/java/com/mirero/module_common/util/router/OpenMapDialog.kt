/*
 * Bottom dialog that offers three map apps for navigating to a destination. Each option calls
 * MapNavigator.openMap with its index (0, 1 or 2) and the destination name and coordinates, using
 * empty strings for null values. It then starts the foreground keep-alive through AppUtils,
 * dismisses the dialog and reports the click to Sensors Data tracking. Cancel only dismisses and
 * tracks.
 */
package com.mirero.module_common.util.router

import android.content.Context
import com.telvavio.lib_base.dialog.BaseBottomDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.mirero.module_common.R
import app.ui.MapOptionsBinding
import app.files.AppUtils
import app.files.MapNavigator

class OpenMapDialog(
    var c: Context,
    var destinationName: String?,
    var lat: String?,
    var lng: String?
) : BaseBottomDialog<MapOptionsBinding>(c) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_open_map
    }

    override fun initData() {
        // baiduMapOption passes index 0, gaodeMapOption 1 and tencentMapOption 2; the index is the
        // only difference between the three handlers.
        vdb.baiduMapOption.setOnClickListener { view ->
            MapNavigator.openMap(
                context,
                0,
                destinationName ?: "",
                lat ?: "",
                lng ?: ""
            )
            // Started after the map app is launched, before the dialog is dismissed.
            AppUtils.startForegroundKeepAlive(context)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        vdb.gaodeMapOption.setOnClickListener { view ->
            MapNavigator.openMap(
                context,
                1,
                destinationName ?: "",
                lat ?: "",
                lng ?: ""
            )
            AppUtils.startForegroundKeepAlive(context)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        vdb.tencentMapOption.setOnClickListener { view ->
            MapNavigator.openMap(
                context,
                2,
                destinationName ?: "",
                lat ?: "",
                lng ?: ""
            )
            AppUtils.startForegroundKeepAlive(context)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Cancel does not open a map and does not start the keep-alive.
        vdb.cancelText.setOnClickListener { view ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
