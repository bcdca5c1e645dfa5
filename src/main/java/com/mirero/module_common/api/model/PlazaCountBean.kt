/*
 * Plain holder of platform statistics as strings, several of them paired with a Disp field beside
 * the raw value.
 */
package com.mirero.module_common.api.model

class PlazaCountBean {
    //平台合作期限
    var expirationDate: String = ""

    //累计入驻品牌数量
    var brandNumber: String = ""
    /**
     * Stored apart from the raw count, since nothing here derives one from the other.
     */
    var brandNumberDisp: String = ""

    //累计签约的广场平台
    var platform: String = ""
    var platformDisp: String = ""

    //已开业的广场平台
    var businessArea: String = ""

    //累计入驻广场城市数量
    var cityNumber: String = ""
    var cityNumberDisp: String = ""

    //累计的经营面积
    var sumSquareNumber: String = ""
    var sumSquareNumberDisp: String = ""

    //即将开广场家数
    var openingSoonNumber: String = ""
    var openingSoonNumberDisp: String = ""
}
