/*
 * Chooses a city for the home screen, then loads hot malls and two sets of ad banners for that
 * city's code into observable fields the view binds to. Control starts in onCreate or
 * onLoginSuccess and goes to loadDataByCity. That calls getCurrentCityBean, whose callback sets
 * cityInfo, cityNameData and cityCodeData before loadAllHomeData launches three independent
 * requests, all of which send cityCodeData. Every loader except loadAllHomeData returns at once
 * when miniRequestEnable on newHomePageEnable is false, and onCreate shows simpleLayout in that
 * case. loadHotMallList can call loadDataByCity again with the default city.
 */
package com.mirero.module_wicapp.business.home.vm

import api.service.Api
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.service.catchError
import api.service.catchException
import api.service.next
import app.cache.AppSettingsCacheHolder
import app.cache.EnabledCityCacheHolder
import com.telvavio.lib_base.base.BaseResponse
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.api.model.ADBannerItemBean
import com.mirero.module_common.api.model.CityInfoBean
import com.mirero.module_common.api.model.HotMallItemBean
import com.mirero.module_common.api.model.miniRequestEnable
import com.mirero.module_common.api.model.request.newRequestBody
import com.mirero.module_common.base.LoginManager
import com.mirero.module_common.base.OnLoginSuccessListener
import com.mirero.module_common.vm.MainVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import com.mirero.module_wicapp.business.home.view.selectcity.formatCityName

/**
 * Registered as a login observer in onCreate and removed in onCleared, so each successful login
 * reloads the city and all home data.
 */
open class BaseHomeVm : BaseViewModel(), OnLoginSuccessListener {

    /**
     * Read only by loadBannerList; when null, the latch wait is skipped and storeInfo is null, so
     * the outside-store banner code is requested.
     */
    var mainVm: MainVm? = null

    /**
     * Holds the city last chosen by loadDataByCity, with its cityName replaced by the formatted,
     * untruncated name.
     */
    var cityInfo: CityInfoBean? = null
    val cityNameData = ObservableField<String>()
    /**
     * Sent as cityCode by all three loaders, as an empty string while unset, so it must be
     * assigned before loadAllHomeData runs.
     */
    val cityCodeData = MutableLiveData<String>()

    /**
     * hotMallLiveData is given this same list instance after each successful load.
     */
    val hotMallList: ObservableArrayList<HotMallItemBean> = ObservableArrayList<HotMallItemBean>()
    val hotMallLiveData = MutableLiveData<ArrayList<HotMallItemBean>>()

    /**
     * 商城resources广告位列表
     */
    val adBannerList = ObservableArrayList<ADBannerItemBean>()

    /**
     * 入户后的banner
     */
    val bannerList = ObservableArrayList<ADBannerItemBean.ItemBean>()


    //是否简单模式
    val simpleLayout: ObservableBoolean = ObservableBoolean(false)

    /**
     * Picks a city in priority order: the given bean, then the first history city, then a location
     * lookup. The Boolean passed to callback is true only on the location path, both on success
     * and on failure. With the switch off, callback is never invoked.
     */
    fun getCurrentCityBean(
        bean: CityInfoBean?,
        callback: (CityInfoBean, Boolean) -> Unit
    ) {
        var appConfigBean = AppSettingsCacheHolder.getInstance().getAppConfig()
        //新增小程序的开关
        if (!miniRequestEnable(appConfigBean?.newHomePageEnable)) {
            return
        }
        // An explicit bean wins outright and the location is neither read nor refreshed.
        if (bean != null) {
            Logger.log("getHomeShowCityBean==当前的城市数据请求后没数据了！！！！！则从默认的北京数据数据获取")
            callback.invoke(bean, false)
            return
        }
        //没有历史数据去查找定位城市是否存在，都存在就用定位城市显示
        val hList = AppSettingsCacheHolder.getInstance().getHistoryCities()
        if (hList != null && hList.isNotEmpty()) {
            Logger.log("getHomeShowCityBean==从历史数据数据获取")
            callback.invoke(hList[0], false)
            return
        }
        // Reached only with no bean and no history; the request runs on IO and the callback runs
        // from next.
        viewModelScope.launch {
            flow {
                Logger.log("getHomeShowCityBean==从定位数据获取")
                val location = AppSettingsCacheHolder.getInstance().getLocation()
                val result = Api
                    .queryGdCoordinate(
                        newRequestBody(
                            "latitude" to location.latitude,
                            "longitude" to location.longitude
                        )
                    )?.run {
                        this.let {
                            // The location is modified in place with the response's cityCode, or
                            // an empty string, and saved before the enabled-city check, so it
                            // keeps the located code even when a nearest city replaces it below.
                            AppSettingsCacheHolder.getInstance().setLocation(
                                location.apply {
                                    cityCode = this@run.data?.cityCode ?: ""
                                })
                            // Uses equals on CityInfoBean; a null enabled-city list also falls to
                            // the nearest-city branch.
                            if (EnabledCityCacheHolder.getInstance().getEnabledCities()
                                    ?.contains(this.data) == true
                            ) {
                                Logger.log("getHomeShowCityBean==定位城市可用")
                                this
                            } else {
                                Logger.log("getHomeShowCityBean==定位城市不可用==获取最近的城市")
                                //定位城市不可用，则获取最近的城市
                                BaseResponse.defaultSuccess(CityInfoBean.CREATOR.getNearestCity())
                            }
                        }
                    }
                // A null response from queryGdCoordinate makes run yield null, and this throw
                // sends control to catch.
                if (null == result) {
                    throw IllegalArgumentException("数据非法，获取响应数据为空")
                } else {
                    emit(result)
                }
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    closeLoading()
                    // The wrapped exception is rethrown so that catchError below supplies the
                    // fallback city.
                    throw catchException(this@BaseHomeVm, it, false, false)
                }.catchError {
                    Logger.log("getHomeShowCityBean==获取cityCode的接口失败")
                    // On failure the nearest city is used, still with needCache true.
                    callback.invoke(CityInfoBean.CREATOR.getNearestCity(), true)
                }.next {
                    // A response with null data also falls back to the nearest city.
                    callback.invoke(it.data ?: CityInfoBean.CREATOR.getNearestCity(), true)
                }
        }
    }

    /**
     * Requests the four fixed mall banner positions for the current city code. adBannerList is
     * replaced only when data is non-null, so null data leaves the old banners in place.
     */
    fun loadADBannerList() {
        var appConfigBean = AppSettingsCacheHolder.getInstance().getAppConfig()
        //新增小程序的开关
        if (!miniRequestEnable(appConfigBean?.newHomePageEnable)) {
            return
        }
        viewModelScope.launch {
            flow {
                val result = Api.getAdBannerList(
                    newRequestBody(
                        "adPositionCodeList" to listOf(
                            //商城固定banner
                            "HOME_MIDDLE_LEFT_BANNER_APP",
                            "HOME_MIDDLE_RIGHT_TOP_BANNER_APP",
                            "HOME_MIDDLE_RIGHT_LOWER_LEFT_BANNER_APP",
                            "HOME_MIDDLE_RIGHT_LOWER_RIGHT_BANNER_APP",
                        ),
                        "channelCode" to "zhsy_app",
                        "cityCode" to cityCodeData.value.orEmpty(),//cityCode
                    )
                )
                if (null == result) {
                    throw IllegalArgumentException("数据非法，获取响应数据为空")
                } else {
                    emit(result)
                }
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    closeLoading()
                    throw catchException(this@BaseHomeVm, it, true, false)
                }.next {
                    val result = it.data
                    result?.let {
                        adBannerList.clear()
                        adBannerList.addAll(result)
                    }
                }
        }
    }

    /**
     * Written only in loadDataByCity, set to an empty string when a location-based city differs
     * from the stored location's cityCode.
     */
    val storeCodeData = MutableLiveData<String>()

    /**
     * Waits for user info before reading the store, because the store decides between the in-store
     * and out-of-store banner position.
     */
    fun loadBannerList() {
        var appConfigBean = AppSettingsCacheHolder.getInstance().getAppConfig()
        //新增小程序的开关
        if (!miniRequestEnable(appConfigBean?.newHomePageEnable)) {
            return
        }
        viewModelScope.launch {
            Logger.log("=====loadHomeData==loadBannerList==await==>$")
            withContext(Dispatchers.IO) {
                // await blocks a thread, so it runs on IO to keep the main thread free.
                mainVm?.userInfoLatch?.await()
            }
            flow {
                // Read after the latch so the store value is the one set once user info has
                // loaded.
                val storeInfo = mainVm?.storeLiveData?.value
                Logger.log("=====loadHomeData==loadBannerList==await=end=>此时storeInfo==${storeInfo}")
                val result = Api.getAdBannerList(
                    newRequestBody(
                        "adPositionCodeList" to listOf(
                            if (storeInfo == null) "HOME_BANNER_APP_OUT" else "HOME_BANNER_APP_IN"
                        ),
                        "channelCode" to "zhsy_app",
                        "cityCode" to cityCodeData.value.orEmpty(),//cityCode
                    )
                )
                if (null == result) {
                    throw IllegalArgumentException("数据非法，获取响应数据为空")
                } else {
                    emit(result)
                }
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    closeLoading()
                    throw catchException(this@BaseHomeVm, it, true, false)
                }.next {
                    Logger.log("=====loadHomeData==getBannerList==success")
                    val result = it.data
                    result?.let {
                        bannerList.clear()
                        // Only the first position's advertListResList is shown; empty data or a
                        // null list clears bannerList.
                        bannerList.addAll(if (it.isNotEmpty()) it[0].advertListResList ?: arrayListOf() else arrayListOf())
                    }
                }
        }
    }

    fun loadDataByCity(cityInfoBean: CityInfoBean? = null) {
        var appConfigBean = AppSettingsCacheHolder.getInstance().getAppConfig()
        //新增小程序的开关
        if (!miniRequestEnable(appConfigBean?.newHomePageEnable)) {
            return
        }
        // Any exception in this block is captured by runCatching and its result is not used, so
        // the steps after the failing line are skipped.
        getCurrentCityBean(cityInfoBean) { cityInfo, needCache ->
            runCatching {
                //显示城市
                this@BaseHomeVm.cityInfo = cityInfo
                Logger.log("=====loadHomeData==getHomeShowCityBean==cityName为${cityInfo.cityName}")

                val showCityName = formatCityName(cityInfo.cityName)
                Logger.log("=====loadHomeData==getHomeShowCityBean==showCityName为${showCityName}")

                // For example, a formatted name of five characters shows its first three plus
                // "...", while a three-character name shows in full.
                if (showCityName.length > 3) {
                    cityNameData.set("${showCityName.substring(0, 3)}...")
                } else {
                    cityNameData.set(showCityName)
                }
                // This is the callback's bean instance, so the argument, history entry or response
                // bean itself gets the formatted name.
                this@BaseHomeVm.cityInfo?.cityName = showCityName
                cityCodeData.value = cityInfo.cityCode
                // Runs after cityCodeData is set, because every loader sends that value.
                loadAllHomeData()
                //重新定位并且切换了新的城市需要清空storeCode
                if(needCache && (AppSettingsCacheHolder.getInstance().getLocation().cityCode != cityInfo.cityCode) ){
                    storeCodeData.value = ""
                }
                //保存城市表码
                AppSettingsCacheHolder.getInstance().setCurrentCityCode(cityInfo.cityCode)
            }

        }
    }

    //获取热门商城
    fun loadHotMallList() {
        var appConfigBean = AppSettingsCacheHolder.getInstance().getAppConfig()
        //新增小程序的开关
        if (!miniRequestEnable(appConfigBean?.newHomePageEnable)) {
            return
        }
        // Empty results for any non-default city trigger a full reload of the default city instead
        // of showing an empty list.
        viewModelScope.launch {
            flow {
                val result = Api.getHotProjectList(
                    newRequestBody(
                        "channelCode" to "zhsy_app",
                        "cityCode" to cityCodeData.value.orEmpty()//cityCode
                    )
                )
                if (null == result) {
                    throw IllegalArgumentException("数据非法，获取响应数据为空")
                } else {
                    emit(result)
                }
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch {
                    closeLoading()
                    throw catchException(this@BaseHomeVm, it, true, false)
                }.next {
                    val result = it.data
                    // With no hot malls in another city, the whole home load restarts for the default city.
                    if ((null == result || result.isEmpty()) && cityCodeData.value != CityInfoBean.CREATOR.getDefault().cityCode) {
                        Logger.log("=====loadHomeData==loadHotMallList=数据为空请求默认数据")
                        // This call sets cityCodeData to the default code, so an empty result on
                        // the second pass fails the check and clears the list, which ends the
                        // loop. Both banner loaders run again for the default city.
                        loadDataByCity(CityInfoBean.CREATOR.getDefault())
                    } else {
                        hotMallList.clear()
                        hotMallList.addAll(result.orEmpty())
                        // The same list instance is assigned each time, and setting the value
                        // still notifies observers.
                        hotMallLiveData.value = hotMallList
                    }
                }
        }
    }

    //加载各种数据
    fun loadAllHomeData() {
        // Each loader only launches a coroutine and returns, so all three requests run at once and
        // may finish in any order.
        loadHotMallList().also {
            //加载会员广告
            loadBannerList()
        }
        //加载商城广告
        loadADBannerList()
    }

    /**
     * With no bean, the city comes from history or location. simpleLayout is the negation of the
     * switch that every loader checks.
     */
    override fun onCreate() {
        super.onCreate()
        LoginManager.addObserver(this@BaseHomeVm)
        //小程序开关是否开启
        var appConfigBean = AppSettingsCacheHolder.getInstance().getAppConfig()
        simpleLayout.set(!miniRequestEnable(appConfigBean?.newHomePageEnable))
        Logger.log("==showSimpleLayout====" + cityCodeData.value)
        loadDataByCity()
    }

    override fun onCleared() {
        super.onCleared()
        LoginManager.removeObserver(this@BaseHomeVm)
        Logger.log("onLoginSuccess===targetRouteUrl=home=onCleared")
    }

    /**
     * Reloads from history or location rather than from the current cityInfo.
     */
    override fun onLoginSuccess(targetRouteUrl: String) {
        Logger.log("onLoginSuccess===targetRouteUrl==home=>${targetRouteUrl}")
        loadDataByCity()
    }
}
