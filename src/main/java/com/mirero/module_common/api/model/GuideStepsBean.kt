/*
 * Holds one guide step; stepsBtnString labels its button, e.g. index 2 of total 3 gives "下一步
 * (2/3)", while 3 of 3 gives "我知道了".
 */
package com.mirero.module_common.api.model

class GuideStepsBean {
    var id = 0//问题ID
    var type = 0//步骤状态 0-完成，1-我知道了
    var content = ""
    var titile = ""
    var categoryId = 0
    var localCurrentIndex = 0//本地当前index
    var localTotal = 0//本地总步骤数

    val stepsBtnString: String
        get() = if (localCurrentIndex == localTotal) {
            "我知道了"
        } else "下一步 ($localCurrentIndex/$localTotal)"
}
