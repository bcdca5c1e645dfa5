/*
 * Binds an apply-list screen layout to an ApplyVm. The constructor maps seven slots, two of them
 * included title-bar and empty-state layouts, and setApplyVm stores the model, marks flag 0x10 and
 * requests a rebind. executeBindings takes and clears the dirty bits, reads only the view-model
 * members whose bits are set, and re-registers observers on the observable lists and booleans so
 * later changes come back through onFieldChange. It then pushes those values into the two
 * RecyclerViews, the refresh layout and the empty view. Pull-to-refresh and load-more gestures
 * reach the current view model through the two callback objects.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.generated.callback.OnLoadMoreListener;
import com.mirero.merchantplatform.generated.callback.OnRefreshListener;

public class ActivityApplyBindingImpl extends ActivityApplyBinding implements OnRefreshListener.Listener, OnLoadMoreListener.Listener {

    /**
     * Tells mapBindings where the includes go: the title bar sits inside slot 0 and lands at
     * bindings index 5, and the empty layout sits inside slot 3 and lands at index 6, out of 7
     * slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {5},
            new int[] {com.mirero.merchantplatform.R.layout.base_title_bar_layout});
        sIncludes.setIncludes(3, 
            new String[] {"include_empty_layout"},
            new int[] {6},
            new int[] {com.mirero.merchantplatform.R.layout.include_empty_layout});
        // With no id table, mapBindings fills every slot from tagged views and the two includes
        // above.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding mboundView31;
    // listeners
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback3;
    /**
     * Both callbacks get this binding as their listener plus a source id, 2 for refresh and 1 for
     * load-more; the callback methods below ignore that id.
     */
    private final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mCallback2;

    public ActivityApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a 7-slot array indexed as in sIncludes;
        // the private constructor casts each slot to its view or included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can watch, matching localFieldId 0 to 3 in
        // onFieldChange; slot 4 is the RecyclerView held by the superclass as dataRv.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The tags served only to locate views while mapping, so each mapped view's tag is cleared
        // once it is stored.
        this.dataRv.setTag(null);
        this.mboundView0 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[5];
        // Registering the included binding as a child lets this binding drive its rebinds, as
        // invalidateAll and executeBindings do below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView31);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnRefreshListener(this, 2);
        mCallback2 = new OnLoadMoreListener(this, 1);
        // The first pass sets bit 0x20, so the fixed title and the tab layout manager get written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone redoes everything, because each section mask in executeBindings
                // contains it: 0x20 & 0x31 = 0x20, and likewise for 0x32, 0x34 and 0x38.
                mDirtyFlags = 0x20L;
        }
        // Included bindings are invalidated too, so a full refresh reaches the title bar and the
        // empty view.
        mboundView0.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding's flags or either included binding has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the applyVm variable id, the same id passed to notifyPropertyChanged in setApplyVm;
        // any other id returns false to show nothing was set.
        if (3 == variableId) {
            setApplyVm((com.mirero.merchantplatform.business.mine.vm.ApplyVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplyVm(@Nullable com.mirero.merchantplatform.business.mine.vm.ApplyVm ApplyVm) {
        // The model is stored before bit 0x10 is set. That bit is in all four section masks, so a
        // new model rereads every member, and a null model clears them to null or false.
        this.mApplyVm = ApplyVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0 tab
        // list, 1 data list, 2 showEmpty, 3 loadFinish.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyVmTabList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.ApplyTabItemBean>) object, fieldId);
            case 1 :
                return onChangeApplyVmDataList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.ApplyProcessItemBean>) object, fieldId);
            case 2 :
                return onChangeApplyVmShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeApplyVmLoadFinish((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyVmTabList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.ApplyTabItemBean> ApplyVmTabList, int fieldId) {
        // Only the catch-all BR._all id marks the tab list dirty; returning true asks the base
        // class to schedule a rebind, and any other id is ignored.
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyVmDataList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.ApplyProcessItemBean> ApplyVmDataList, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyVmShowEmpty(androidx.databinding.ObservableBoolean ApplyVmShowEmpty, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyVmLoadFinish(androidx.databinding.ObservableBoolean ApplyVmLoadFinish, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.ApplyTabItemBean> applyVmTabList = null;
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.ApplyProcessItemBean> applyVmDataList = null;
        com.mirero.merchantplatform.business.mine.adapter.ApplyTabAdapter applyVmTabAdapter = null;
        androidx.databinding.ObservableBoolean applyVmShowEmpty = null;
        boolean applyVmShowEmptyGet = false;
        com.mirero.merchantplatform.business.mine.vm.ApplyVm applyVm = mApplyVm;
        com.mirero.merchantplatform.business.mine.adapter.ApplyListAdapter applyVmDataAdapter = null;
        androidx.databinding.ObservableBoolean applyVmLoadFinish = null;
        boolean applyVmLoadFinishGet = false;

        // 0x3f covers all six flags; the reads below run only if at least one is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The tab list and its adapter are reread when the tab list changed (0x1), the model
            // changed (0x10) or everything was invalidated (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (applyVm != null) {
                        // read applyVm.tabList
                        applyVmTabList = applyVm.getTabList();
                        // read applyVm.tabAdapter
                        applyVmTabAdapter = applyVm.getTabAdapter();
                    }
                // This runs even when applyVm is null, so the observer moves from the old list to
                // the new value or is dropped.
                updateRegistration(0, applyVmTabList);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (applyVm != null) {
                        // read applyVm.dataList
                        applyVmDataList = applyVm.getDataList();
                        // read applyVm.dataAdapter
                        applyVmDataAdapter = applyVm.getDataAdapter();
                    }
                updateRegistration(1, applyVmDataList);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (applyVm != null) {
                        // read applyVm.showEmpty
                        applyVmShowEmpty = applyVm.getShowEmpty();
                    }
                updateRegistration(2, applyVmShowEmpty);


                    // showEmpty stays false when either the model or its ObservableBoolean is
                    // null; the same holds for loadFinish below.
                    if (applyVmShowEmpty != null) {
                        // read applyVm.showEmpty.get()
                        applyVmShowEmptyGet = applyVmShowEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (applyVm != null) {
                        // read applyVm.loadFinish
                        applyVmLoadFinish = applyVm.getLoadFinish();
                    }
                updateRegistration(3, applyVmLoadFinish);


                    if (applyVmLoadFinish != null) {
                        // read applyVm.loadFinish.get()
                        applyVmLoadFinishGet = applyVmLoadFinish.get();
                    }
            }
        }
        // This uses the same 0x32 mask as the read above, so the list and adapter passed are the
        // ones just read, or null when no model is set.
        if ((dirtyFlags & 0x32L) != 0) {

            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.dataRv, applyVmDataList, applyVmDataAdapter);
        }
        // This runs only when bit 0x20 is set, so setApplyVm alone (0x10) leaves the fixed title
        // and the grid(4) layout manager untouched.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setTitle("我的申请");
            this.mboundView1.setLayoutManager(com.mirero.merchantplatform.common.widget.recyclerview.LayoutManagerFactory.grid(4));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.mboundView1, applyVmTabList, applyVmTabAdapter);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The refresh layout gets the loadFinish value plus both gesture callbacks, each time
            // loadFinish, the model or everything changes.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setRefreshLayout(this.mboundView2, applyVmLoadFinishGet, mCallback3, mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView31.setShow(applyVmShowEmptyGet);
        }
        // Included bindings run their pending work after this binding has pushed its own values
        // into them.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView31);
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // applyVm
        com.mirero.merchantplatform.business.mine.vm.ApplyVm applyVm = mApplyVm;
        // applyVm != null
        boolean applyVmJavaLangObjectNull = false;



        // No view model set means the refresh gesture does nothing.
        applyVmJavaLangObjectNull = (applyVm) != (null);
        if (applyVmJavaLangObjectNull) {




            applyVm.onRefresh();
        }
    }
    public final void _internalCallbackOnLoadMore(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // applyVm
        com.mirero.merchantplatform.business.mine.vm.ApplyVm applyVm = mApplyVm;
        // applyVm != null
        boolean applyVmJavaLangObjectNull = false;



        // No view model set means the load-more gesture does nothing.
        applyVmJavaLangObjectNull = (applyVm) != (null);
        if (applyVmJavaLangObjectNull) {




            applyVm.onLoadMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyVm.tabList
        flag 1 (0x2L): applyVm.dataList
        flag 2 (0x4L): applyVm.showEmpty
        flag 3 (0x8L): applyVm.loadFinish
        flag 4 (0x10L): applyVm
        flag 5 (0x20L): null
    flag mapping end*/
}
