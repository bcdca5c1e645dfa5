/*
 * Carries one announcement's fields, builds its H5 detail URL and uses its title as its string
 * form.
 */
package com.mirero.module_common.api.model

class AnnouncementBean(var type: Int = 0,
                       var eventId: String = "",
                       var id: String = "",
                       var title: String = "",
                       var content: String = "",
                       var createTime: String = "") {

    /**
     * 生成公告页面H5页面链接
     */
    fun getBulletinDetailUrl():String{
        // eventId and id are inserted without URL encoding; the other query values are fixed.
        return "https://portal.example/h5-app-sh/#/auth/bulletin?eventId=$eventId&id=$id&noticeType=1&type=1&page=home"
    }

    /**
     * String conversion shows only the title.
     */
    override fun toString(): String {
        return title
    }
}
