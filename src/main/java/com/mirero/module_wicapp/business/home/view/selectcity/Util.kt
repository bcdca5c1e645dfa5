/*
 * Binds the city-list row types and runs the location request. Each bind function casts the given
 * ViewDataBinding to one concrete binding class, so any other binding type throws
 * ClassCastException. Click handlers call the supplied listener when it is present and then report
 * the click to the Sensors tracking helper. bindLocationItem wires a relocate tap to
 * requestLocation, which asks for location permission through three callbacks.
 */
package com.mirero.module_wicapp.business.home.view.selectcity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.AppSettingsCacheHolder
import city.HistoryAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.mirero.module_common.api.model.CityInfoBean
import com.mirero.module_common.api.model.LocationBean
import com.mirero.module_common.base.BaseAlertDialog
import com.mirero.module_common.base.getDp
import app.binding.CityItemBindingBase
import app.binding.HistoryBinding
import app.binding.TwoTextViewBinding
import app.files.AppUtils
import app.files.requestLocationPermission
import kotlin.jvm.internal.Ref
import app.files.openPermissionSettings

fun bindCityItem(binding: ViewDataBinding, item: CityInfoBean, pos: Int, l: ((CityInfoBean) -> Unit)?) {
    val b = binding as CityItemBindingBase
    b.cityTv.setText(item.cityName)
    // Last-in-group is checked first, so a one-row group, which is both first and last, gets the
    // rounded bottom and the divider. The first-in-group and middle branches set the same state.
    if (item.mIsLastInGroup) {
        b.cityTv.setBackground(GradientDrawable().apply {
            setColor(Color.WHITE)
            // The radii are four x/y pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the two bottom corners are rounded, by 10dp.
            cornerRadii = floatArrayOf(getDp(0f), getDp(0f), getDp(0f), getDp(0f),
                getDp(10f), getDp(10f), getDp(10f), getDp(10f))
        })
        b.lineView.setVisibility(View.VISIBLE)
        b.contentFrame.setVisibility(View.GONE)

    } else if (item.mIsFirstInGroup) {
        b.cityTv.setBackgroundColor(Color.WHITE)
        b.lineView.setVisibility(View.GONE)
        b.contentFrame.setVisibility(View.VISIBLE)
    } else {
        b.cityTv.setBackgroundColor(Color.WHITE)
        b.lineView.setVisibility(View.GONE)
        b.contentFrame.setVisibility(View.VISIBLE)
    }

    b.cityTv.setOnClickListener(object: View.OnClickListener{
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            l?.invoke(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    })
}

fun bindCityGrid(binding: ViewDataBinding, listener: ((CityInfoBean) -> Unit)?) {
    val b = binding as HistoryBinding
    val mLayoutManager: RecyclerView.LayoutManager =
        object : GridLayoutManager(b.root.context, 4) {
            override fun canScrollVertically(): Boolean {
                return false //禁止滑动
            }
        }
    b.historyList.setLayoutManager(mLayoutManager)
    val adapter: HistoryAdapter = HistoryAdapter()
    // History is read from the cache on every bind, so a rebind shows the current history.
    adapter.setData(AppSettingsCacheHolder.getInstance().getHistoryCities())
    adapter.setOnCitySelectListener(listener)
    b.historyList.setAdapter(adapter)
}

fun bindLocationItem(binding: ViewDataBinding, item: CityInfoBean, cl: ((CityInfoBean) -> Unit)?, l: ((LocationBean) -> Unit)?) {
    // 记录权限是否同意
    val locationPermission = Ref.BooleanRef()
    val context = binding.root.context
    val b = binding as TwoTextViewBinding
    val locationBean: LocationBean = AppSettingsCacheHolder.getInstance().getLocation()
    b.secondText.setText(locationBean.cityName)
    // 初始显示当前城市
    b.secondText.setText(item.cityName)
    // 点击定位城市 -> 重新定位
    b.firstText.setOnClickListener(object: View.OnClickListener{
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // showDialog is true here, so a refused or unavailable location leads to a settings
            // dialog.
            requestLocation(b, context, item, locationPermission, l, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    })
    b.secondText.setOnClickListener(object: View.OnClickListener{
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            cl?.invoke(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

    })
}


fun requestLocation(
    b: TwoTextViewBinding,
    context: Context,
    item: CityInfoBean,
    locationPermission: Ref.BooleanRef,
    l: ((LocationBean) -> Unit)?,
    showDialog: Boolean
) {
    // The placeholder stays until a callback replaces it. Only the first two callbacks restore
    // item.cityName.
    b.secondText.setText("定位中...")
    // Both failure callbacks clear the flag and show a dialog only when showDialog is true. The
    // first dialog opens the system location settings, and the second opens the permission
    // settings.
    requestLocationPermission(context, {
        b.secondText.setText(item.cityName)
        locationPermission.element = false
        if (showDialog) {
            val dialog = BaseAlertDialog(context,
                    "获取当前城市，需要打开定位服务"
                )
                .setPositiveListener("去设置") { _ ->
                    AppUtils.openLocationSettings(context)
                }
            dialog.show()
        }
    }, {
        b.secondText.setText(item.cityName)
        // 申请权限失败时，给标记设置false
        locationPermission.element = false
        // 是否弹开启定位弹窗
        if (showDialog) {
            val dialog = BaseAlertDialog(
                context,
                "获取当前城市，需要打开位置权限"
            )
                .setPositiveListener("去设置") { v ->
                    openPermissionSettings(context, it)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }


            dialog.show()
        }
    }, {
        // On success the flag is set, and l receives the location read from the cache at that
        // moment. A null l skips delivery.
        locationPermission.element = true
        l?.invoke(AppSettingsCacheHolder.getInstance().getLocation())
    })
}

/**
 * 城市显示名：定位得到的名称带“市”后缀（如“北京市”），显示时去掉；null 显示为空。
 */
fun formatCityName(cityName: String?): String {
    // Only one trailing occurrence is removed, and a name without it is returned unchanged.
    return cityName.orEmpty().removeSuffix("市")
}
