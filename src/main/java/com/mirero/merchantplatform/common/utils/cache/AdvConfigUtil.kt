/*
 * Keeps splash advertisement settings in a key-value store named after the app package plus an
 * _AdvCache suffix, using the put and get helpers of AbsSpUtil. Scalar flags are written and read
 * directly. The advertisement object is held in a field and also stored as Gson JSON, so a save
 * followed by a get returns the same instance without decoding.
 */
package com.mirero.merchantplatform.common.utils.cache

import com.google.gson.Gson
import com.mirero.merchantplatform.base.MerchantApplication
import com.mirero.merchantplatform.business.splash.entity.AdvConfigBean

/**
 * @Desc ：广告缓存
 */
class AdvConfigUtil : AbsSpUtil() {

    override fun getCacheName(): String {
        return "${MerchantApplication.getAppContext().packageName}_AdvCache"
    }

    /***
     * 保存广告标识码
     */
    fun saveChangeFlag(changeFlag: Int) {
        putInt("CHANGE_FLAG", changeFlag)
    }

    /**
     * 获取广告标识码
     */
    fun getChangeFlag(): Int {
        return getInt("CHANGE_FLAG")
    }

    /**
     * 保存图片标识码
     */
    fun saveMarkCode(markCode: String?) {
        putString("MARK_CODE", markCode)
    }

    /**
     * 获取图片标识码
     */
    fun getMarkCode(): String? {
        return getString("MARK_CODE")
    }


    /***
     * 保存最后一次显示的天数
     */
    fun saveLastShowDay(day: Int) {
        putInt("LAST_SHOW_DAY", day)
    }

    /**
     * 获取最后一次显示的天数
     */
    fun getLastShowDay(): Int {
        // -1 is passed to getInt as the fallback, so a day that was never saved reads back as -1
        // rather than as a day number.
        return getInt("LAST_SHOW_DAY", -1)
    }


    private var appOpenAdvertiseVoBean: AdvConfigBean.AppOpenAdvertiseVoBean? = null

    /***
     * 保存广告数据
     */
    fun saveAppOpenAdvertiseVo(bean: AdvConfigBean.AppOpenAdvertiseVoBean?) {
        appOpenAdvertiseVoBean = bean
        // A null bean serializes as the text "null". The getter's emptiness check lets that text
        // through, and Gson decodes it back to null.
        putString("APPOPENADVERTISEVOBEAN", Gson().toJson(bean))
    }

    /**
     * 获取广告数据
     */
    fun getAppOpenAdvertiseVo(): AdvConfigBean.AppOpenAdvertiseVoBean? {
        // Until a save runs in this process, the field is null and the stored JSON is decoded
        // again on every call, because the decoded object is never written back to the field.
        return appOpenAdvertiseVoBean ?: run {
            val appOpenAdvertiseVo = getString("APPOPENADVERTISEVOBEAN")
            if (appOpenAdvertiseVo.isNullOrEmpty()) {
                null
            } else {
                Gson().fromJson(
                    appOpenAdvertiseVo,
                    AdvConfigBean.AppOpenAdvertiseVoBean::class.java
                )
            }
        }
    }
}
