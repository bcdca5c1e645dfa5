/*
 * Notice detail record that works out which page a notice opens. getPageUrl switches on
 * noticeType: announcements and questionnaires go to fixed H5 web pages carrying eventId, id,
 * noticeType and type as query parameters, type 2 is handed to ChatUrlUtils, type 4 goes through
 * get4TypeUrl, and any other type falls back to the stored url field.
 */
package com.mirero.module_common.api.model;

import android.text.TextUtils;

import app.files.ChatUrlUtils;

import app.route.RouteHelper;

public class NoticeDetailItemBean {
    public String userId;
    public String title;
    public String content;
    public String url;
    public String id;
    public boolean isAnnouncement;//如果是公告，跳转地址与普通通知不同
    public String createTime;
    public String updateTime;
    public int noticeType;
    public String eventId;
    public int isRead;
    /**
     * Sub-type that get4TypeUrl uses to pick a page, also copied as a query parameter into the H5
     * links.
     */
    public int type;

    /**
     * A non-empty stored url wins; otherwise type picks the page, e.g. type 6 with eventId "42"
     * gives RouteHelper's URL for "replenishApplyDetail?id=42". Types without a case, such as 0 or
     * 13, return an empty string.
     */
    private String get4TypeUrl() {
        String returnUrl = "";
        if (!TextUtils.isEmpty(url)) {
            returnUrl = url;
        } else {
            switch (type) {
                case 1://报修申请
                    // These type codes differ from those in ApplyProcessItemBeanKt (here 2 is
                    // delayed closing, there it is going out), so the two tables cannot be shared.
                    returnUrl = RouteHelper.buildPageUrl("repairDetail?id=" + eventId);
                    break;
                case 2://延期闭店
                    returnUrl = RouteHelper.buildPageUrl("delayCloseDetail?id=" + eventId);
                    break;
                case 3://外出申请
                    returnUrl = RouteHelper.buildPageUrl("goOutApplyDetail?id=" + eventId);
                    break;
                case 4://会议纪要
                    // The meeting-summary route takes mainId, while type 12 below passes subId.
                    returnUrl = RouteHelper.buildPageUrl("meetingMainDetail?mainId=" + eventId);
                    break;
                case 5://工程申请
                    returnUrl = RouteHelper.buildPageUrl("constructionDetail?id=" + eventId);
                    break;
                case 6://补单申请
                    returnUrl = RouteHelper.buildPageUrl("replenishApplyDetail?id=" + eventId);
                    break;
                case 7://活动申请
                    returnUrl = RouteHelper.buildPageUrl("activityDetail?id=" + eventId);
                    break;
                case 8://调查问卷
                    // Types 8, 9 and 11 build H5 links instead of app routes, adding the notice's
                    // own id and noticeType beside eventId.
                    returnUrl = "https://h5.example/h5-app-sh/#/auth/question?eventId=" + eventId
                            + "&id=" + id + "&noticeType=" + noticeType + "&type=" + type;
                    break;
                case 9://公告
                    returnUrl = "https://h5.example/h5-app-sh/#/auth/bulletin?eventId=" + eventId
                            + "&id=" + id + "&noticeType=" + noticeType + "&type=" + type + "&page=notify";
                    break;
                case 10://投诉申请
                    returnUrl = RouteHelper.buildPageUrl("complaintDetailPage?id=" + eventId);
                    break;
                case 11://广场活动报名
                    returnUrl = "https://h5.example/h5-app-sh/#/auth/plazaActivityReg?eventId=" + eventId
                            + "&id=" + id + "&noticeType=" + noticeType + "&type=" + type;
                    break;
                case 12://会议
                    returnUrl = RouteHelper.buildPageUrl("meetingDetail?subId=" + eventId);
                    break;
            }
        }
        return returnUrl;
    }

    public String getPageUrl() {
        // This local shadows the url field, which is why the default branch reads this.url
        // explicitly.
        String url = "";
        switch (noticeType) {
            case 1://公告
                // Announcements get fixed noticeType=1, type=1 and page=home; other notices pass
                // their real values with page=notify.
                if (isAnnouncement) {
                    url = "https://h5.example/h5-app-sh/#/auth/bulletin?eventId=" + eventId
                            + "&id=" + id + "&noticeType=1&type=1&page=home";
                } else {
                    url = "https://h5.example/h5-app-sh/#/auth/bulletin?eventId=" + eventId
                            + "&id=" + id + "&noticeType=" + noticeType + "&type=" + type + "&page=notify";
                }
                break;
            case 2:
                url = ChatUrlUtils.buildNoticeUrl(this);
                break;
            case 3://调查问卷
                url = "https://h5.example/h5-app-sh/#/auth/question?eventId=" + eventId + "&id=" + id
                        + "&noticeType=" + noticeType + "&type=" + type;
                break;
            case 4:
                url = get4TypeUrl();
                break;
            default:
                // Unlisted types, including 5, 6, 99 and 100, return the stored url, which may be
                // null.
                url = this.url;
        }

        return url;
    }

    public boolean isNOMINIMessageUrl() {
        // True for the two mini notice types, 99 and 100, only when the stored url is null or
        // empty.
        return (noticeType == NoticeItemBean.NOTICE_MINI_FEEDBACK_TYPE
                || noticeType == NoticeItemBean.NOTICE_MINI_COMMON_TYPE)
                && TextUtils.isEmpty(url);
    }

    public String getContentString() {
       // Null content becomes an empty string; other values are returned unchanged.
       return content==null ?"":content;
    }
}
