/*
 * Decides whether to prompt for an app upgrade, keeping the last known high version and a prompt
 * time in AppSettingsCacheHolder.
 */
package com.mirero.module_common.api.model

import app.cache.AppSettingsCacheHolder
import app.files.AppUtils

/**
 * app版本更新信息
 */
class AppUpgradeBean(var highVersion: String = "",// 最高可用版本号
                     var minVersion: String = "",// 最低可用版本号
                     var updateContent: String = "",// 升级说明文本
                     var downloadUrl: String = "",// 下载链接
                     var marketMandatoryUpdate: String = "",
                     var mandatoryUpdate: String = ""// APP升级方式, 如果为非0不强制更新
) {
    /**
     * 是否应该提示升级
     */
    fun needShowUpgradeDialog(): Boolean {

        //是否强制推荐
        if ("0" == mandatoryUpdate) {
            // A "0" value prompts on every call and skips all the cache updates below.
            return true
        }

        // When the installed version equals highVersion, the stored time is reset to 0 and no
        // prompt is shown.
        if (AppUtils.versionName == highVersion) {
            //安装了最高版本就不提示了

            AppSettingsCacheHolder.getInstance().saveUpgradeTime(0L)

            return false
        }

        // A changed highVersion resets the time to 0, so the check below prompts at once because
        // now minus 0 exceeds one day.
        if (AppSettingsCacheHolder.getInstance().getHighVersion() != highVersion) {
            AppSettingsCacheHolder.getInstance().saveUpgradeTime(0L)
        }

        /** 记录最新高版本号*/
        AppSettingsCacheHolder.getInstance().saveHighVersion(highVersion)

        // Example: a stored time of 10:00 yesterday checked at 09:00 today gives 23 hours, under
        // 24, so no prompt; this method itself only ever saves 0.
        val recordLastCheckTime = AppSettingsCacheHolder.getInstance().getUpgradeTime()
        //一段时间内再提示
        return (System.currentTimeMillis() - recordLastCheckTime
                > checkTime)
    }

    /**
     * 检测版本更新的间隔时间
     */
    private val checkTime: Long
        get() = 1000L * 60 * 60 * 24
}
