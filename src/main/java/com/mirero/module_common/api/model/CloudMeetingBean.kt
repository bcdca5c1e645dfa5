/*
 * Wraps a list of records, each a flat set of meeting title, time, address, live and history
 * links, cover pictures, city and province strings.
 */
package com.mirero.module_common.api.model

class CloudMeetingBean {

    var records: ArrayList<ItemBean> = arrayListOf()

    class ItemBean {
        var meetingTitle = ""
        var meetingTime = ""
        var detailedAddress = ""
        var liveLink = ""
        var historyLink = ""
        var miniProgramCoverPicBig = ""
        var miniProgramCoverPicSmall = ""
        var cityName = ""
        var provinceName = ""
    }
}
