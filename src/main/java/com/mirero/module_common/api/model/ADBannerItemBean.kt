/*
 * Holds an advert position's code and its list of advert items, and lets an item open its link.
 * openAdBannerLink reads isThirdPopup and linkSource to pick the target URL and the route. It then
 * either routes at once or first shows a BaseAlertDialog. On both paths the optional callback runs
 * just before RouteHelper.openPage is called.
 */
package com.mirero.module_common.api.model

import android.content.Context
import logging.Logger
import app.route.RouteHelper
import com.mirero.module_common.base.BaseAlertDialog

class ADBannerItemBean(
    /**
     * 广告列表
     */
    var advertListResList: ArrayList<ItemBean>? = null,
    /**
     * 广告位code
     */
    var adPositionCode: String = ""
) {
    /**
     * Every constructor field is nullable, so each one used below needs a null-aware check.
     */
    class ItemBean(
        var advertName: String?,
        var appId: String?,
        var channelCode: String?,
        var createTime: String?,
        var createUser: String?,
        var department: String?,
        var digest: String?,
        var displayRule: String?,
        var effectiveEndTime: String?,
        var effectiveStartTime: String?,
        var id: String?,
        var isAdvert: String?,
        var isThirdPopup: String?,
        var linkSource: String?,
        var linkUrl: String?,
        var popupContent: String?,
        var advertLevel:String?,
        var advertState:String?,
        var popupTitle: String?,
        var remark: String?,
        var sortPriority: String?,
        var updateTime: String?,
        var updateUser: String?,
        var adPositionCode: String?,
        var mobileImage:String?,
        var skipDuration:Int?,
        var functionUrl:String?,
        var mobileImageUrl:String?,
        var contentId:String?,
        var functionCode:String?,
        var webImage:String?
    ) {
        /**
         * 旅程id and 旅程节点id, reported with the home advert pop-up's events.
         */
        var journeyId: String? = null
        var journeyNodeId: String? = null


        fun openAdBannerLink(context: Context?,callback: (() -> Unit)? = null) {
            // A null context returns silently, so neither the callback nor the navigation happens.
            if (context == null) {
                return
            }
            // Only the exact string "Y" turns on the pop-up; null, "y" or "N" all route directly.
            val thirdPopup = ("Y" == isThirdPopup)
            var url = linkUrl
            Logger.log("advertFeedDto===linkSource==>${this.linkSource}")
            if (linkSource == "1") {
                if (url?.lowercase()?.startsWith("http") == true) {
                    url += "showMore=1"
                }
            }

            if (thirdPopup) {
                // Here the callback and the navigation run only when the positive button is
                // pressed, and a null popupContent is shown as an empty string.
                BaseAlertDialog(
                    context,
                    popupContent ?: "",
                    popupTitle
                )
                    .setPositiveListener("同意并前往") {
                        callback?.invoke()
                        RouteHelper.openPage(context, url)
                    }
                    .show()
            } else {
                callback?.invoke()
                RouteHelper.openPage(context, url)
            }
        }
    }
}
