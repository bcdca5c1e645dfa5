/*
 * Holds the state behind an H5 page screen: title, right icon, nav bar visibility and the page
 * url, which buildUrl rewrites before loading. The view model registers with LoginManager in
 * onCreate and unregisters in onCleared. While registered, a successful login posts the saved
 * loginCallbackName through pendingLoginCallback. Clicks on the right title and the options button
 * are not handled here. They are posted as string tags on startActivity for the observing screen
 * to act on.
 */
package com.mirero.module_common.webview.vm

import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.cache.AppSettingsCacheHolder
import app.cache.ShopCacheHolder
import app.cache.UserCacheHolder
import app.files.ChatUrlUtils
import logging.Logger
import log.SignUtils
import com.telvavio.lib_base.base.BaseViewModel
import com.mirero.module_common.base.LoginManager
import com.mirero.module_common.base.OnLoginSuccessListener

class H5WebVm : BaseViewModel(), OnLoginSuccessListener {
    val titleLiveData = ObservableField<String>()
    var rightButtonType: String = ""
    var resumed = true
    val navBarVisibility: ObservableInt = ObservableInt(0)
    var url = ""
    val loginFlag: String = "false"
    val rightIconLiveData = ObservableField<Drawable>()
    /**
     * Name handed back through pendingLoginCallback when a login succeeds; an empty string is
     * posted if it was never set.
     */
    var loginCallbackName = ""
    val pendingLoginCallback: MutableLiveData<String> = MutableLiveData()
    val finishLiveData = MutableLiveData<Boolean>()
    var queryParams: HashMap<String, String>? = null

    // Allowed hosts get the common user/location params; partner dispatch links get signed partner params.
    fun buildUrl(url: String): String {
        val uri = Uri.parse(url.replace("#", ""))
        return if (ChatUrlUtils.isAllowedHost(uri.host)) {
            Logger.log("==checkHost==>true")
            // No query yet means the params start with '?'; otherwise they are joined with '&'.
            if (uri.queryParameterNames.size == 0) {
                "${url}?${buildCommonParams()}"
            } else {
                "${url}&${buildCommonParams()}"
            }
        } else if (url.startsWith("https://api.xiebao18.com/dispatch/cps")){
            val secret = "YOUR_PARTNER_SECRET"
            val partnerId = "YOUR_PARTNER_ID"
            val personnelId = UserCacheHolder.getInstance().getUserId()
            // The getStore() result is read twice. With no store cached, both ids become empty
            // strings rather than null.
            val plazaId = ShopCacheHolder.getInstance().getStore()?.plazaId.orEmpty()
            val storeId = ShopCacheHolder.getInstance().getStore()?.storeId.orEmpty()
            // The signature covers only the secret and partner id concatenated, not the user or
            // store values.
            val sign = SignUtils.sign("$secret$partnerId")
            url + ChatUrlUtils.buildQueryString(hashMapOf(
                "partnerId" to partnerId,
                "partnerUniqKey" to partnerId,
                "sign" to sign,
                "personnelId" to personnelId,
                "squareId" to plazaId,
                "platform" to "3",
                "storeId" to storeId
            ))
        } else {
            // Any other URL is returned unchanged, with no params added, and the nav bar is shown
            // (0 is View.VISIBLE).
            navBarVisibility.set(0)
            Logger.log("==checkHost==>false")
            url
        }
    }
    override fun onCleared() {
        super.onCleared()
        LoginManager.removeObserver(this)
    }

    override fun onCreate() {
        super.onCreate()
        LoginManager.addObserver(this)
    }

    override fun onLoginSuccess(targetRouteUrl: String) {
        // postValue hands the value to the main thread, so observers get it there whatever thread
        // reports the login.
        pendingLoginCallback.postValue(loginCallbackName)
    }

    fun onRightTitleClick() {
        startActivity.postValue("clickRightTitle")
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * Builds a query fragment such as
     * "token=T&wechatParams=T&latitude=1.5&longitude=2.5&cityCode=C". The same token fills both
     * token and wechatParams.
     */
    fun buildCommonParams(): String {
        val location = AppSettingsCacheHolder.getInstance().getLocation()
        return "token=${UserCacheHolder.getInstance().getToken()}" +
                "&wechatParams=${UserCacheHolder.getInstance().getToken()}" +
                "&latitude=${location.latitude}" +
                "&longitude=${location.longitude}" +
                "&cityCode=${AppSettingsCacheHolder.getInstance().getCurrentCityCode()}"
    }

    /**
     * Each call creates a new listener.
     */
    fun getOptionClickListener() = View.OnClickListener {
        startActivity.postValue("clickH5Option")
    }
}
