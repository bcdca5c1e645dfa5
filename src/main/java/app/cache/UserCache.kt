/*
 * Holds the login state: the token and user id in memory and in their own store, plus the user
 * model in memory only. saveLogin writes the token and hands the tenant and user id to
 * TenantCache. saveUser sets the id and reports it to crash reporting, analytics and the Flutter
 * side. clear wipes the token, id and tenant. Service-tool lists are stored as JSON under keys
 * built from the user and the current store.
 */
package app.cache

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.bugly.crashreport.CrashReport
import com.mirero.module_common.api.model.LoginResponse
import com.mirero.module_common.api.model.ServiceToolBean
import com.mirero.module_common.api.model.TenantBean
import com.mirero.module_common.api.model.UserInfoModel
import com.mirero.module_common.api.model.trackevent.ProfileBean
import com.mirero.module_common.base.MerchantApplication
import analytics.SensorsTracker
import app.flutter.bridge.FlutterBridge
import logging.Logger

/**
 * 用户相关缓存（登录、用户信息、服务工具）
 */
class UserCache : BaseCache() {

    /**
     * Set by saveUser and reset by clear; it is not written to storage.
     */
    var user: UserInfoModel? = null
        private set
    private var userId: String = ""
    private var token: String = ""

    override fun getCacheName(): String = MerchantApplication.appContext.packageName + "_UserCache"

    /**
     * This does not call the base clear. Only the token and userId keys are blanked, so stored
     * service-tool lists remain.
     */
    override fun clear() {
        token = ""
        saveString("token", "")
        user = null
        userId = ""
        saveString("userId", "")
        TenantCacheHolder.instance.clear()
    }

    // -------------------- Token / UserId --------------------

    fun getToken(): String {
        // Falls back to storage without copying the value into memory, so each call reads storage
        // until saveLogin sets the field.
        if (token.isEmpty()) return getString("token")
        return token
    }

    fun setUserId(userId: String?) {
        this.userId = userId ?: ""
        saveString("userId", userId ?: "")
    }

    fun getUserId(): String {
        if (userId.isEmpty()) return getString("userId")
        return userId
    }

    // -------------------- Login flow --------------------

    /**
     * 登录后保存 token，并通过租户缓存保存租户信息及 userId
     */
    fun saveLogin(info: LoginResponse) {
        token = info.token
        saveString("token", info.token)
        // 通过 TenantCache 保存租户信息
        TenantCacheHolder.instance.saveTenant(
            info.userId,
            TenantBean().apply {
                this.code = info.tenantId ?: ""
                this.name = info.tenantName ?: ""
            }
        )
    }

    // -------------------- UserInfo --------------------

    fun saveUser(userInfo: UserInfoModel?) {
        // A null userInfo clears the user id, which makes isLoggedIn return false.
        setUserId(userInfo?.id)
        CrashReport.setUserId(userInfo?.mobile ?: "")
        SensorsTracker.loginForSensors(userInfo?.id ?: "")
        val profileBean = ProfileBean().apply {
            name = userInfo?.name ?: ""
        }
        SensorsTracker.profileSet2(profileBean)
        user = userInfo
        // The send is skipped while the channel is null.
        FlutterBridge.updateUserInfoChannel?.send(FlutterBridge.userInfoMap)
    }

    // -------------------- Service Tools --------------------

    fun saveServiceTools(list: List<ServiceToolBean>, serviceType: String) {
        val key = buildServiceToolKey(serviceType)
        val json = Gson().toJson(list)
        saveString(key, json)
    }

    fun getServiceTools(serviceType: String): List<ServiceToolBean>? {
        val key = buildServiceToolKey(serviceType)
        val json = getString(key)
        // Returns null when nothing is stored for this key. A saved empty list comes back as an
        // empty list.
        if (json.isNullOrEmpty()) return null
        val type = object : TypeToken<ArrayList<ServiceToolBean>>() {}.type
        return Gson().fromJson(json, type)
    }

    /**
     * For user u1, store 10 and role 2 the key is "u1_10_2_CommonServiceToolsList"; type "2" gives
     * "u1_CommonServiceToolsList" for every store.
     */
    fun buildServiceToolKey(serviceType: String): String {
        val userId = getUserId()
        // With no store, both parts print as null, giving u1_null_null_CommonServiceToolsList.
        val key1 = "${userId}_${ShopCacheHolder.instance.getStore()?.storeId}_${ShopCacheHolder.instance.getStore()?.roleType}_CommonServiceToolsList"
        Logger.log("serviceToolVm==serviceType==$serviceType=>")
        Logger.log("serviceToolVm==serviceKey==$key1=>")

        return if (serviceType == "2") {
            "${userId}_CommonServiceToolsList"
        } else {
            key1
        }
    }

    // -------------------- Status --------------------

    fun isLoggedIn(): Boolean {
        // Both the token and the user id must be non-empty. Each one is read from memory, or from
        // storage when memory is empty.
        return !TextUtils.isEmpty(getToken()) && !TextUtils.isEmpty(getUserId())
    }
}
