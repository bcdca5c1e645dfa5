/*
 * Keeps the user's current store in memory and in a per-user JSON entry. Each save passes the
 * change to Flutter, to the IM user profile and to commonParamsSetForSensors, and only then
 * persists it. Reads use the in-memory field first; otherwise they decode the entry stored under
 * the current user id.
 */
package com.mirero.merchantplatform.common.utils.cache

import com.google.gson.Gson
import com.mirero.merchantplatform.base.MerchantApplication
import com.mirero.merchantplatform.business.mine.entity.StoreInfo
import com.mirero.merchantplatform.common.utils.flutterutil.flutterUserInfoChannel
import com.mirero.merchantplatform.common.utils.flutterutil.getUserInfoToFlutter
import com.mirero.merchantplatform.common.utils.im.updateCurrentIMUserInfo
import com.mirero.merchantplatform.common.utils.sensors.commonParamsSetForSensors
import com.mirero.merchantplatform.common.utils.sensors.entry.CommonParamsEntry

/**
 * @Desc ：门店缓存
 */
class StoreCacheUtil : AbsSpUtil() {
    override fun getCacheName(): String {
        return "${MerchantApplication.getAppContext().packageName}_StoreCache"
    }

    private var storeInfo: StoreInfo? = null

    /***
     * 保存用户门店信息
     */
    fun saveStoreInfo(storeInfo: StoreInfo?) {
        // The field is assigned before the notifications, so getStoreInfo already returns the new
        // store while they run.
        this.storeInfo = storeInfo
        flutterUserInfoChannel?.send(getUserInfoToFlutter())
        //保存门店时，IM用户信息也需要更新一下
        updateCurrentIMUserInfo()
        //保存门店的时候更新一下神策
        val entry = CommonParamsEntry().apply {
            // A null store still updates the sensors parameters: role_type 0, plazaId and storeId
            // "0", and an empty plazaName.
            role_type = storeInfo?.roleType?: 0
            plazaId = storeInfo?.plazaId?:"0"
            storeId = storeInfo?.storeId?:"0"
            plazaName=storeInfo?.plazaName?:""
        }
        commonParamsSetForSensors(entry)

        if(storeInfo== null){
            // Null clears the entry by writing an empty string rather than removing the key. The
            // early return skips JSON encoding.
            putString("${UserCache.getUserId()}StoreInfo", "")
            return
        }
        val s = Gson().toJson(storeInfo)
        putString("${UserCache.getUserId()}StoreInfo", s)
    }

    /**
     * 获取用户门店信息
     */
    fun getStoreInfo(): StoreInfo? {
        return storeInfo ?: run {
            val info = getString("${UserCache.getUserId()}StoreInfo")
            if (info.isNullOrEmpty()) {
                null
            } else {
                Gson().fromJson(info, StoreInfo::class.java)
            }
        }
    }
}
