/*
 * Models a page of service messages as a list of ItemBean records and maps each message to the
 * page it opens. getPageUrl picks a ChatUrlUtils builder by msgTypeKey and passes it detailId,
 * adding fixed query parameters for some types. It reads fields only and changes none.
 */
package com.mirero.module_common.api.model

import app.files.ChatUrlUtils

class ServiceMessageBean {

    /**
     * Starts as an empty list, so callers can iterate it before any records are set.
     */
    var records = ArrayList<ItemBean>()
    class ItemBean{
        var content = ""
        var createTimeStr = ""
        var detailId = ""
        var haveRead = ""
        var id = ""
        var module = ""
        var msgTypeKey = ""
        var msgTypeName = ""
        var receiverUser = ""
        var remarkTime = ""
        var remarkTimePrefix = ""
        var remarks = ""
        var remarksPrefix = ""
        var title = ""

        /**
         * 根据消息类型 msgTypeKey 返回对应的页面地址，未知类型返回空字符串
         */
        fun getPageUrl(): String {
            var result = ""
            // Example: key "MESSAGE_MODULE_SERVICE_14" with detailId "7" gives orderDetailUrl("7")
            // followed by "&cooperationClassification=5". Keys 10 and 5 to 9 give the same URL
            // without that suffix.
            when (msgTypeKey) {
                "MESSAGE_MODULE_SERVICE_10" ->
                    result = ChatUrlUtils.orderDetailUrl(detailId)
                "MESSAGE_MODULE_SERVICE_1", "MESSAGE_MODULE_SERVICE_2", "MESSAGE_MODULE_SERVICE_3",
                "MESSAGE_MODULE_SERVICE_4" ->
                    result = ChatUrlUtils.workOrderUrl(detailId)
                "MESSAGE_MODULE_SERVICE_5", "MESSAGE_MODULE_SERVICE_6",
                "MESSAGE_MODULE_SERVICE_7", "MESSAGE_MODULE_SERVICE_8", "MESSAGE_MODULE_SERVICE_9" ->
                    result = ChatUrlUtils.orderDetailUrl(detailId)
                "MESSAGE_MODULE_SERVICE_12" ->
                    result = ChatUrlUtils.editPageUrl(detailId) + "&isEdit=false"
                "MESSAGE_MODULE_SERVICE_13" ->
                    result = ChatUrlUtils.editDetailUrl(detailId) + "&isEdit=false"
                "MESSAGE_MODULE_SERVICE_14" ->
                    result = ChatUrlUtils.orderDetailUrl(detailId) + "&cooperationClassification=5"
                "MESSAGE_MODULE_SERVICE_11" ->
                    result = ChatUrlUtils.serviceDetailUrl(detailId)
                "MESSAGE_MODULE_SERVICE_15" ->
                    result = "--1111"
                "MESSAGE_MODULE_SERVICE_19","MESSAGE_MODULE_SERVICE_20","MESSAGE_MODULE_SERVICE_21" ->
                    result = ChatUrlUtils.feedbackUrl(detailId)

                "MESSAGE_MODULE_SERVICE_17" ->
                    result = ChatUrlUtils.noticeUrl()
                else ->{}

            }
            // Keys that match no branch, such as 16 and 18, return the empty string set at the
            // start.
            return result
        }
    }
}
