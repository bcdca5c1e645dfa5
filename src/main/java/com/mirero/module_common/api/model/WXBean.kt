package com.mirero.module_common.api.model

/**
 * 微信登录实体
 */
class WXBean {

    /**
     * 用户统一标识
     */
    var openid = ""

    /**
     * 接口调用凭证
     */
    var access_token = ""

    /**
     *access_token接口调用凭证超时时间，单位（秒）
     */
    var expires_in = 0

    /**
     *用户刷新access_token
     */
    var refresh_token = ""

    /**
     * 用户授权的作用域
     */
    var scope = ""



    /**
     * ------------------用来做标识对比 应用中不存在的字段 -----------
     */

    /**
     * 返回标记 true 成功 false 失败
     */
    var flag = false
}
