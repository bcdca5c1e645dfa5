package com.mirero.module_common.api.model.trackevent

/**
 * 公共埋点参数
 */
class CommonEventPramsBean {
    var plazaId: String = ""        //广场ID
    var storeId: String = ""        //商家ID
    var plazaName: String = ""      //广场名称
    var wicUserID: String = ""      //用户id
    /**
     * Unlike the string fields, this stays null until a type is assigned.
     */
    var role_type: Int? = null            //用户类型
}
