/*
 * Keeps page-based list state for a tab view model. Subclasses implement loadList, which reads
 * pageIndex and pageSize. onRefresh resets to page 1 and onLoadMore advances one page, and each
 * then reloads. It also carries the HomeVm and store id that a subclass can use while loading.
 */
package com.mirero.merchantplatform.business.home.vm;

import androidx.databinding.ObservableBoolean;

import com.mirero.module_wicapp.business.home.vm.HomeVm;

import com.telvavio.lib_base.base.BaseViewModel;

public abstract class BaseTabVm extends BaseViewModel {

    public abstract void loadList();

    public final int pageSize = 10;
    /**
     * Counting starts at 1, not 0, and onRefresh puts it back to 1.
     */
    public int pageIndex = 1;
    public ObservableBoolean pager = new ObservableBoolean();

    public final int getPageIndex() {
        return pageIndex;
    }

    /**
     * The index is raised before loadList runs, so the reload sees the new page. For example, 1
     * becomes 2.
     */
    public final void onLoadMore() {
        pageIndex++;
        loadList();
    }

    public final ObservableBoolean getPager() {
        return pager;
    }

    public final void onRefresh() {
        // The reset comes before loadList, so the reload reads page 1 even after several load-more
        // calls.
        pageIndex = 1;
        loadList();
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


    public String storeId;

    public final void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public final String getStoreId() {
        return storeId;
    }

}
