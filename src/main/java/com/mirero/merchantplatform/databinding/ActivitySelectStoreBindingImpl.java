/*
 * Fills the store-selection screen: the title bar gets a fixed title, and the RecyclerView gets
 * the view model's store list and adapter through setDataList. Bit 0x1 in mDirtyFlags means the
 * store list changed, 0x2 a new view model and 0x4 a full refresh. The list branch uses the mask
 * 0x7, so any set bit re-reads the view model and pushes the list again.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySelectStoreBindingImpl extends ActivitySelectStoreBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the RecyclerView and 2 the title bar include; no views are
        // looked up by id, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {2},
            new int[] {com.mirero.merchantplatform.R.layout.base_title_bar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivitySelectStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySelectStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the store list.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The mask 0x4 matches both the title branch and the list branch; the title bar binding is
     * invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any own bit is set or while the title bar still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 44 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setSelectVm((com.mirero.merchantplatform.business.home.vm.SelectStoreVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 triggers the list branch but not the title branch.
     */
    @Override
    public void setSelectVm(@Nullable com.mirero.merchantplatform.business.home.vm.SelectStoreVm SelectVm) {
        this.mSelectVm = SelectVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectVmStoreList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.StoreInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for field id 0; any other id returns false.
     */
    private boolean onChangeSelectVmStoreList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.StoreInfo> SelectVmStoreList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    /**
     * Example: only the store list changes, giving mask 0x1. Then 0x1 & 0x7 is nonzero, so the
     * view model is re-read, the list re-registered and setDataList run, while 0x1 & 0x4 is 0, so
     * the title is not set again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.StoreInfo> selectVmStoreList = null;
        com.mirero.merchantplatform.business.home.vm.SelectStoreVm selectVm = mSelectVm;
        com.mirero.merchantplatform.business.home.adapter.SelectStoreAdapter selectVmAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (selectVm != null) {
                    // read selectVm.adapter
                    selectVmAdapter = selectVm.getAdapter();
                    // read selectVm.storeList
                    selectVmStoreList = selectVm.getStoreList();
                }
                // Ties slot 0 to the current store list so later changes reach onFieldChange case
                // 0; with no view model this passes null.
                updateRegistration(0, selectVmStoreList);
        }
        // The title is fixed, so it is set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setTitle("选择店铺");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.mboundView1, selectVmStoreList, selectVmAdapter);
        }
        // Runs any pending work in the title bar, including the title just set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
