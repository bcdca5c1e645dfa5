/*
 * Holds the current user's authorization scheme in memory and in a per-user JSON entry of its own
 * store. Every save pushes the change to Flutter over flutterMiniUserChannel. The key is prefixed
 * by UserCache.getUserId(), so reads and writes follow whichever login is stored when the call is
 * made.
 */
package com.mirero.merchantplatform.common.utils.cache

import com.google.gson.Gson
import com.mirero.merchantplatform.base.MerchantApplication
import com.mirero.merchantplatform.business.mine.entity.ProgrammeInfo
import com.mirero.merchantplatform.common.utils.flutterutil.flutterMiniUserChannel
import com.mirero.merchantplatform.common.utils.flutterutil.getMiniUserInfoToFlutter

/**
 * @Desc ：授权方案缓存
 */
class ProgrammeCacheUtil : AbsSpUtil() {
    override fun getCacheName(): String {
        return "${MerchantApplication.getAppContext().packageName}_ProgrammeCache"
    }

    private var programmeInfo: ProgrammeInfo? = null

    /***
     * 保存授权方案信息
     */
    fun saveProgrammeInfo(programmeInfo: ProgrammeInfo?) {
        // The field is set before the channel send, so getProgrammeInfo already returns the new
        // value while the message is built.
        this.programmeInfo = programmeInfo
        if (programmeInfo == null) {
            // Clearing writes an empty string, which the getter's isNullOrEmpty check turns into
            // null; Flutter receives an empty map instead of user data.
            putString("${UserCache.getUserId()}ProgrammeInfo", "")
            flutterMiniUserChannel?.send(hashMapOf<String, Any>())
        } else {
            val json = Gson().toJson(programmeInfo)
            putString("${UserCache.getUserId()}ProgrammeInfo", json)
            flutterMiniUserChannel?.send(getMiniUserInfoToFlutter())
        }
    }

    /***
     * 获取授权方案信息
     */
    fun getProgrammeInfo(): ProgrammeInfo? {
        return programmeInfo ?: run {
            val info = getString("${UserCache.getUserId()}ProgrammeInfo")
            if (info.isNullOrEmpty()) {
                null
            } else {
                Gson().fromJson(info, ProgrammeInfo::class.java)
            }
        }
    }
}
