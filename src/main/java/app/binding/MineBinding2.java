/*
 * Connects a MineVm to a RecyclerView. setVm, a whole-list change on the view model's item list,
 * or invalidateAll each sets one bit of mDirtyFlags and requests a rebind. executeBindings copies
 * and clears those bits under the lock before it reads the view model. Observer slot 0 is
 * re-pointed on each pass at whatever list the view model returns, so the listener follows a
 * swapped list or view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

import com.mirero.module_wicapp.BR;
import mine.ui.MineItemBinder;

/**
 * Binds the mine screen list. vm.items and vm.itemAdapter are passed to the RecyclerView, and the
 * bits follow the flag mapping at the end.
 */
public class MineBinding2 extends MineBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The status bar view has no binding tag, so it is found by id into slot 2. The LinearLayout
     * root and the RecyclerView come from tags in slots 0 and 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar_view, 2);
    }
    @NonNull
    public final android.widget.LinearLayout linearRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;

    public long mDirtyFlags = -1L;

    public MineBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets up one observer slot, used only for the item list. The StatusBarView in slot
        // 2 goes to MineBindingBase.statusBar.
        super(bindingComponent, root, 1
            , (com.githang.statusbar.StatusBarView) bindings[2]
        );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.recyclerList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of the 0x7 mask in executeBindings, so the first pass reads the
                // view model even before setVm is called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mineVm == variableId) {
            setVm((com.mirero.module_wicapp.business.mine.vm.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.mirero.module_wicapp.business.mine.vm.MineVm vm) {
        // Writes MineBindingBase's public vm field, which executeBindings reads. Marking 0x2
        // forces the list and the adapter to be read again from the new value.
        this.vm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<com.mirero.module_common.api.model.MineUIIItemBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItems(androidx.databinding.ObservableList<com.mirero.module_common.api.model.MineUIIItemBean> Items, int fieldId) {
        // Only BR._all marks bit 0x1. A notification with another field id returns false, and no
        // rebind is scheduled.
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
        com.mirero.module_wicapp.business.mine.vm.MineVm vm = this.vm;
        androidx.databinding.ObservableList<com.mirero.module_common.api.model.MineUIIItemBean> items = null;
        MineItemBinder itemAdapter = null;
        // Example: a list change alone gives dirtyFlags 0x1, and 0x1 & 0x7 is nonzero, so the
        // adapter is fetched again along with the list.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (vm != null) {
                        // read vm.itemAdapter
                        itemAdapter = vm.getItemAdapter();
                        // read vm.items
                        items = vm.getItems();
                    }
                    updateRegistration(0, items);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // items and itemAdapter are passed together, and both are null when no vm is set.
            com.mirero.module_common.base.BaseBindingAdapterKt.setRVDataList(this.recyclerList, items, itemAdapter, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.items
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
