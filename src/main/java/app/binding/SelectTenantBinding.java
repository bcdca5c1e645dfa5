/*
 * Binds the tenant selection screen: an included title bar with a fixed title, and a RecyclerView
 * fed from a SelectTenantVm's tenant list and adapter. setVm and changes to the observed tenant
 * list set dirty bits. executeBindings then reads the vm, re-registers the list, hands the list
 * and adapter to setRVDataList, and rebinds the title bar last. Dirty bits: 0x1 list changed, 0x2
 * vm set, 0x4 full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_wicapp.BR;
import app.ui.TitleBarBaseBinding;
import com.mirero.module_common.R;
import com.mirero.module_common.api.model.TenantBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.business.mine.vm.SelectTenantVm;
import mine.ui.TenantListBinder;

public class SelectTenantBinding extends AbstractSelectTenantBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final TitleBarBaseBinding titleBar;
    public final RecyclerView tenantList;

    static {
        // Three slots: the root at 0, the RecyclerView at 1, and the included title bar at 2,
        // placed under the root.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(
            0,
            new String[]{"base_title_bar_layout"},
            new int[]{2},
            new int[]{R.layout.base_title_bar_layout});
        SPARSE_VIEWS = null;
    }


    public SelectTenantBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEWS));
    }
    public SelectTenantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0, the vm's tenant list.
        super(bindingComponent, root, 1
            );
        this.dirtyFlags = -1L;
        this.titleBar = (TitleBarBaseBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tenantList = (RecyclerView) bindings[1];
        this.tenantList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is the full-refresh bit. It is the only bit that sets the title, and mask 0x7
                // includes it.
                dirtyFlags = 4L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Title bar work counts as pending, because executeBindings always ends by rebinding it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the selectTenantVm id is accepted; any other id returns false.
        if (BR.selectTenantVm == variableId) {
            setVm((SelectTenantVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTenantList((ObservableList<TenantBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTenantList(ObservableList<TenantBean> TenantList, int fieldId) {
        // Only BR._all marks the list dirty. Because executeBindings fetches the list and the
        // adapter together, a list change also passes the adapter again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setVm(SelectTenantVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // A new vm triggers the list rebind, because 0x2 is in 0x7, but it does not trigger
            // the title.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectTenantVm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TenantListBinder tenantAdapter = null;
        ObservableList<TenantBean> TenantList = null;
        SelectTenantVm Vm = this.vm;
        // Both the list and the adapter come from the vm. When no vm is set, both stay null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Vm != null) {
                    tenantAdapter = Vm.getTenantAdapter();
                    TenantList = Vm.getTenants();
                }
                // Re-registration moves the list listener to the current vm's list, or removes it
                // when the list is null.
                updateRegistration(0, TenantList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The title string is constant, so it is set only on full refresh.
            titleBar.setTitle("选择租户");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes false as the last argument on every call. The list and adapter may both be
            // null when no vm is set.
            BaseBindingAdapterKt.setRVDataList(this.tenantList, TenantList, tenantAdapter, false);
        }
        // Runs last, so title bar changes, including the title set above, apply in this pass.
        executeBindingsOn(titleBar);
    }
}
