/*
 * Carries one page of invoice results with its paging counters; no code here assigns the counters,
 * so they read 0 unless set from outside.
 */
package com.mirero.merchantplatform.business.mine.entity;

import java.util.ArrayList;

public final class BillBean {
    private int currentPage;
    private int pageSize;
    private int realSize;
    private int startIndex;
    private int totalCount;
    private int totalPages;
    /**
     * Final and created eagerly, so getItems never returns null; callers get the live list, not a
     * copy.
     */
    private final ArrayList<InvoiceBean> items = new ArrayList<>();

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final ArrayList<InvoiceBean> getItems() {
        return this.items;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getRealSize() {
        return this.realSize;
    }

    public final int getStartIndex() {
        return this.startIndex;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final int getTotalPages() {
        return this.totalPages;
    }
}
