/*
 * Stores login data and per-user service lists in its own key-value store, and keeps the profile
 * UserInfo in memory only. saveLoginInfo has to run before the other caches can build per-user
 * keys, because getUserId decodes the stored LoginResponse on every call. saveUserInfo then pushes
 * the profile to CrashReport, the sensors helpers, IM and Flutter.
 */
package com.mirero.merchantplatform.common.utils.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.bugly.crashreport.CrashReport
import com.mirero.merchantplatform.base.MerchantApplication
import com.mirero.merchantplatform.business.login.entity.LoginResponse
import com.mirero.merchantplatform.business.mine.entity.UserInfo
import com.mirero.merchantplatform.business.servicetool.entity.ServiceToolBean
import com.mirero.merchantplatform.common.utils.flutterutil.flutterUserInfoChannel
import com.mirero.merchantplatform.common.utils.flutterutil.getUserInfoToFlutter
import com.mirero.merchantplatform.common.utils.im.updateCurrentIMUserInfo
import com.mirero.merchantplatform.common.utils.sensors.loginForSensors
import com.mirero.merchantplatform.common.utils.sensors.profileSetForSensors
import com.mirero.merchantplatform.common.utils.sensors.entry.ProfileEntry

/**
 * @Desc ：用户信息缓存
 */
class UserCacheUtil : AbsSpUtil() {
    override fun getCacheName(): String {
        return "${MerchantApplication.getAppContext().packageName}_UserCache"
    }

    fun saveLoginInfo(info: LoginResponse) {
        putString("LoginResponse", Gson().toJson(info))
        // The token is also kept under its own key, so getToken reads it without decoding the
        // whole response and clearCache can blank it alone.
        putString("token", info.token)
    }

    fun getLoginInfo(): LoginResponse? {
        val info = getString("LoginResponse")
        return if (info.isNullOrEmpty()) {
            null
        } else {
            Gson().fromJson(info, LoginResponse::class.java)
        }
    }

    fun getToken(): String {
        return getString("token")
    }

    fun getUserId(): String {
        val loginInfo = getLoginInfo()
        // Without a saved login, or when userId is null, this returns "", so the per-user keys in
        // the other caches lose their prefix.
        return loginInfo?.userId ?: ""
    }

    private var userInfo: UserInfo? = null

    /***
     * 保存用户信息必须通过这个
     */
    fun saveUserInfo(userInfo: UserInfo) {
        //切换最新用户信息
        CrashReport.setUserId(userInfo.mobile ?: "")
        loginForSensors(userInfo.mobile ?: "")
        val entry = ProfileEntry().apply {
            name = userInfo.name ?: ""
            mobile = userInfo.mobile ?: ""
        }
        profileSetForSensors(entry)

        // UserInfo is not persisted, so after a process restart getUserInfo returns null until
        // this method runs again.
        this.userInfo = userInfo
        updateCurrentIMUserInfo()
        flutterUserInfoChannel?.send(getUserInfoToFlutter())
    }

    fun getUserInfo(): UserInfo? {
        return userInfo
    }

    /***
     * 这个用来保存常用的服务列表
     */
    fun savaCommonServiceToolsList(list: List<ServiceToolBean>) {
        val info = Gson().toJson(list)
        // The key joins user id, store id and role type, so each combination keeps its own list.
        // For userId u1, storeId s2 and roleType 3 the key is u1_s2_3_CommonServiceToolsList; a
        // missing part is written as the text null.
        putString(
            "${getLoginInfo()?.userId}_${StoreCache.getStoreInfo()?.storeId}_${
                StoreCache.getStoreInfo()?.roleType
            }_CommonServiceToolsList", info
        )
    }

    /***
     * 这个用来获取常用的服务列表
     */
    fun getCommonServiceToolsList(): List<ServiceToolBean>? {
        val result =
            getString(
                "${getLoginInfo()?.userId}_${StoreCache.getStoreInfo()?.storeId}_${
                    StoreCache.getStoreInfo()?.roleType
                }_CommonServiceToolsList"
            )
        return if (result.isNullOrEmpty()) {
            null
        } else {
            // The TypeToken keeps the element type, so the list holds ServiceToolBean objects
            // rather than generic maps.
            Gson().fromJson(result, object : TypeToken<ArrayList<ServiceToolBean>>() {}.type)
        }
    }

    /**
     * Only the token and the in-memory photo are blanked. The stored LoginResponse stays, so
     * getUserId still returns the previous id.
     */
    override fun clearCache() {
        putString("token", "")
        userInfo?.photo = ""
    }
}
