/*
 * Drives the splash screen by loading remote settings, picking the next screen and reading
 * push-launch extras. On creation it requests the host configuration and caches it.
 * getScreenADBanner then reads that cached configuration to decide whether to request the
 * open-screen ad. Every route to the next screen goes through getProjectGeolocationList first, and
 * only its callback posts a value to startActivity. The push helpers are synchronous:
 * parseLaunchIntent tries the "ext" extra first and falls back to the "pushContent" extra.
 */
package com.mirero.merchantplatform.business.splash.vm

import api.service.Api
import adv.AdvDisplayCheck
import android.content.Intent
import androidx.lifecycle.viewModelScope
import api.service.catchError
import api.service.next
import api.service.catchException
import app.cache.AdBannerCacheHolder
import app.cache.AppSettingsCacheHolder
import app.cache.EnabledCityCacheHolder
import app.files.ChatUrlUtils
import com.telvavio.lib_base.base.BaseViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirero.module_common.api.model.miniRequestEnable
import com.mirero.module_common.api.model.request.newRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger

class SplashVm: BaseViewModel() {

    override fun onCreate() {
        super.onCreate()
        getAppConfig()
    }

    /**
     * Launched in a new MainScope rather than viewModelScope, so clearing the view model does not
     * cancel this request.
     */
    private fun getAppConfig() {
        MainScope().launch {
            flow {
                // A null response becomes an exception, so it goes through the same catch path as
                // network failures.
                val result = Api.getHostConfig() ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(result)
            }.flowOn(Dispatchers.IO)
                // 请求结束关闭加载，异常统一转换后交给catchError处理
                .onEach { closeLoading() }
                .catch { e ->
                    closeLoading()
                    // The exception built by catchException is rethrown so that catchError
                    // downstream receives it; the ad request passes true as the first flag instead
                    // of false.
                    throw catchException(this@SplashVm, e, false, false)
                }
                .catchError {
                    Logger.log("==getAppConfig====catchError==>")
                }.next {
                    // Only non-null data is cached; on error the previous cached config is left
                    // untouched and only a log line is written.
                    val appConfig = it.data
                    if (appConfig != null) {
                        AppSettingsCacheHolder.getInstance().saveAppConfig(appConfig)
                    }
                }

        }
    }

    /**
     * Uses whatever config is cached when called, so the result depends on whether getAppConfig
     * has already saved its response; when the flag check fails, no ad is requested at all.
     */
    fun getScreenADBanner() {
        val appConfig = AppSettingsCacheHolder.getInstance().getAppConfig()
        if (!miniRequestEnable(appConfig?.newHomePageEnable)) {
            showMainPage()
            return
        }
        Logger.log("SplashVm==开始获取广告")
        viewModelScope.launch {
            flow {
                val requestInfo = newRequestBody(
                    "adPositionCodeList" to listOf("OPEN_SCREEN_ADVERT_APP"),
                    "channelCode" to "zhsy_app"
                )
                val result = Api.getAdBannerList(requestInfo) ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(result)
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch { e ->
                    closeLoading()
                    throw catchException(this@SplashVm, e, true, false)
                }
                .catchError {
                    Logger.log("SplashVm==获取广告错误===>${it.message}")
                    showMainPage()
                }.next {response->
                    Logger.log("SplashVm==获取广告成功")
                    val listData = response.data
                    // An empty or missing list sends the user to the main page and clears any
                    // previously cached ad.
                    if (listData.isNullOrEmpty()) {
                        showMainPage()
                        AdBannerCacheHolder.getInstance().clearAd()
                    }else{
                        // Only the first position is examined. For example, data =
                        // [{advertListResList: [a, b]}] shows the ad page when
                        // AdvDisplayCheck.canShow() is true and the main page otherwise, and in
                        // both cases ad a is saved.
                        if (!listData[0]?.advertListResList.isNullOrEmpty()) {
                            if(AdvDisplayCheck.canShow()){
                                showAdvPage()
                            }else{
                                showMainPage()
                            }
                            val item = response.data?.get(0)
                            // Only the first ad of the first position is cached; the later ads are
                            // ignored.
                            if(item != null && !item.advertListResList.isNullOrEmpty()){
                                item.advertListResList?.let {
                                    AdBannerCacheHolder.getInstance().saveAd(it[0])
                                }
                            }
                        }else{
                            // A first position with no ads is handled like an empty response.
                            showMainPage()
                            AdBannerCacheHolder.getInstance().clearAd()
                        }
                    }

                }
        }

    }

    /**
     * 请求城市经纬度列表
     */
    private fun getProjectGeolocationList(callback: () -> Unit) {
        // The callback runs on both success and failure, so navigation happens even when the city
        // list cannot be loaded.
        viewModelScope.launch {
            Logger.log("SplashVm==开始获取经纬度接口")
            flow {
                val requestInfo = newRequestBody("state" to "5")
                val result = Api.getProjectGeolocationList(requestInfo) ?: throw IllegalArgumentException("数据非法，获取响应数据为空")
                emit(result)
            }.flowOn(Dispatchers.IO)
                .onEach { closeLoading() }
                .catch { e ->
                    closeLoading()
                    throw catchException(this@SplashVm, e, false, false)
                }
                .catchError {
                    Logger.log("SplashVm==获取经纬失败")
                    callback.invoke()
                }.next {response->
                    Logger.log("SplashVm==获取经纬成功")
                    // The city data is stored exactly as returned, with no filtering.
                    EnabledCityCacheHolder.getInstance().saveEnabledCities(response.data)
                    callback.invoke()
                }
        }
    }

    /**
     * 构建推送跳转参数
     * @param sendUserId 推送携带的ext JSON内容，其中包含sendUserID
     * @return 构建好的参数Map，无效ID返回null
     */
    fun buildPushUrlParams(sendUserId: String?): HashMap<String, String>? {
        // The argument is JSON text, not an ID; the sender is read from its "sendUserID" key.
        val data = parsePushContent(sendUserId)
        val sendUserID = data?.get("sendUserID")
        // Returns null when the text is empty or cannot be parsed, or when the key is absent or
        // empty.
        if (sendUserID.isNullOrEmpty()) return null

        // The result holds only the "url" entry built from the sender ID.
        val params = HashMap<String, String>()
        val chatUrl = ChatUrlUtils.buildChatUrl(sendUserID)
        params["url"] = chatUrl
        return params
    }

    /**
     * 解析推送内容
     * @param pushContent 推送原始JSON内容
     * @return 解析后的数据Map，解析失败返回null
     */
    private fun parsePushContent(pushContent: String?): HashMap<String, String>? {
        if (pushContent.isNullOrEmpty()) return null
        return try {
            Logger.log("TPush==pushContent==>$pushContent")
            // The TypeToken supplies the generic map type to Gson; any parse exception is caught
            // and turned into null.
            val type = object : TypeToken<HashMap<String?, String?>?>() {}.getType()
            Gson().fromJson<HashMap<String, String>>(pushContent, type)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.log("===TPush=xxxxxxxxxxxxxxxxxx==>json解析异常$e")
            null
        }
    }

    /**
     * 解析启动Intent中的推送参数
     * @param intent 启动Intent
     * @return 解析后的参数Map，无有效参数返回null
     */
    fun parseLaunchIntent(intent: Intent?): HashMap<String, String>? {
        if (intent == null) return null

        // 1. 优先尝试解析ext推送参数
        val extString = intent.getStringExtra("ext")
        // The TPush fallback runs only when "ext" yields null and the "fromPush" extra is true.
        var params = buildPushUrlParams(extString)

        // 2. 尝试解析TPush推送参数
        if (params == null && intent.getBooleanExtra("fromPush", false)) {
            val pushContent = intent.getStringExtra("pushContent")
            // This path returns the whole parsed JSON map, whereas the "ext" path returns only
            // {"url": chatUrl}.
            params = parseTPushContent(pushContent ?: "")
        }

        return params
    }

    /**
     * 解析TPush推送内容
     * @param pushContent 推送原始JSON内容
     * @return 解析后的数据Map，解析失败返回null
     */
    fun parseTPushContent(pushContent: String?): HashMap<String, String>? {
        return parsePushContent(pushContent)
    }



    private fun showAdvPage() {
        // "advShow" selects the ad screen, while showMainPage posts an empty string; both are
        // posted only after the city request finishes.
        getProjectGeolocationList { startActivity.postValue("advShow") }
    }

    private fun showMainPage(){
        getProjectGeolocationList { startActivity.postValue("") }
    }


}
