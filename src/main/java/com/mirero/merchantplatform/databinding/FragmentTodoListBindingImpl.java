package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.module_wicapp.BR;
import com.mirero.merchantplatform.business.home.adapter.TodoListAdapter;

public class FragmentTodoListBindingImpl extends FragmentTodoListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root FrameLayout at 0, rvList at 1 and the included empty layout's
        // binding at 2; no views are mapped by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_layout"},
            new int[] {2},
            new int[] {com.mirero.merchantplatform.R.layout.include_empty_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final app.ui.PosterDataBinding mboundView01;

    public FragmentTodoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTodoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the item list (0) and the boolean behind the poster (1).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Held as PosterDataBinding, the type whose setPosterVisible executeBindings calls.
        this.mboundView01 = (app.ui.PosterDataBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both data masks 0xd and 0xe, so a full invalidation rebinds the list
                // and the poster flag.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 56, the same id setTodoListVm announces, is accepted; any other returns false.
        if (56 == variableId) {
            setTodoListVm((com.mirero.merchantplatform.business.home.vm.TodoListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTodoListVm(@Nullable com.mirero.merchantplatform.business.home.vm.TodoListVm TodoListVm) {
        this.mTodoListVm = TodoListVm;
        synchronized(this) {
            // 0x4 belongs to both 0xd and 0xe, so a new view model re-reads both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 0 the list from getItems, 1 the
        // boolean from getPager.
        switch (localFieldId) {
            case 0 :
                return onChangeTodoListVmDataList((androidx.databinding.ObservableArrayList<com.mirero.module_common.api.model.ApplyProcessItemBean>) object, fieldId);
            case 1 :
                return onChangeTodoListVmShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTodoListVmDataList(androidx.databinding.ObservableArrayList<com.mirero.module_common.api.model.ApplyProcessItemBean> TodoListVmDataList, int fieldId) {
        // Only BR._all notifications, from the imported BR class, mark a slot dirty; other ids
        // return false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeTodoListVmShowEmpty(androidx.databinding.ObservableBoolean TodoListVmShowEmpty, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during the pass raise new bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList vmDataList = null;
        TodoListAdapter vmAdapter = null;
        com.mirero.merchantplatform.business.home.vm.TodoListVm vm = mTodoListVm;
        androidx.databinding.ObservableBoolean vmShowEmpty = null;
        boolean vmShowEmptyGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd = list (0x1) + view model (0x4) + full invalidation (0x8); a boolean-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.dataList
                    vmDataList = vm.getItems();
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
                updateRegistration(0, vmDataList);
            }
            // Mask 0xe = boolean (0x2) + view model + full invalidation. Example: only the boolean
            // fires, flags 0x2, so 0xe matches, 0xd does not, and only the poster visibility is
            // reapplied.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.showEmpty
                    vmShowEmpty = vm.getPager();
                }
                updateRegistration(1, vmShowEmpty);


                if (vmShowEmpty != null) {
                    // read vm.showEmpty.get()
                    vmShowEmptyGet = vmShowEmpty.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView01.setPosterVisible(vmShowEmptyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.rvList, vmDataList, vmAdapter);
        }
        // Runs the included layout's pending bindings after setPosterVisible was handed to it.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.dataList
        flag 1 (0x2L): vm.showEmpty
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
