/*
 * Binds an IdentityLabelVm to a label layout: the view model's label list and adapter go into a
 * RecyclerView through setRVDataList, and two views get a setBorderShape call on the setup pass.
 * setVariable sends the identityVm variable to onChangeVm, which marks bit 0x2 and asks for a
 * rebind. Changes on the registered list arrive through onFieldChange slot 0 and mark bit 0x1.
 * executeBindings takes and clears the flags under the lock, then re-reads the list and adapter on
 * any pending bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.api.model.IdentityCollectBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.main.vm.IdentityLabelVm;

import com.mirero.module_wicapp.BR;
import wicapp.identity.adapter.IdentityLabelAdapter;

public class IdentityLabelBindingImpl extends IdentityLabelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their index in the bindings array for views with no binding expression,
     * here indexes 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty bits: 0x1 vm list, 0x2 vm, 0x4 one-time view setup
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final View mboundView1;

    static {
        sViewsWithIds.put(R.id.label_container, 3);
        sViewsWithIds.put(R.id.label_title, 4);
    }

    public IdentityLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array length, covering indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IdentityLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 holds the label list.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.identityList.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets only 0x4, but the 0x7 masks in executeBindings include it, so the first pass also
        // reads the list and adapter.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Any bits it drops are still covered, because 0x4 triggers
            // every step in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other returns false and stores nothing.
        if (BR.identityVm == variableId) {
            onChangeVm((IdentityLabelVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void onChangeVm(IdentityLabelVm Vm) {
        this.mVm2 = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.identityVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((ObservableList<IdentityCollectBean.IdentityLabelItemBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmList(ObservableList<IdentityCollectBean.IdentityLabelItemBean> VmList, int fieldId) {
        // Field ids other than the whole-object one leave the flags untouched and return false.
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
        ObservableList<IdentityCollectBean.IdentityLabelItemBean> vmList = null;
        IdentityLabelVm vm = this.mVm2;
        IdentityLabelAdapter vmLabelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.list
                    vmList = vm.getLabelItems();
                    // read vm.labelAdapter
                    vmLabelAdapter = vm.getLabelAdapter();
                }
                // Moves the slot 0 listener to the current list, or drops it when vm or its list
                // is null.
                updateRegistration(0, vmList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs with a null list and adapter when no view model is set.
            BaseBindingAdapterKt.setRVDataList(this.identityList, vmList, vmLabelAdapter, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.mboundView0, 8.0F, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.mboundView1, 2.0F, 0, null, null, null, null);
        }
    }
}
