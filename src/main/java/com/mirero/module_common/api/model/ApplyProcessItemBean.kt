package com.mirero.module_common.api.model

import android.graphics.Color
import app.files.ChatUrlUtils
import logging.Logger
import app.route.RouteHelper
import com.mirero.module_common.R

class ApplyProcessItemBean {

    var id = ""
    /**
     * Selects which status table, detail route and rate route apply; the same status number means
     * different things under different types.
     */
    var type = 0
    var status = 0
    /**
     * Kept as a string: longEventId parses it, while the chat route for type 9 uses the raw text.
     */
    var eventId = ""
    var storeId = 0
    var updateTime = ""
    var qrCodeUrl = ""
    /**
     * Its status, not the outer status, decides the type 10 and type 14/24 routes, and its
     * secondLineValue becomes the date parameter; when it is null these fall back to status 0 and
     * an empty date.
     */
    var contentModel: ApplyHistoryBean? = null
    var applyHistoryModel: ApplyHistoryBean? = null
    var serviceProgressModel: ServiceProgressBean? = null


    /**
     * Built fresh on each read. The outer when returns from a type-specific table for types 2, 1,
     * 8, 3, 10 and 7, and only other types reach the generic table at the end. Inside each table
     * an unknown status gives an empty title with the blue style. Example: type 1 with status 18
     * gets the same label as status 1, and type 4 with status 2 falls through to the generic table
     * and gets the red style.
     */
    val statusBean: ApplyStatusBean
        get() {
            when (type) {
                2 -> {
                    return when (status) {
                        -1 -> ApplyStatusBean("已失效",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        1 -> ApplyStatusBean("待审核",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        // Rejection entries are the only ones that use bg_text_red with #E41335;
                        // every other entry uses the blue drawable and #416BED.
                        2 -> ApplyStatusBean("已驳回",
                                R.drawable.bg_text_red, Color.parseColor("#E41335"))
                        3 -> ApplyStatusBean("审核通过",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        4 -> ApplyStatusBean("待评价",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        5 -> ApplyStatusBean("已完成",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        else -> ApplyStatusBean("",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                    }
                }
                1 -> {
                    return when (status) {
                        // Several raw codes map to one label here, so the title alone does not
                        // tell them apart.
                        1, 2, 18 -> ApplyStatusBean("待接单",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        3 -> ApplyStatusBean("技工接单",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        5, 16, 17, 7 -> ApplyStatusBean("维修完成",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        8 -> ApplyStatusBean("派工关单",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        9 -> ApplyStatusBean("技工关单",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        10 -> ApplyStatusBean("确认维修完成",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        12, 19 -> ApplyStatusBean("确认关单",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        11 -> ApplyStatusBean("已评价",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        4, 13 -> ApplyStatusBean("已退回",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        14 -> ApplyStatusBean("商管取消",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        else -> ApplyStatusBean("",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                    }
                }

                // Statuses 2 and 5 share a label, and isShowRate treats both the same way for this
                // type.
                8 -> {
                    return when (status) {
                        1 -> ApplyStatusBean("待检查",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        2 -> ApplyStatusBean("检查通过",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        3 -> ApplyStatusBean("已完成",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        4 -> ApplyStatusBean("处理异常",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        5 -> ApplyStatusBean("检查通过",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        else -> ApplyStatusBean("",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                    }
                }

                3 -> {
                    return when (status) {
                        1 -> ApplyStatusBean("待审核",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        2 -> ApplyStatusBean("已驳回",
                                R.drawable.bg_text_red, Color.parseColor("#E41335"))
                        3 -> ApplyStatusBean("已完成",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        else -> ApplyStatusBean("",
                                R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                    }
                }

                10 -> {
                    return when (status) {
                        1 -> ApplyStatusBean("待受理",
                            R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        2 -> ApplyStatusBean("待处理",
                            R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        3 -> ApplyStatusBean("待评价",
                            R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        4 -> ApplyStatusBean("已评价",
                            R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        5 -> ApplyStatusBean("已驳回",
                            R.drawable.bg_text_red, Color.parseColor("#E41335"))
                        else -> ApplyStatusBean("",
                            R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                    }
                }

                7 -> {
                    return when (status) {
                        1 -> ApplyStatusBean("发起申请",
                            R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        2 -> ApplyStatusBean("待处理",
                            R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        3 -> ApplyStatusBean("已处理",
                            R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        4 -> ApplyStatusBean("待评价",
                            R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        5 -> ApplyStatusBean("已评价",
                            R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                        else -> ApplyStatusBean("",
                            R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                    }
                }
            }

            // Any other type uses the generic approval states
            return when (status) {
                -1 -> ApplyStatusBean("作废",
                        R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                1 -> ApplyStatusBean("待审核",
                        R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                2 -> ApplyStatusBean("已驳回",
                        R.drawable.bg_text_red, Color.parseColor("#E41335"))
                3 -> ApplyStatusBean("待评价",
                        R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                4 -> ApplyStatusBean("已完成",
                        R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                5 -> ApplyStatusBean("已评价",
                        R.drawable.bg_text_blue, Color.parseColor("#416BED"))
                else -> ApplyStatusBean("",
                        R.drawable.bg_text_blue, Color.parseColor("#416BED"))
            }
        }

    /**
     * Returns a route string for the detail page, or an empty string for any type not listed. Most
     * routes embed longEventId, so an eventId that is empty or not a number puts the text null
     * into the query; for example, type 1 with eventId "abc" gives repairDetail?id=null. Each read
     * also logs this item through toString.
     */
    val todoDetailPageUrl: String
        get() {
            var pageUrl = ""
            // This local copy shadows the eventId field, which is why the type 9 branch writes
            // this.eventId to reach the raw string.
            val eventId = longEventId
            val status = contentModel?.status ?: 0
            Logger.log("todoList===$this")
            when (type) {
                1 -> pageUrl = "repairDetail?id=$eventId"
                2 -> pageUrl = "goOutApplyDetail?id=$eventId"
                3 -> pageUrl = "activityDetail?id=$eventId"
                4 -> pageUrl = "meetingDetail?subId=$eventId"
                5 -> pageUrl = "constructionDetail?id=$eventId"
                6 -> pageUrl = "delayCloseDetail?id=$eventId"
                7 -> pageUrl = "replenishApplyDetail?id=$eventId"
                8 -> pageUrl = "https://portal.example/h5-app-sh/#/auth/bulletin?eventId=$eventId&id=$id&noticeType=1&type=1&page=home"
                9 -> pageUrl = ChatUrlUtils.toPageUrl(this.eventId)
                // Content status 0, including a missing contentModel, opens the upload page; any
                // other content status opens the detail page.
                10 -> pageUrl = if (status == 0) "certificateUpload?id=$eventId" else "certificateUploadDetail?id=$eventId"
                11 -> pageUrl = RouteHelper.buildPageUrl("/paymentAuthorization")
                12 -> pageUrl = RouteHelper.buildPageUrl("/onlinePayment")
                13 -> pageUrl = "freeServiceApplyPage"
                // Example: content status 2, eventId "5" and secondLineValue "X" give
                // sellUpload?id=5&date=X. Any other status gives plain sellUpload with no
                // parameters.
                14, 24 -> pageUrl = if (status == 2) "sellUpload?id=$eventId&date=" + (contentModel?.secondLineValue ?: "") else "sellUpload"
                15 -> pageUrl = "marketingDetail?id=$eventId"
                16 -> pageUrl = "broadcastMediaDetailPage?id=$eventId"
                17 -> pageUrl = "https://portal.example/h5-app-sh/#/auth/question?eventId=$eventId&noticeType=3&type=8"
                18, 19, 20 -> pageUrl = "fixupPrecheck"
                21 -> pageUrl = "insuranceList"
                22, 23 -> pageUrl = "insuranceList?id=$eventId"
            }

            return pageUrl
        }

    /**
     * Opens the rating page for an item reached from the to-do list. Unlike openRatePage, types 15
     * and 16 send the fixed Long codes 11L and 12L, and type 10 passes its id as an extra instead
     * of in the query string. Other types send their own type as an Int, so the type of the
     * extra's value depends on the branch.
     */
    fun openTodoRatePage() {
        when (type) {
            // The repair rating page also receives the raw outer status as stateCode.
            1 -> RouteHelper.openPage(pageUrl = "repairRate", extras = mapOf("id" to longEventId, "stateCode" to status))
            15 -> RouteHelper.openPage(pageUrl = "closeAndLockRate", extras = mapOf("id" to longEventId, "type" to 11L))
            10 -> RouteHelper.openPage(pageUrl = "freeServiceApplyRatePage", extras = mapOf("id" to longEventId))
            16 -> RouteHelper.openPage(pageUrl = "closeAndLockRate", extras = mapOf("id" to longEventId, "type" to 12L))
            else -> RouteHelper.openPage(pageUrl = "closeAndLockRate", extras = mapOf("id" to longEventId, "type" to type))
        }
    }

    /**
     * Rate routing used outside the to-do list. Type 10 carries the id in the URL query, so a null
     * longEventId becomes the text null there.
     */
    fun openRatePage() {
        when (type) {
            10 -> RouteHelper.openPage(pageUrl = "freeServiceApplyRatePage?id=$longEventId")
            1 -> RouteHelper.openPage(pageUrl = "repairRate", extras = mapOf("id" to longEventId, "stateCode" to status))
            else -> RouteHelper.openPage(pageUrl = "closeAndLockRate", extras = mapOf("id" to longEventId, "type" to type))
        }
    }

    /**
     * Display triple: the label text, a background drawable resource id, and an ARGB colour int
     * from Color.parseColor.
     */
    class ApplyStatusBean(val title: String, val bg: Int, val textColor: Int)

    /**
     * True for exactly one pair: type 2 with status 3.
     */
    val isShowQrCode: Boolean
        get() = type == 2 && status == 3

    /**
     * Which status counts as ratable depends on the type. For example, type 1 allows 10 or 19,
     * type 3 never does, and any type without its own branch uses status 3.
     */
    val isShowRate: Boolean
        get() = when (type) {
            2 -> status == 4
            3 -> false
            7 -> status == 4
            8 -> status == 2 || status == 5
            1 -> status == 10 || status == 19
            else -> status == 3
        }

    /**
     * Null when eventId is empty, not a number, or outside the Long range, because toLongOrNull
     * returns null instead of throwing.
     */
    val longEventId: Long?
        get() = eventId.toLongOrNull()


    override fun toString(): String {
        return "{type:$type,eventId:$eventId}"
    }

}
