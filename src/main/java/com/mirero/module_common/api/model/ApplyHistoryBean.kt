/*
 * Holds one application history entry: a status, a title and three key/value text lines.
 */
package com.mirero.module_common.api.model

class ApplyHistoryBean {

    /**
     * 申请状态
     */
    val status: Int = 0


    var firstLineKey: String = ""
    val firstLineValue: String = ""

    var secondLineKey: String = ""
    val secondLineValue: String = ""

    var thirdLineKey: String = ""
    val thirdLineValue: String = ""


    val title: String = ""

}
