/*
 * Summarises one notice category for a list: getTypeBean maps noticeType to a label and icon
 * resource through the static getNoticeTypeBean, and getNoReadString caps the unread count shown.
 */
package com.mirero.merchantplatform.business.message.entity;

public class NoticeItemBean {
    public String createTime;
    public int noReads;
    public int noticeType;
    public String title;

    public static class NoticeTypeBean {
        public int imageResId;
        public String typeString;

        public NoticeTypeBean(String typeString, int imageResId) {
            this.typeString = typeString;
            this.imageResId = imageResId;
        }
    }

    public static NoticeTypeBean getNoticeTypeBean(int i) {
        // -1 and 1 share the announcement entry; 2, 3 and 4 each have their own, and any other
        // value gets an empty label with a separate icon.
        if (i == -1 || i == 1) {
            return new NoticeTypeBean("公告", 2131230955);
        } else if (i == 2) {
            return new NoticeTypeBean("广场活动", 2131230954);
        } else if (i != 3) {
            return i != 4 ? new NoticeTypeBean("", 2131231044) : new NoticeTypeBean("系统提醒", 2131230957);
        } else {
            return new NoticeTypeBean("调查问卷", 2131230958);
        }
    }

    public String getNoReadString() {
        // Counts above 99 show "99+"; 99 itself shows "99", and negative counts are printed as
        // they are.
        if (this.noReads > 99) {
            return "99+";
        }
        return String.valueOf(this.noReads);
    }

    public NoticeTypeBean getTypeBean() {
        return getNoticeTypeBean(this.noticeType);
    }
}
