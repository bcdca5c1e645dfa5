/*
 * Models one notice message and builds the H5 page address to open for it. getPageUrl branches on
 * noticeType, and for type 4 delegates to get4TypeUrl, which prefers an explicit url and otherwise
 * maps the sub-type to a detail route keyed by eventId. Field values are concatenated as text, and
 * unmatched types give an empty string rather than null.
 */
package com.mirero.merchantplatform.business.message.entity;

import android.text.TextUtils;

import support.merchant.app.common.router.H5Router;
import support.merchant.app.common.utils.NoticeUrlUtils;

public class NoticeDetailItemBean {
    public String content;
    public String createTime;
    public String eventId;
    public String id;
    public boolean isAnnouncement;
    public int isRead;
    public int noticeType;
    public String title;
    public int type;
    public String updateTime;
    public String url;
    public String userId;

    /**
     * A non-empty url always wins; TextUtils.isEmpty treats null and "" alike, so both fall
     * through to the type switch.
     */
    private String get4TypeUrl() {
        String str = this.url;
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        // Most cases pass a relative route to H5Router.getH5Url with eventId as the query; types
        // 8, 9 and 11 build a full address carrying eventId, id, noticeType and type. For example,
        // type 2 with eventId "42" gives getH5Url("delayCloseDetail?id=42"). A null eventId is
        // appended as the text "null".
        switch (this.type) {
            case 1:
                return H5Router.getH5Url("repairDetail?id=" + this.eventId);
            case 2:
                return H5Router.getH5Url("delayCloseDetail?id=" + this.eventId);
            case 3:
                return H5Router.getH5Url("goOutApplyDetail?id=" + this.eventId);
            case 4:
                return H5Router.getH5Url("meetingMainDetail?mainId=" + this.eventId);
            case 5:
                return H5Router.getH5Url("constructionDetail?id=" + this.eventId);
            case 6:
                return H5Router.getH5Url("replenishApplyDetail?id=" + this.eventId);
            case 7:
                return H5Router.getH5Url("activityDetail?id=" + this.eventId);
            case 8:
                return "https://portal.example/h5-app-sh/#/auth/question?eventId=" + this.eventId + "&id=" + this.id + "&noticeType=" + this.noticeType + "&type=" + this.type;
            case 9:
                return "https://portal.example/h5-app-sh/#/auth/bulletin?eventId=" + this.eventId + "&id=" + this.id + "&noticeType=" + this.noticeType + "&type=" + this.type + "&page=notify";
            case 10:
                return H5Router.getH5Url("complaintDetailPage?id=" + this.eventId);
            case 11:
                return "https://portal.example/h5-app-sh/#/auth/plazaActivityReg?eventId=" + this.eventId + "&id=" + this.id + "&noticeType=" + this.noticeType + "&type=" + this.type;
            case 12:
                return H5Router.getH5Url("meetingDetail?subId=" + this.eventId);
            // Sub-types outside 1 to 12, including 0, return "" rather than null.
            default:
                return "";
        }
    }

    /**
     * Null content becomes "", so callers never receive null.
     */
    public String getContentString() {
        String str = this.content;
        return str == null ? "" : str;
    }

    public String getPageUrl() {
        int i = this.noticeType;
        // Announcements get page=home with noticeType and type fixed at 1; other bulletins carry
        // their real noticeType and type with page=notify.
        if (i == 1) {
            if (this.isAnnouncement) {
                return "https://portal.example/h5-app-sh/#/auth/bulletin?eventId=" + this.eventId + "&id=" + this.id + "&noticeType=1&type=1&page=home";
            }
            return "https://portal.example/h5-app-sh/#/auth/bulletin?eventId=" + this.eventId + "&id=" + this.id + "&noticeType=" + this.noticeType + "&type=" + this.type + "&page=notify";
        } else if (i == 2) {
            // The plaza activity address is built by NoticeUrlUtils from the whole bean.
            return NoticeUrlUtils.getPlazaActivityUrl(this);
        } else {
            if (i == 3) {
                return "https://portal.example/h5-app-sh/#/auth/question?eventId=" + this.eventId + "&id=" + this.id + "&noticeType=" + this.noticeType + "&type=" + this.type;
            } else if (i == 4) {
                return get4TypeUrl();
            } else {
                // Any other noticeType, including 0, yields an empty string.
                return "";
            }
        }
    }
}
