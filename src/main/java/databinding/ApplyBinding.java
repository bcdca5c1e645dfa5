/*
 * Keeps two RecyclerViews, a SmartRefreshLayout, an included title bar and an included empty-state
 * binding in step with an ApplyVm. setVm and the listeners on four vm observables only set dirty
 * bits and ask for a rebind. executeBindings later takes and clears those bits under the lock,
 * re-reads just the vm members the bits cover, re-registers the observables and writes to the
 * views, then flushes both included bindings. Refresh-layout events come back through the two
 * callback methods, which forward to the vm only when one is set. Lifecycle owner and invalidation
 * are passed on to both included bindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mirero.module_common.R;
import com.mirero.module_common.api.model.ApplyProcessItemBean;
import com.mirero.module_common.api.model.ApplyTabItemBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.business.mine.vm.ApplyVm;

import mine.adapter.ApplyProcessAdapter;
import mine.adapter.ApplyTabAdapter;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnLoadMoreListener;
import com.mirero.module_wicapp.generated.callback.OnRefreshListener;
import app.ui.PosterDataBinding;
import app.ui.TitleBarBaseBinding;
import app.ui.scroll.GridLayoutFactory;

/**
 * Binds an ApplyVm to a tab list, a process list, a refresh layout, an included title bar and an
 * included empty layout. Bits: 0x1 tabs, 0x2 process list, 0x4 emptyVisible, 0x8 errorVisible,
 * 0x10 vm, 0x20 set by invalidateAll().
 */
public class ApplyBinding extends ApplyBindingBase implements OnRefreshListener.Listener, OnLoadMoreListener.Listener {

    /**
     * There are seven binding slots in all. The root at slot 0 includes the title bar into slot 5,
     * and the view at slot 3 includes the empty layout into slot 6. viewsWithIds is null, so no
     * view is located by its id.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"base_title_bar_layout"}, new int[]{5}, new int[]{R.layout.base_title_bar_layout});
        includes.setIncludes(3, new String[]{"include_empty_layout"}, new int[]{6}, new int[]{R.layout.include_empty_layout});
        viewsWithIds = null;
    }

    public final TitleBarBaseBinding baseTitleBar;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView2;
    public final SmartRefreshLayout refreshLayout;
    public final FrameLayout container;
    public final PosterDataBinding emptyLayout;
    /**
     * refreshCallback is built with callback id 1 and passed as the last argument of
     * setRefreshLayout; loadMoreCallback below is built with id 2 and passed third.
     */
    public final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener refreshCallback;
    public final com.scwang.smart.refresh.layout.listener.OnRefreshListener loadMoreCallback;

    // bit flags of the bindings that still have to be evaluated
    public long dirtyFlags;

    public ApplyBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the 7-slot view array from the layout, then hands it to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public ApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the four cases in onFieldChange(). bindings[4] becomes the base class's
        // recyclerView.
        super(bindingComponent, root, 4, (RecyclerView) bindings[4]);
        // Every bit stays set until invalidateAll() at the end narrows them to 0x20.
        this.dirtyFlags = -1L;
        // Each setTag(null) drops the tag that mapBindings used to find that view.
        this.recyclerView.setTag(null);
        this.baseTitleBar = (TitleBarBaseBinding) bindings[5];
        // Registers the included title bar as a child of this binding; the empty layout is
        // registered the same way below.
        setContainedBinding(this.baseTitleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView2 = (RecyclerView) bindings[1];
        this.recyclerView2.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.container = (FrameLayout) bindings[3];
        this.container.setTag(null);
        this.emptyLayout = (PosterDataBinding) bindings[6];
        setContainedBinding(this.emptyLayout);
        setRootTag(root);
        // Each callback holds this binding and a source id (1 and 2); both final fields are
        // assigned here, before executeBindings() reads them for setRefreshLayout.
        this.refreshCallback = new OnLoadMoreListener(this, 1);
        this.loadMoreCallback = new OnRefreshListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock, and the included bindings are asked
        // only after it is released, so true means this binding or a child still has work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.baseTitleBar.hasPendingBindings()) {
            return true;
        }
        if (this.emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone triggers the subtitle and layout manager writes in executeBindings().
            this.dirtyFlags = 0x20L;
        }
        // Children are invalidated too, so the next pass rewrites their views as well;
        // executeBindings() flushes them at its end.
        this.baseTitleBar.invalidateAll();
        this.emptyLayout.invalidateAll();
        // Schedules a pass; the flags are only consumed when executeBindings() runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the ones used in executeBindings(): 0 tabs, 1 process list, 2 emptyVisible, 3 errorVisible.
        // So emptyVisible changes go through onChangeLoading, and errorVisible changes go through
        // onChangeEmpty.
        switch (localFieldId) {
            case 0:
                return onChangeTabList((androidx.databinding.ObservableList<ApplyTabItemBean>) object, fieldId);
            case 1:
                return onChangeProcessList((androidx.databinding.ObservableList<ApplyProcessItemBean>) object, fieldId);
            case 2:
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown local ids are reported as unhandled and leave the flags untouched.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.baseTitleBar.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnLoadMore(int sourceId, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // sourceId and refreshLayout are not read, and the load-more event is dropped while mVm is
        // null.
        ApplyVm vm_ = this.mVm;
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm_ != null) ? true :false;
        if (vmJavaLangObjectNull) {
            vm_.loadNextPage();
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Calls refresh() instead, and likewise does nothing while mVm is null.
        ApplyVm vm_ = this.mVm;
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm_ != null) ? true :false;
        if (vmJavaLangObjectNull) {
            vm_.refresh();
        }
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        // Only BR.applyVm is accepted; any other id returns false and changes nothing. Passing
        // null clears mVm, after which the next pass binds null lists and adapters.
        if (BR.applyVm == localFieldId) {
            setVm((ApplyVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeTabList(androidx.databinding.ObservableList<ApplyTabItemBean> TabList, int fieldId) {
        // Only BR._all marks a field dirty. Any other field id is ignored and reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        } else {
            return false;
        }
    }
    /**
     * Sets 0x2, which mask 0x32 picks up to rebind the process list into recyclerView.
     */
    public final boolean onChangeProcessList(androidx.databinding.ObservableList<ApplyProcessItemBean> ProcessList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        } else {
            return false;
        }
    }
    /**
     * Sets 0x4 for the emptyVisible observable; mask 0x34 then updates the empty poster.
     */
    public final boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        } else {
            return false;
        }
    }
    /**
     * Sets 0x8 for errorVisible; mask 0x38 then passes its value to setRefreshLayout.
     */
    public final boolean onChangeEmpty(androidx.databinding.ObservableBoolean Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        } else {
            return false;
        }
    }

    public void setVm(ApplyVm vm) {
        // mVm is written before the bit is set, so the pass that sees 0x10 reads the new vm. Bit
        // 0x10 is in every mask, so a new vm re-reads all four members and re-registers all four
        // observables.
        this.mVm = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.applyVm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loadingGet = false;
        androidx.databinding.ObservableList<ApplyProcessItemBean> vmApplyProcessList = null;
        boolean emptyGet = false;
        boolean errorGet = false;
        ApplyVm vm_ = this.mVm;
        androidx.databinding.ObservableBoolean emptyEmptyVisible = null;
        androidx.databinding.ObservableBoolean emptyErrorVisible = null;
        ApplyProcessAdapter vmProcessAdapterObject = null;
        ApplyTabAdapter vmTabAdapterObject = null;
        androidx.databinding.ObservableList<ApplyTabItemBean> vmApplyTabs = null;

        // 0x3f is the union of every bit, so all reads are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = 0x20 | 0x10 | 0x1. Example: a change in the tab list alone leaves 0x1, so
            // only this read and the recyclerView2 write below run.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read vm.applyTabs
                    vmApplyTabs = (vm_ != null) ? vm_.getApplyTabs() : null;
                    // Moves local field 0's listener to the current tab list; with a null vm the
                    // list is null and the registration is dropped.
                    updateRegistration(0, vmApplyTabs);

                    // read vm.tabAdapter
                    vmTabAdapterObject = (vm_ != null) ? vm_.getTabAdapter() : null;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read vm.applyProcessList
                    vmApplyProcessList = (vm_ != null) ? vm_.getApplyProcessList() : null;
                    updateRegistration(1, vmApplyProcessList);

                    // read vm.processAdapter
                    vmProcessAdapterObject = (vm_ != null) ? vm_.getProcessAdapter() : null;
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read vm.emptyVisible
                    emptyEmptyVisible = (vm_ != null) ? vm_.getEmptyVisible() : null;
                    // Registered under id 2, which onFieldChange routes to onChangeLoading.
                    updateRegistration(2, emptyEmptyVisible);


                // A null vm or observable leaves emptyGet false, and that false is what
                // setPosterVisible receives.
                if (emptyEmptyVisible != null) {
                    // read vm.emptyVisible.get()
                    emptyGet = emptyEmptyVisible.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read vm.errorVisible
                    emptyErrorVisible = (vm_ != null) ? vm_.getErrorVisible() : null;
                    updateRegistration(3, emptyErrorVisible);


                // The same default applies here: errorGet stays false when the vm or errorVisible
                // is null.
                if (emptyErrorVisible != null) {
                    // read vm.errorVisible.get()
                    errorGet = emptyErrorVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The process list goes to the base class's recyclerView, not to recyclerView2.
            BaseBindingAdapterKt.setRVDataList(this.recyclerView, vmApplyProcessList, vmProcessAdapterObject, false);
        }
        // Written only after invalidateAll(), not on vm or list changes, so the layout manager is not replaced
        // on each update.
        if ((dirtyFlags & 0x20L) != 0) {

            this.baseTitleBar.setSubtitle("店铺申请");
            // This runs before the tabs are handed to recyclerView2 below, and because 0x31
            // contains 0x20, the first pass after invalidateAll() does both.
            androidx.recyclerview.widget.RecyclerView.LayoutManager recyclerView2AndroidxRecyclerViewRecyclerViewLayoutManager = GridLayoutFactory.create(4);
            this.recyclerView2.setLayoutManager(recyclerView2AndroidxRecyclerViewRecyclerViewLayoutManager);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BaseBindingAdapterKt.setRVDataList(this.recyclerView2, vmApplyTabs, vmTabAdapterObject, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // setRefreshLayout receives errorGet together with both callback objects, with
            // loadMoreCallback third and refreshCallback last.
            BaseBindingAdapterKt.setRefreshLayout(this.refreshLayout, errorGet, this.loadMoreCallback, this.refreshCallback);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.emptyLayout.setPosterVisible(emptyGet);
        }
        // The included bindings execute their own pending work right after the parent's writes
        // above, within the same pass.
        ViewDataBinding.executeBindingsOn(baseTitleBar);
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }
}
