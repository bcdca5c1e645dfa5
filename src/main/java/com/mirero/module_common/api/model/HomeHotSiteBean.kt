/*
 * Holds a page of hot-site records, each a flat set of string fields whose showTime picks a
 * display label.
 */
package com.mirero.module_common.api.model

class HomeHotSiteBean {
    var records = arrayListOf<ItemBean>()

    class ItemBean {
        var xxx = ""
        var id = ""
        var activeName = ""
        var projectId = ""
        var projectName = ""
        var leaseType = ""
        var leaseName = ""
        var position = ""
        var endTime = ""
        var investmentArea = ""
        var webCoverId = ""
        var investmentStartTime = ""
        var investmentEndTime = ""
        var activeStatus = ""
        var miniProgramCoverId = ""
        var isAgentinvestment = ""

        // Only activeStatus exactly "01" shows "预计结束" followed by endTime; any other value,
        // including empty, shows "已结束".
        fun showTime(): String {
            return if (activeStatus == "01") {
                "预计结束${endTime}"
            } else {
                "已结束"
            }
        }
    }
}
