/*
 * Keeps a store member screen in step with a StoreMemberVm. setStoreMemberVm and changes to the
 * vm's three observable fields OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes the bits, re-reads only the affected fields and pushes them to the title bar, the
 * RecyclerView and the empty layout. The title bar and the empty layout are child bindings, and
 * invalidation, pending checks, lifecycle owner and execution are forwarded to both. One
 * ContactsAdapter instance lives as long as the binding and receives each item list.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.api.model.ContactsItem;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.contacts.vm.StoreMemberVm;
import com.mirero.module_wicapp.BR;

import adapter.ContactsAdapter;
import app.ui.PosterDataBinding;
import app.ui.TitleBarBaseBinding;

/**
 * Binds StoreMemberVm to a store's member list (activity_store_member): the title bar shows the
 * store name and a "搜索" entry, the RecyclerView the members, and the included empty layout
 * shows when the store has none. Dirty bits: 0x1 name, 0x2 items, 0x4 isEmpty, 0x8
 * storeMemberVm replaced, 0x10 full rebind.
 */
public class StoreMemberBinding extends ViewDataBinding {

    /**
     * There are four slots: 0 is the root LinearLayout, 1 the RecyclerView, and 2 and 3 the
     * included bindings, so no id map is needed.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // Slot 0 (the root) includes the title bar at slot 2 and the empty layout at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_title_bar_layout", "include_empty_layout"}, new int[]{2, 3},
                new int[]{R.layout.base_title_bar_layout, R.layout.include_empty_layout});
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvMember;
    @NonNull
    public final TitleBarBaseBinding titleBar;
    @NonNull
    public final PosterDataBinding emptyLayout;

    /** The rows are merchant staff (viewType 2); the adapter opens a member's card on a tap. */
    private final ContactsAdapter adapter = new ContactsAdapter();

    @Nullable
    protected StoreMemberVm mStoreMemberVm;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10.
     */
    public long mDirtyFlags = -1L;

    public StoreMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StoreMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 the name, 1 the items, 2 isEmpty.
        super(bindingComponent, root, 3);
        // Slots 2 and 3 hold included bindings rather than views, and setContainedBinding links
        // each one as a child of this binding.
        this.titleBar = (TitleBarBaseBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.emptyLayout = (PosterDataBinding) bindings[3];
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMember = (RecyclerView) bindings[1];
        this.rvMember.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask that executeBindings tests (0x19, 0x1a, 0x1c, 0x18), so a full
            // rebind refreshes every part.
            mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts, because its views would still change on the next
        // pass.
        return titleBar.hasPendingBindings() || emptyLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.storeMemberVm is accepted; any other id returns false.
        if (BR.storeMemberVm == variableId) {
            setStoreMemberVm((StoreMemberVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setStoreMemberVm(@Nullable StoreMemberVm StoreMemberVm) {
        this.mStoreMemberVm = StoreMemberVm;
        synchronized (this) {
            // 0x8 is in every mask, so each field is re-read and re-registered against the new vm
            // and the search click is rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.storeMemberVm);
        super.requestRebind();
    }

    @Nullable
    public StoreMemberVm getStoreMemberVm() {
        return mStoreMemberVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return makes the framework schedule a rebind. Property-specific ids and local ids
        // outside 0 to 2 return false and schedule nothing.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Field 0 sets 0x1, field 1 sets 0x2, field 2 sets 0x4.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreMemberVm storeMemberVm = mStoreMemberVm;
        ObservableField<String> name = null;
        String nameGet = null;
        ObservableArrayList<ContactsItem> items = null;
        ObservableBoolean isEmpty = null;
        boolean isEmptyGet = false;

        // 0x19 = name 0x1 | vm 0x8 | full 0x10. A list change alone (0x2) skips this branch, since
        // 0x2 & 0x19 = 0.
        if ((dirtyFlags & 0x19L) != 0) {
            if (storeMemberVm != null) {
                name = storeMemberVm.getName();
            }
            // Called even when name is null, so a removed vm also drops the old registration at
            // field 0.
            updateRegistration(0, name);
            if (name != null) {
                nameGet = name.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (storeMemberVm != null) {
                items = storeMemberVm.getItems();
            }
            // Registering the list as field 1 makes its later changes come back through
            // onFieldChange as bit 0x2.
            updateRegistration(1, items);
        }
        // isEmptyGet stays false when the vm or the field is null, and that false is what
        // setPosterVisible receives.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (storeMemberVm != null) {
                isEmpty = storeMemberVm.isEmpty();
            }
            updateRegistration(2, isEmpty);
            if (isEmpty != null) {
                isEmptyGet = isEmpty.get();
            }
        }
        // 0x18 covers only a vm replacement or a full rebind. The click lambda captures this
        // pass's vm, so it must be rebuilt whenever the vm changes.
        if ((dirtyFlags & 0x18L) != 0) {
            // The right area reads "搜索" and opens the contact search through the vm.
            this.titleBar.setSubtitle("搜索");
            // With no vm the right click is cleared rather than left pointing at an old vm.
            this.titleBar.setRightClick(storeMemberVm == null ? null : v -> storeMemberVm.onSearch());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.titleBar.setTitle(nameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The same adapter is passed on every pass, and items is null when no vm is set.
            BaseBindingAdapterKt.setRVDataList(this.rvMember, items, adapter, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.emptyLayout.setPosterVisible(isEmptyGet);
        }
        // The children run after their variables are set in this pass, so the title, subtitle and
        // empty-layout visibility take effect now.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyLayout);
    }
}
