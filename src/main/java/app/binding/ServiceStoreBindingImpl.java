/*
 * Binds a ServiceStoreVm to a single RecyclerView. setVm flags bit 0x2, a change notification from
 * the observed service list flags 0x1, and invalidateAll sets 0x4. On any of these bits,
 * executeBindings rereads the list and adapter and passes both to setRVDataList. The list is
 * registered as local observable slot 0, so the superclass routes its notifications to
 * onFieldChange.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.module_wicapp.BR;

/**
 * Feeds vm.serviceList and vm.serviceListAdapter into the RecyclerView and adds an item decoration once
 * per full invalidation.
 */
public class ServiceStoreBindingImpl extends ServiceStoreListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are needed: the RecyclerView is the root at slot 0, so mapBindings gets a count of 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public ServiceStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ServiceStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for vm.serviceList.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with the list in executeBindings, which is what
                // this cast depends on.
                return onChangeItems((androidx.databinding.ObservableList<com.mirero.module_common.api.model.ServiceToolBean>) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeItems(androidx.databinding.ObservableList<com.mirero.module_common.api.model.ServiceToolBean> Items, int fieldId) {
        // Only BR._all marks bit 0x1. Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.serviceStoreVm is accepted. Other ids leave the binding unchanged and return
        // false.
        if (BR.serviceStoreVm == variableId) {
            setVm((com.mirero.module_wicapp.business.servicetool.vm.ServiceStoreVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.mirero.module_wicapp.business.servicetool.vm.ServiceStoreVm Vm) {
        this.mServiceStoreVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceStoreVm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.mirero.module_common.api.model.ServiceToolBean> vmItemsItems = null;
        // The stored ServiceStoreVm is read through the BaseServiceVm type, which supplies
        // getServiceList and getServiceListAdapter.
        com.mirero.module_wicapp.business.servicetool.vm.BaseServiceVm vm = mServiceStoreVm;
        servicetool.ServiceToolListAdapter vmServiceListAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model, both the list and the adapter stay null and are still passed
                // to setRVDataList.
                if (vm != null) {
                    // read vm.serviceList
                    vmItemsItems = vm.getServiceList();
                    // read vm.serviceListAdapter
                    vmServiceListAdapter = vm.getServiceListAdapter();
                }
                // Points slot 0 at the current list, so later list changes arrive through
                // onChangeItems.
                updateRegistration(0, vmItemsItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a list change gives dirtyFlags 0x1. 0x1 & 0x7 is nonzero, so the data is
            // pushed again, while 0x1 & 0x4 is zero, so no decoration is added.
            com.mirero.module_common.base.BaseBindingAdapterKt.setRVDataList(this.recyclerView, vmItemsItems, vmServiceListAdapter, true);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.mirero.module_common.base.BaseBindingAdapterKt.setRVItemDecoration(this.recyclerView, 0, 12, 0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.serviceList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
