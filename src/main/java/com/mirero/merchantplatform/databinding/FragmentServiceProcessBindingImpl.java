/*
 * Binds a ServiceProcessVm to the service process screen. The list is fed from the view model's
 * items and adapter, and an included empty-state layout shows its poster according to getPager().
 * A change to the view model or to either of its two observed fields sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears the bits under the lock and updates
 * only the views those bits cover. The included binding is contained, so invalidation, pending
 * checks, the lifecycle owner and execution are passed on to it.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;

public class FragmentServiceProcessBindingImpl extends FragmentServiceProcessBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root FrameLayout, 1 the list, and 2 the include placed inside the
        // root and inflated from include_empty_layout.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_layout"},
            new int[] {2},
            new int[] {R.layout.include_empty_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final app.ui.PosterDataBinding mboundView01;

    public FragmentServiceProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentServiceProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the data list is local id 0 and the empty flag is local id 1.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (app.ui.PosterDataBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.rvList.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the invalidate bit, so the first pass fills
        // both the list and the poster.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks that executeBindings uses (0xd and 0xe), so it forces both
                // updates.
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
        // The contained layout's pending work counts here, since it runs inside this binding's
        // pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the service process view model is accepted; any other id returns false.
        if (46 == variableId) {
            setServiceProcessVm((com.mirero.merchantplatform.business.home.vm.ServiceProcessVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setServiceProcessVm(@Nullable com.mirero.merchantplatform.business.home.vm.ServiceProcessVm ServiceProcessVm) {
        this.mServiceProcessVm = ServiceProcessVm;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads the list, the adapter and the
            // empty flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 for the list and 1 for the empty flag;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeServiceProcessVmDataList((androidx.databinding.ObservableArrayList<com.mirero.module_common.api.model.ApplyProcessItemBean>) object, fieldId);
            case 1 :
                return onChangeServiceProcessVmShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServiceProcessVmDataList(androidx.databinding.ObservableArrayList<com.mirero.module_common.api.model.ApplyProcessItemBean> ServiceProcessVmDataList, int fieldId) {
        // Only field id 0 counts as a change; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceProcessVmShowEmpty(androidx.databinding.ObservableBoolean ServiceProcessVmShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive mid-pass set bits for the following
            // pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.mirero.module_common.api.model.ApplyProcessItemBean> serviceProcessVmDataList = null;
        com.mirero.merchantplatform.business.home.adapter.TodoListAdapter serviceProcessVmAdapter = null;
        androidx.databinding.ObservableBoolean serviceProcessVmShowEmpty = null;
        boolean serviceProcessVmShowEmpty1 = false;
        com.mirero.merchantplatform.business.home.vm.ServiceProcessVm serviceProcessVm = mServiceProcessVm;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd means the list (0x1), the view model (0x4) or invalidate (0x8); 0xe swaps the
            // list bit for the empty bit (0x2).
            if ((dirtyFlags & 0xdL) != 0) {
                if (serviceProcessVm != null) {
                    // read ServiceProcessVm.dataList
                    serviceProcessVmDataList = serviceProcessVm.getItems();
                    // read ServiceProcessVm.adapter
                    serviceProcessVmAdapter = serviceProcessVm.getAdapter();
                }
                // Registering null when the view model is null stops listening to the old list.
                updateRegistration(0, serviceProcessVmDataList);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (serviceProcessVm != null) {
                        // read ServiceProcessVm.showEmpty
                        serviceProcessVmShowEmpty = serviceProcessVm.getPager();
                    }
                    updateRegistration(1, serviceProcessVmShowEmpty);


                // With no observable the empty flag stays false. Example: if getPager() holds
                // true, the call below becomes setPosterVisible(true).
                if (serviceProcessVmShowEmpty != null) {
                    // read ServiceProcessVm.showEmpty.get()
                    serviceProcessVmShowEmpty1 = serviceProcessVmShowEmpty.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView01.setPosterVisible(serviceProcessVmShowEmpty1);
        }
        // Example: adding an item to the list sets only 0x1, so this block runs and the poster is
        // not touched.
        if ((dirtyFlags & 0xdL) != 0) {

            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.rvList, serviceProcessVmDataList, serviceProcessVmAdapter);
        }
        // Runs the included layout's pending bindings after it has received the new poster flag.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ServiceProcessVm.dataList
        flag 1 (0x2L): ServiceProcessVm.showEmpty
        flag 2 (0x4L): ServiceProcessVm
        flag 3 (0x8L): null
    flag mapping end*/
}
