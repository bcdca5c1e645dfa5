/*
 * One titled section of content entries, each with link, title, tip, image and tip color strings.
 */
package com.mirero.module_common.api.model

import java.util.ArrayList

class MineUIIItemBean {

    var type: Int = -1
    var content: ArrayList<ContentBean> = arrayListOf()
    var contentTitle: String = ""

    class ContentBean {
        var url: String = ""
        var title: String = ""
        var tips: String = ""
        var imageUrl: String = ""
        var tipsColor: String = ""
    }
}
