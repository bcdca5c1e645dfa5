package com.mirero.module_common.api.model

/**
 * 租户信息（租户列表、切换租户、登录后缓存的当前租户）
 */
class TenantBean {
    /** 租户编码（tenantId） */
    var code: String? = null

    /** 租户名称 */
    var name: String? = null
}
