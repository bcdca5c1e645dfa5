/*
 * Paged invoice result with read-only paging counters; no setters exist, so the counters keep
 * their zero defaults unless they are filled by code outside these methods.
 */
package com.mirero.module_common.api.model;

import java.util.ArrayList;

public final class BillBean {
    private int currentPage;
    /**
     * Final and created empty, so getItems returns a list rather than null on a bean built by this
     * constructor.
     */
    private final ArrayList<InvoiceBean> items = new ArrayList();
    private int pageSize;
    private int realSize;
    private int startIndex;
    private int totalCount;
    private int totalPages;

    public BillBean() {
    }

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
