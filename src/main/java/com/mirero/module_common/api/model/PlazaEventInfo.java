/*
 * One page of plaza events: paging counters next to the list of items on that page, each with
 * text, timestamps, a read flag, type codes and a link.
 */
package com.mirero.module_common.api.model;

import java.io.Serializable;
import java.util.List;

public class PlazaEventInfo implements Serializable {
    public int currentPage;
    public List<ItemsBean> items;
    public int pageSize;
    public int realSize;
    public int startIndex;
    public int totalCount;
    public int totalPages;

    /**
     * Must itself be Serializable, because a PlazaEventInfo holding a list of these can only be
     * serialized if every element can be.
     */
    public static class ItemsBean implements Serializable {

        public String content;
        public String createTime;
        public int eventId;
        public String id;
        public int isRead;
        public int noticeType;
        public String title;
        public int type;
        public String updateTime;
        public String url;
        public int userId;

    }
}
