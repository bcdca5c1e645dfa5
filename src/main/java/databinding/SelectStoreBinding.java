/*
 * Binds a store selection screen to a SelectStoreVm by pushing the vm's store list and adapter
 * into a RecyclerView, while an included title bar gets a fixed subtitle. The store list is
 * observed in local slot 0, so a whole-list change marks the binding dirty just as setting a new
 * vm does. Invalidation, pending checks, lifecycle owner and execution are passed on to the title
 * bar include.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_wicapp.BR;
import com.mirero.module_common.R;
import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.business.home.vm.SelectStoreVm;
import storelist.StoreListAdapter;
import app.ui.TitleBarBaseBinding;

public class SelectStoreBinding extends SelectStoreBaseBinding {
    @NonNull
    public final RecyclerView storeList;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TitleBarBaseBinding titleBar;

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_INTS;

    static {
        // There are three slots: the root (0), the RecyclerView (1) found by tag, and the title
        // bar include (2) pulled into the root.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"base_title_bar_layout"}, new int[]{2}, new int[]{R.layout.base_title_bar_layout});
        SPARSE_INTS = null;
    }

    /**
     * Bits: 0x1 store list changed, 0x2 view model set, 0x4 full invalidate.
     */
    public long dirtyFlags = -1L;

    public SelectStoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_INTS));
    }

    public SelectStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.titleBar = (TitleBarBaseBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.storeList = (RecyclerView) bindings[1];
        this.storeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.mirero.module_merchant.business.home.vm.SelectStoreVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SelectStoreVm vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Marks the list and adapter for rereading. The subtitle is left alone because its
            // mask is 0x4.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStoreList((androidx.databinding.ObservableList<StoreModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStoreList(androidx.databinding.ObservableList<StoreModel> StoreList, int fieldId) {
        // Only BR._all counts as a change and sets bit 0x1. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during the pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        com.mirero.module_merchant.business.home.vm.SelectStoreVm viewModel = this.viewModel;
        androidx.databinding.ObservableList<StoreModel> stores = null;
        StoreListAdapter storeAdapter = null;
        // Any of the three bits rereads the adapter and the list. With no vm both stay null and
        // the slot-0 registration is cleared.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                storeAdapter = viewModel.getStoreAdapter();
                stores = viewModel.getStores();
            }
            updateRegistration(0, stores);
        }
        // Only a full invalidate sets the subtitle. For example, a list change leaves the flags at
        // 0x1, which skips this block but still refreshes the list below.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleBar.setSubtitle("选择店铺");
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs under the same 0x7 mask as the read above, so the RecyclerView gets exactly the
            // values just read.
            BaseBindingAdapterKt.setRVDataList(this.storeList, stores, storeAdapter, false);
        }
        // The title bar flushes its own bindings after receiving the subtitle.
        executeBindingsOn(titleBar);
    }
}
