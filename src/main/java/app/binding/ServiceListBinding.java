/*
 * Feeds a RecyclerView, the layout's only view, from a ServiceCommonVm that supplies both the item
 * list and the adapter. The list is registered as local field 0, so its change callbacks reach
 * onChangeVmServiceList. setVm and that callback set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears them under the lock, re-reads the vm, re-registers the list and
 * hands list and adapter to setRVDataList. Only a full refresh also sets the item decoration.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.BR;

import com.mirero.module_common.api.model.ServiceToolBean;
import com.mirero.module_wicapp.business.servicetool.vm.BaseServiceVm;
import com.mirero.module_wicapp.business.servicetool.vm.ServiceCommonVm;

import servicetool.ServiceToolListAdapter;

public class ServiceListBinding extends ServiceListBaseBinding {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 list changed, 0x2 vm replaced, 0x4 full refresh.
     */
    public long mDirtyFlags = -1L;
    public ServiceListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ServiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, for the observed service list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit; it also passes the 0x7 mask, so the vm is read as
                // well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.serviceVm, not BR.vm; any other id is rejected with false.
        if (BR.serviceVm == variableId) {
            setVm((com.mirero.module_wicapp.business.servicetool.vm.ServiceCommonVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(ServiceCommonVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 re-reads the vm but leaves the item decoration alone, since that needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.serviceVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmServiceList((androidx.databinding.ObservableList<com.mirero.module_common.api.model.ServiceToolBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmServiceList(androidx.databinding.ObservableList<com.mirero.module_common.api.model.ServiceToolBean> VmServiceList, int fieldId) {
        // Only BR._all counts as a change; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is typed ServiceCommonVm but read as BaseServiceVm, whose getters supply the
        // adapter and the list.
        BaseServiceVm vm = mVm;
        // 0x7 = any of the three bits; each one means list and adapter must be fetched again.
        long vmDirtyFlags = dirtyFlags & 0x7L;
        ObservableList<ServiceToolBean> vmServiceList = null;
        ServiceToolListAdapter vmServiceListAdapter;

        if (vmDirtyFlags != 0) {
            if (vm != null) {
                // read vm.getServiceListAdapter()
                vmServiceListAdapter = vm.getServiceListAdapter();
                // read vm.getServiceList()
                vmServiceList = vm.getServiceList();
            } else {
                // With no vm, adapter and list both stay null and setRVDataList receives nulls.
                vmServiceListAdapter = null;
            }
            // Registers the current list as local field 0, or drops the registration when it is
            // null, so an old vm's list no longer triggers rebinds.
            updateRegistration(0, vmServiceList);
        } else {
            vmServiceListAdapter = null;
        }
        if (vmDirtyFlags != 0) {
            com.mirero.module_common.base.BaseBindingAdapterKt.setRVDataList(this.mRecyclerView, vmServiceList, vmServiceListAdapter, true);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only with bit 0x4, which invalidateAll sets; setVm and list changes never reach
            // it.
            com.mirero.module_common.base.BaseBindingAdapterKt.setRVItemDecoration(this.mRecyclerView, 0, 12, 0);
        }
    }
}
