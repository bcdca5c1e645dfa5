/*
 * Drives a city picker screen. onCreate loads the opened cities on the IO dispatcher, sorts them
 * and puts them in cityListLiveData. filterCities and toCheckLocation both read that list: the
 * first fills searchResults for the search view, and the second reverse-looks-up a located city.
 * Results reach the UI through LiveData and observable fields. Because toCheckLocation depends on
 * the list, a location checked before the list loads always yields null.
 */
package com.mirero.module_wicapp.business.home.vm

import api.service.Api
import app.home.adapter.CityAdapter
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.service.catchError
import api.service.catchException
import api.service.next
import app.cache.AppSettingsCacheHolder
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.CityInfoBean
import com.mirero.module_common.api.model.LocationBean
import com.mirero.module_common.api.model.request.newRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

class SelectCityVm : BaseViewModel() {

    /**
     * Filled only by filterCities, with either the matching cities or one placeholder entry.
     */
    val searchResults = ObservableArrayList<CityInfoBean>()
    val emptyVisibility = ObservableInt(View.GONE)

    // 所有已开通城市，通过接口获取
    val cityListLiveData = MutableLiveData<List<CityInfoBean>>()

    val selectedCityLiveData = MutableLiveData<CityInfoBean>()

    var currentCity: CityInfoBean? = null

    // 定位所在城市，仅当其在已开通城市列表中时有值
    val checkedCityLiveData = MutableLiveData<CityInfoBean>()

    val cityAdapter: CityAdapter

    init {
        cityAdapter = CityAdapter()
        // The adapter keeps a back-reference to this ViewModel.
        cityAdapter.viewModel = this@SelectCityVm
    }

    /**
     * 是已开通城市列表中是否包含对应的城市
     */
    fun containsCity(cityInfoBean: CityInfoBean): Boolean {
        // Returns false while the list is not yet loaded. The match relies on CityInfoBean
        // equality.
        return cityListLiveData.value?.contains(cityInfoBean) ?: false
    }

    fun filterCities(str: String?) {
        // Cleared first, so a null or empty query leaves the list empty and shows the empty view.
        searchResults.clear()
        if (!str.isNullOrEmpty()) {
            val cityList = ArrayList<CityInfoBean>()
            cityListLiveData.value?.forEach {
                // Uses a case-sensitive substring match. For example, the query "an" matches a
                // cityName of "Xian".
                if (it.cityName?.contains(str) == true) {
                    cityList.add(it)
                }
            }
            if (cityList.isEmpty()) {
                // When nothing matches, a single row with dataType 100 and a notice text is added.
                // The list is therefore not empty, so emptyVisibility stays GONE.
                CityInfoBean().apply {
                    cityName = "很遗憾，您搜索的城市暂未开通线上服务"
                    dataType = 100
                    searchResults.add(this)
                }
            } else {
                searchResults.addAll(cityList)
            }
        }
        // VISIBLE happens only for a null or empty query, because a failed search still adds the
        // placeholder row.
        if (searchResults.size != 0) {
            emptyVisibility.set(View.GONE)
        } else emptyVisibility.set(
            View.VISIBLE
        )
    }

    /**
     * Sends the coordinates to queryGdCoordinate. On success, it writes the returned cityCode into
     * the same location object and caches it. checkedCityLiveData is then set only if the returned
     * city is in the opened list.
     */
    fun toCheckLocation(location: LocationBean) {
        viewModelScope.launch {
            flow {
                val request = newRequestBody(
                    "latitude" to location.latitude,
                    "longitude" to location.longitude,
                )
                val data = Api.queryGdCoordinate(request)
                // A null response throws here, so the failure reaches the catch operator below.
                requireNotNull(data) { "数据非法，获取响应数据为空" }
                emit(data)
            }
                .flowOn(Dispatchers.IO)
                .onEach {
                    // Only closes loading. This method never calls showLoading itself.
                    closeLoading()
                }
                .catch { cause ->
                    closeLoading()
                    // Rethrows what catchException returns, so the failure continues downstream
                    // instead of being swallowed here.
                    throw catchException(this@SelectCityVm, cause, true, false)
                }
                .catchError {
                    checkedCityLiveData.value = null
                }
                .next { response ->
                    if (response.data == null) {
                        checkedCityLiveData.value = null
                    } else {
                        // Stores an empty string when the response has no cityCode.
                        location.cityCode = response.data?.cityCode ?: ""
                        AppSettingsCacheHolder.getInstance().setLocation(location)
                        // 判断城市接口请求城市编码是否在开通城市列表中

                        val match = containsCity(response.data ?: return@next)
                        checkedCityLiveData.value =
                            if (match) response.data else null
                    }
                }
        }
    }

    override fun onCreate() {
        super.onCreate()
        viewModelScope.launch {
            showLoading()
            flow {
                val request = newRequestBody(
                    "state" to 5
                )
                val data = Api.getProjectCityList(request)
                requireNotNull(data) { "数据非法，获取响应数据为空" }
                emit(data)
            }
                .flowOn(Dispatchers.IO)
                .onEach {
                    closeLoading()
                }
                .catch { cause ->
                    closeLoading()
                    throw catchException(this@SelectCityVm, cause, true, false)
                }
                .next { response ->
                    if (response.data != null) {
                        // Sorts by cityInitial using compareValues, which puts null initials
                        // first.
                        cityListLiveData.value = response.data?.sortedWith { git1, git2 ->
                            compareValues(git1.cityInitial, git2.cityInitial)
                        }
                        Logger.log("getCityList===>${cityListLiveData.value}")
                    }
                }
        }
    }


}
