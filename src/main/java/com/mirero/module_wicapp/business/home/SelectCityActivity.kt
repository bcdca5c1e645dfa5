/*
 * Lets the user pick a city, by searching or tapping the list, or from location. The chosen city
 * is recorded in the history cache and returned as the result. A chosen city goes through
 * checkCity and is saved directly when the view model knows it. Otherwise a location permission
 * request decides between the nearest city and a fallback alert. The view model's LiveData feeds
 * the list and the current city back into cityView.
 */
package com.mirero.module_wicapp.business.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.mirero.module_common.api.model.CityInfoBean
import com.mirero.module_common.base.BaseActivity
import com.mirero.module_common.base.BaseAlertDialog
import com.mirero.module_wicapp.R
import com.mirero.module_wicapp.business.home.dialog.CityTipsDialog
import com.mirero.module_wicapp.business.home.vm.SelectCityVm

import app.binding.SelectCityBaseBinding
import app.cache.AppSettingsCacheHolder
import app.files.StatusBarUtils

import extensions.getScreenLocation
import extensions.setVisible
import app.files.requestLocationPermission

import logging.Logger

import com.mirero.module_wicapp.BR

class SelectCityActivity : BaseActivity<SelectCityBaseBinding, SelectCityVm>() {
    override fun getLayoutId(): Int = R.layout.wic_activity_select_city
    override fun getVariableId(): Int = BR.viewModel

    override fun initData(savedInstanceState: Bundle?) {
        vdb.searchEditText.setOnEditCompleteListener {
            vdb.clearImage.setVisible(!it.isNullOrEmpty())
            viewModel.filterCities(it)
        }
        vdb.clearImage.setOnClickListener {
            vdb.searchEditText.setText("")
        }

        vdb.cityView.setOnCitySelectListener {cityInfo->
            checkCity(cityInfo)
        }

        // Cities picked by the view model, such as after a location check, take the same path as a
        // tap in the list.
        viewModel.selectedCityLiveData.observe(this){
            checkCity(it)
        }

        vdb.cityView.setOnLocationListener {
            viewModel.toCheckLocation(it)
        }

        viewModel.cityListLiveData.observe(this){
            val cityBundle = intent.getBundleExtra("cityBundle")
            // The highlighted city comes from the caller's bundle. Without a bundle or that entry,
            // it falls back to the nearest city.
            val checkedCityInfo= cityBundle?.getParcelable<CityInfoBean>("currentCityInfo")?: CityInfoBean.getNearestCity()
            vdb.cityView.setCityData(it,checkedCityInfo)
        }

        viewModel.checkedCityLiveData.observe(this){cityInfo->
            if(cityInfo==null){
                showCityTipsDialog()
                viewModel.currentCity=CityInfoBean.getNearestCity()
            }else{
                viewModel.currentCity=cityInfo
            }
            vdb.cityView.updateCurrentCity(viewModel.currentCity)
        }
    }

    private fun checkCity(it : CityInfoBean) {
        Logger.log("checkCity==bean==>"+it.cityName+"==="+it.dataType)
        if(viewModel.containsCity(it)){
            saveCityAndFinish(it)
        }else {
            // Granting permission saves the nearest city with showCityTips true. Denying shows the
            // alert, with wording chosen by whether dataType is 2.
            requestLocationPermission(this, onDenied = { _ ->
                showNoMerchantAlert(if (it.dataType == 2) "选" else "在")
            }) {
                saveCityAndFinish(CityInfoBean.getNearestCity(),true)
            }
        }
    }


    override fun onBackPressed() {
        // With no current city, no history entry is added and no result is set before the activity
        // closes.
        viewModel.currentCity?.also {
            AppSettingsCacheHolder.getInstance().addHistoryCity(it)
            setResult(RESULT_OK)
        }

        super.onBackPressed()
    }

    override fun setStatusBarColor() {
        StatusBarUtils.setStatusBarColor(this,Color.parseColor("#FFFFFF"))
    }

    private var tipsDialog: CityTipsDialog ?= null
    private fun showCityTipsDialog() {
        val currentLocationItemView = vdb.cityView.getLocationItemView()
        val sy = currentLocationItemView?.getScreenLocation()
        // Nothing is shown if the location item view or its screen position is unavailable. The
        // dialog is created once, then reused and moved.
        sy?.also {
            if(tipsDialog==null){
                tipsDialog = CityTipsDialog(this,"SELECT_CITY")
            }
            tipsDialog?.setXY( it[0], sy[1])
            tipsDialog?.show()
        }
    }

    private fun saveCityAndFinish(it: CityInfoBean, str: Boolean = false) {
        // apply changes the caller's bean itself, setting its dataType to 2 before storing it.
        AppSettingsCacheHolder.getInstance().addHistoryCity(it.apply {
            dataType=2
        })
        setResult(RESULT_OK, Intent().putExtra("showCityTips",str))
        finish()
    }

    private fun showNoMerchantAlert( str: String) {
        BaseAlertDialog(this,"您所${str}城市暂无商场数据，已为您推荐北京")
            .setPositiveListener("知道了") {
                // Confirming saves the default city with showCityTips false. With the negative
                // button hidden, confirming is the only choice offered.
                saveCityAndFinish(CityInfoBean.getDefault())
            }
            .setNegativeGone()
            .show()
    }
}
