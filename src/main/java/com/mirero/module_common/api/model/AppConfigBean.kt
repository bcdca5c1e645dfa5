/*
 * Holds feature switches and server settings with defaults, plus checks on string-coded flags; a
 * top-level function decides whether a mini request may proceed.
 */
package com.mirero.module_common.api.model

import app.cache.ShopCacheHolder

class AppConfigBean{
    /**
     * 用于系统灰度，默认是false
     */
    var greyEnable = false
    /**白名单*/
    var whiteList: ArrayList<String> = arrayListOf()
    /** 0表示可用 */
    var wsfStatus = "0"

    /** 1表示需要展示协议弹框，其它不展示，默认不展示 */
    var showAgreement = "0"

    var sgyshost = "https://portal.example/api"

    var areaEnable = true

    var pointEnable = true

    /** 是否显示 项目管理  入口 */
    var projectEnable = true

    /** 是否显示新闻  入口 */
    var newsEnable = true

    var storeEnable = true

    /** 是否显示租约入口：true显示，false：隐藏，默认值：true */
    var leaseEnable = true

    /** 是否使用新版首页  */
    var newHomePageEnable = true

    /**
     * Only the exact string "1" gives true; the default "0" or any other value hides the
     * agreement.
     */
    fun isShowAgreement(): Boolean {
        if (showAgreement == "1") {
            return true
        }
        return false
    }
    /**
     * True only for "0", which is also the default.
     */
    fun isWsfStatusOk(): Boolean {
        if (wsfStatus == "0") {
            return true
        }
        return false
    }

}

/**
 * A true flag passes; false or null passes only when the cached store is null.
 */
fun miniRequestEnable(enable: Boolean?): Boolean {
    if (enable == true) {
        return true
    }else{
        val grey = ShopCacheHolder.getInstance().getStore()
        if (grey == null) {//缓存中为null时也放行
            return true
        }
        return false
    }

}
