/*
 * Models one feed card and derives display flags, a shortened title and a target page from its
 * resource fields. openFeedLink handles a tap: it records the click, picks a URL by resourceType
 * through getPageUrl, and for advert cards may add a parameter or show a confirm dialog before
 * routing. The display checks read the same fields, so a feed image hides both the card label and
 * the prepare image.
 */
package com.mirero.module_common.api.model

import android.content.Context
import app.files.ChatUrlUtils
import app.route.RouteHelper
import analytics.SensorsTracker
import com.mirero.module_common.api.model.trackevent.ButtonEventBeanKt.feedTypeToSourceType
import com.mirero.module_common.base.BaseAlertDialog
import logging.Logger

/**
 * feed流 消息体
 */
class FeedItemBean {
    /**
     * 是否有feed图片
     * */
    val isImageWord get() = !feedImageUrl.isNullOrEmpty()

    /**
     * True only when a label exists and no feed image is set; showPrepareImg needs the label
     * empty, so the two are never true together.
     */
    fun showFeedCardLabel(): Boolean = !feedCardLabel.isNullOrEmpty() && !isImageWord

    var publishTimeShow: String? = null

    var resourceId: String? = null

    var resourceName: String? = null

    var resourceType: Int? = null

    var resourceTitle: String? = null

    //资源推荐类型 Y推荐
    var resourceRecommendType: String? = null

    var publishTime: String? = null

    //资源封面
    var resourceImage: String? = null

    var resourceImageUrl: String? = null

    var resourceState: String? = null

    var resourceTypeName: String? = null

    // Y视频型信息流
    var resourceVideoType: String? = null

    var feedImage: String? = null

    var feedImageUrl: String? = null

    var feedCardImage: String? = null

    var feedCardImageUrl: String? = null
    var feedCardTitle: String? = null
    var feedCardLabel: String? = null

    var resourceLabelList: ArrayList<String>? = null
    var resourceCooperationType: String? = null
    var resourceFeature: String? = null
    var resourceLink: String? = null
    var resourceLocation: String? = null
    var resourceArea: String? = null
    var advertFeedDto: ADBannerItemBean.ItemBean? = null
    var isScout: String? = null

    var slicingGifUrl: String? = null

    var localCurrentTab: Int? = null

    var shopItemIndex: Int = 0

    /**
     * 打开详情
     */
    fun openFeedLink(index: Int, context: Context?) {
        // Tracking runs before the null context check, so a tap is recorded even when no page
        // opens.
        trackItemClick(index)
        if (context == null) return
        // Cards without advert data go straight to the resource page, with no added parameter and
        // no dialog.
        if (advertFeedDto == null) {
            var pageUrl: String? = getPageUrl()
            RouteHelper.openPage(context, pageUrl)
            return
        }

        //是否展示弹层
        val isShowAlert = "Y" == advertFeedDto?.isThirdPopup
        //实际要加载的页面url
        var pageUrl: String? = getPageUrl()
        Logger.loge("advertFeedDto===linkSource==>${advertFeedDto?.linkSource}")
        // linkSource为1时给http链接追加showMore参数
        val isJumpAdvertLink = advertFeedDto?.linkSource == "1"
        if (isJumpAdvertLink) {
            if (pageUrl?.lowercase()?.contains("http") == true) {
                // Appended as plain text, only when the URL contains http in any letter case.
                pageUrl += "showMore=1"
            }
        }
        if (!isShowAlert) {
            RouteHelper.openPage(context, pageUrl)
        } else {
            val popupContent: String = advertFeedDto?.popupContent ?: ""
            val popupTitle: String? = advertFeedDto?.popupTitle
            // With isThirdPopup set to Y, routing waits until the user presses the confirm button;
            // missing popup content shows as empty text.
            val alert = BaseAlertDialog(context, popupContent, popupTitle)
            alert.setPositiveListener("同意并前往") {
                RouteHelper.openPage(context, pageUrl)
            }
            alert.show()
        }
    }

    private fun getPageUrl(): String? {
        val id = resourceId
        // Types 1, 7 and -11 share the video page, the same set that isShowLookOnView accepts; any
        // other or null type falls back to resourceLink.
        return if (resourceType == 1 || resourceType == 7 || resourceType == -11) {
            ChatUrlUtils.getVideoPageUrl(id)
        } else if (resourceType == 2) {
            ChatUrlUtils.getArticleUrl(id)
        } else if (resourceType == 3) {
            ChatUrlUtils.projectDetailUrl(id)
        } else if (resourceType == 4) {
            ChatUrlUtils.getShopUrl(id)
        } else if (resourceType == 5) {
            ChatUrlUtils.getLiveUrl(id)
        } else {
            resourceLink
        }
    }

    /**
     * 展示立即观看的view
     */
    fun isShowLookOnView(): Boolean {
        // Because && binds tighter than ||, this is true for exactly the types 1, -11 and 7.
        return resourceType != null && resourceType == 1 || resourceType == -11 || resourceType == 7
    }

    fun showRecommendType(): Boolean {
        return "Y" == resourceRecommendType
    }

    fun showVideoType(): Boolean {
        return "Y" == resourceVideoType
    }

    /**
     * 标题文字
     * 超出20个字时截取前19个字并加省略号
     */
    fun getNewsTitle(): String? {
        var newsTitle: String? = ""
        try {
            if (!resourceTitle.isNullOrEmpty()) {
                val length: Int = resourceTitle?.length ?: 0
                if (length > 20) {
                    // A 25-character title becomes its first 19 characters plus "...", 22 in all;
                    // titles of 20 or fewer stay whole, and a null or empty title gives an empty
                    // string.
                    newsTitle = resourceTitle?.substring(0, Math.min(length, 19)) + "..."
                } else {
                    newsTitle = resourceTitle
                }
            }
        } catch (e: Exception) {
        }

        return newsTitle
    }

    private fun trackItemClick(index: Int) {
        SensorsTracker.trackHomeButtonEvent {
            buttonType = "viewDetail"
            category = "Feed"
            feedTabWic = feedTypeToSourceType(localCurrentTab)
            // A null id or name is sent as the text "null"; siteNumber is 1-based, so index 0
            // reports 1.
            detailId = resourceId.toString()
            detailName = resourceName.toString()
            sourceType = feedTypeToSourceType(resourceType)
            siteNumber = "${index + 1}"
        }
    }

    fun getLocationAreaText(): String {
        return resourceLocation.toString()
    }

    fun showPrepareImg(): Boolean {
        return "1" == resourceState && (feedCardLabel.isNullOrEmpty() && !isImageWord)
    }

}
