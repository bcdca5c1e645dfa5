/*
 * Notice category summary with an unread count, plus a static table that turns a category code
 * into its label, icon resource and category key. getTypeBean and getNoticeTypeBean build a new
 * NoticeTypeBean on each call; unknown codes get an empty label, a default image and an empty key.
 */
package com.mirero.module_common.api.model;

import com.mirero.module_common.R;

public class NoticeItemBean {
    public int noticeType;
    public String title;
    public int noReads;
    public String createTime;
    public static final int NOTICE_BUSINESS_TYPE = 6;//企业消息
    public static final int NOTICE_TODO_TYPE = 5;//待办事项
    public static final int NOTICE_MINI_COMMON_TYPE = 99;//常规消息
    public static final int NOTICE_MINI_FEEDBACK_TYPE = 100;//问题反馈消息
    public static final int NOTICE_IM_TYPE = 1001;//咨询顾问
    /**
     * Display data for one category: label text, drawable id and a category key string.
     */
    public static class NoticeTypeBean {
        public String typeString;
        public int imageResId;
        public String category;

        public NoticeTypeBean(String str, int resId, String category) {
            typeString = str;
            imageResId = resId;
            this.category = category;
        }
    }

    public static NoticeTypeBean getNoticeTypeBean(int type) {
        switch (type) {
            // Codes -1 and 1 both map to the announcement entry.
            case -1: {
                return new NoticeTypeBean("公告", R.drawable.icon_message_announcement, "notice");
            }
            case 1: {
                return new NoticeTypeBean("公告", R.drawable.icon_message_announcement, "notice");
            }
            case 2:
                return new NoticeTypeBean("广场活动", R.drawable.icon_list_activity, "plazaActivity");
            case 3:
                return new NoticeTypeBean("调查问卷", R.drawable.icon_message_question, "questionnaire");
            case 4:
                return new NoticeTypeBean("店铺提醒", R.drawable.icon_message_store, "storeReminder");
            case NOTICE_TODO_TYPE: // 5
                return new NoticeTypeBean("待办消息", R.drawable.icon_message_todo, "toDo");
            case NOTICE_BUSINESS_TYPE: // 6
                return new NoticeTypeBean("企业消息", R.drawable.icon_message_business, "company");
            case NOTICE_MINI_COMMON_TYPE:
                return new NoticeTypeBean("通用消息通知", R.drawable.icon_message_common, "generalMessageNotice");
            case NOTICE_MINI_FEEDBACK_TYPE:
                return new NoticeTypeBean("留言反馈通知", R.drawable.icon_message_feedback, "messageFeedbackNotice");
            // The IM type reuses the feedback icon but has its own label and key.
            case NOTICE_IM_TYPE:
                return new NoticeTypeBean("顾问消息", R.drawable.icon_message_feedback, "consultantChatList");
        }
        return new NoticeTypeBean("", R.drawable.img_default_wic, "");
    }

    /**
     * Makes a placeholder for a category with zero unread and a null title and time.
     */
    public static NoticeItemBean newEmptyBean(int type) {
        NoticeItemBean bean = new NoticeItemBean();
        bean.noticeType = type;
        bean.noReads = 0;
        return bean;
    }

    public String getNoReadString() {
        // Caps the badge text: 150 unread gives "99+" and 99 gives "99"; a negative count is
        // printed as it is.
        if (noReads > 99) {
            return "99+";
        }
        return String.valueOf(noReads);
    }
    
    public NoticeTypeBean getTypeBean() {
        return getNoticeTypeBean(noticeType);
    }
}
