/*
 * Paging wrapper: one page of notice items, plus page size, current page, start index, total
 * pages, total count and real size as public fields.
 */
package com.mirero.merchantplatform.business.home.entity;

import java.io.Serializable;
import java.util.List;

public class PlazaEventInfo implements Serializable {

    public List<ItemsBean> items;

    public int pageSize;
    public int currentPage;
    public int startIndex;

    public int totalPages;
    public int totalCount;
    public int realSize;


    /**
     * Must also be Serializable, because serializing the outer object writes every list element,
     * and a non-Serializable element makes that fail.
     */
    public static class ItemsBean implements Serializable {
        public String title;
        public String content;
        public int isRead;
        public int noticeType;
        public int type;
        public String id;
        public String url;
        public int eventId;
        public String createTime;
        public String updateTime;
        public int userId;

    }
}
