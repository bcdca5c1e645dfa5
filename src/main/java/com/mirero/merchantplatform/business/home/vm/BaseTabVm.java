package com.mirero.merchantplatform.business.home.vm;

import c.k.k_2;

import com.telvavio.lib_base.base.BaseViewModel;

public abstract class BaseTabVm extends BaseViewModel {

    public abstract void refreshData();

    public final int pageSize = 10;
    public int pageIndex = 1;
    public k_2 pager = new k_2();

    public final int getPageIndex() {
        return pageIndex;
    }

    /**
     * The index is raised before refreshData runs, so the reload sees the new page. For example, 1
     * becomes 2.
     */
    public final void loadNextPage() {
        pageIndex++;
        refreshData();
    }

    public final k_2 getPager() {
        return pager;
    }

    /**
     * Returns to the first page, which is 1, not 0, and reloads it.
     */
    public final void resetPage() {
        pageIndex = 1;
        refreshData();
    }

    public final int getPageSize() {
        return pageSize;
    }

    public HomeVm homeVm;

    public final void setHomeVm(HomeVm homeVm) {
        this.homeVm = homeVm;
    }

    public final HomeVm getHomeVm() {
        return homeVm;
    }


    public String title;

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

}
