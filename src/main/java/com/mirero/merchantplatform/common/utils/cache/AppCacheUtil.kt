/*
 * Stores app-wide flags and the fetched app configuration in a store named by the bare package
 * name, while the other caches add a suffix. Flags are saved as Int 1 or 0 and read back as
 * Booleans. The configuration is kept in a field and mirrored as Gson JSON, and the field is used
 * whenever it is set.
 */
package com.mirero.merchantplatform.common.utils.cache

import com.google.gson.Gson
import com.mirero.merchantplatform.base.MerchantApplication
import com.mirero.merchantplatform.business.main.entity.AppConfigBean

/**
 * @Desc ：app缓存
 */
class AppCacheUtil : AbsSpUtil() {
    override fun getCacheName(): String {
        return MerchantApplication.getAppContext().packageName
    }


    fun saveAppUpgradeTime(time: Long) {
        putLong("AppUpgradeTime", time)
    }

    /**
     * app升级 时间
     */
    fun getAppUpgradeTime(): Long {
        return getLong("AppUpgradeTime")
    }

    /**
     * 隐私协议确定 缓存 1
     */
    fun saveConfirmPrivateFlag() {
        putInt("CONFIRM_PRIVATE_FLAG", 1)
    }

    fun isConfirmPrivate(): Boolean {
        // Only a stored 1 counts as confirmed. Nothing in this class writes any other value, so
        // the confirmation cannot be undone from here.
        return getInt("CONFIRM_PRIVATE_FLAG", 0) == 1
    }

    /**
     * 保存应用高版本
     */
    fun saveAppHighVersion(highVersion: String) {
        putString("APP_HIGH_VERSION", highVersion)
    }

    /**
     * 获取应用高版本
     */
    fun getAppHighVersion(): String {
        return getString("APP_HIGH_VERSION", "")
    }

    /**
     * 控制通知弹窗是否需要弹出
     */
    fun saveShowNoticePopFlag(flag: Boolean) {
        putInt("SHOW_NOTICE_POP_FLAG", if (flag) 1 else 0)
    }

    /**
     * 获取通知弹窗是否需要弹出状态
     */
    fun isShowNoticePopFlag(): Boolean {
        // With the fallback of 1, the popup counts as shown until saveShowNoticePopFlag(false)
        // stores 0.
        return getInt("SHOW_NOTICE_POP_FLAG", 1) == 1
    }

    fun saveServiceGuide(b: Boolean) {
        // This key text is the stored name. Changing it makes earlier saved values unreachable,
        // and getServiceGuide then falls back to false.
        putInt("guide_service_1.3.3", if (b) 1 else 0)
    }

    /**
     * 获取服务市场引导
     */
    fun getServiceGuide(): Boolean {
        return getInt("guide_service_1.3.3", 0) == 1
    }

    private var appConfigBean: AppConfigBean? = null

    /***
     * 保存一些配置请求到的数据
     */
    fun saveAppConfig(bean: AppConfigBean) {
        appConfigBean = bean
        putString("AppConfigBean", Gson().toJson(bean))
    }

    /**
     * 获取一些配置请求到的数据
     */
    fun getAppConfig(): AppConfigBean? {
        // Until saveAppConfig fills the field, each call decodes the stored JSON again; the
        // decoded object is not kept.
        return appConfigBean ?: run {
            val result = getString("AppConfigBean")
            if (result.isNullOrEmpty()) {
                null
            } else {
                Gson().fromJson(result, AppConfigBean::class.java)
            }
        }
    }
}
