/*
 * Keeps the contact search results and the empty placeholder in step with a ContactsSearchVm.
 * Observable slot 0 watches the result list and slot 1 the emptyState boolean. Their changes, a
 * new vm and a full invalidation each set a bit in mDirtyFlags, and executeBindings re-reads only
 * what those bits select. The list goes to the RecyclerView with an adapter owned by this binding,
 * and the boolean goes to the included empty layout's setPosterVisible. The empty layout is a
 * contained binding, so invalidation, pending checks, lifecycle owner and execution are passed on
 * to it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.githang.statusbar.StatusBarView;
import com.mirero.module_common.api.model.ContactsItem;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.contacts.vm.ContactsSearchVm;
import com.mirero.module_merchant.business.main.CommonSearchBarView;
import com.mirero.module_wicapp.BR;

import adapter.ContactsAdapter;
import app.ui.PosterDataBinding;

/**
 * Binds ContactsSearchVm to the contact search (activity_search_contacts): the RecyclerView shows
 * the found contacts and the included empty layout shows when there are none. The search bar is
 * wired by SearchContactsActivity. Dirty bits: 0x1 items, 0x2 emptyState, 0x4 contactsSearchVm
 * replaced, 0x8 full rebind.
 */
public class SearchContactsBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Two views are found by id rather than by tag: the status bar in slot 3 and the search bar in
     * slot 4. Neither is bound by this class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 (the root) includes the empty layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_empty_layout"}, new int[]{2}, new int[]{R.layout.include_empty_layout});
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.view_search_bar, 4);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RecyclerView rvContactSearch;
    @NonNull
    public final PosterDataBinding emptyLayout;
    @NonNull
    public final StatusBarView statusBar;
    @NonNull
    public final CommonSearchBarView viewSearchBar;

    /** The rows are a title and the found people (viewType 0 and 1). */
    private final ContactsAdapter adapter = new ContactsAdapter();

    @Nullable
    protected ContactsSearchVm mContactsSearchVm;

    public long mDirtyFlags = -1L;

    public SearchContactsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the result list, the empty layout's binding, the status bar and
        // the search bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SearchContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 the items, 1 emptyState.
        super(bindingComponent, root, 2);
        // Slot 2 is the included empty layout's binding object, which this binding now contains.
        this.emptyLayout = (PosterDataBinding) bindings[2];
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContactSearch = (RecyclerView) bindings[1];
        this.rvContactSearch.setTag(null);
        // These two were found by id, so no binding tag is cleared on them.
        this.statusBar = (StatusBarView) bindings[3];
        this.viewSearchBar = (CommonSearchBarView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks, 0xd and 0xe, so the next pass redraws the list and the empty
            // state.
            mDirtyFlags = 0x8L;
        }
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
        // With no own dirty bits, the empty layout's pending state decides the answer.
        return emptyLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only contactsSearchVm is accepted; any other id returns false.
        if (BR.contactsSearchVm == variableId) {
            setContactsSearchVm((ContactsSearchVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContactsSearchVm(@Nullable ContactsSearchVm ContactsSearchVm) {
        this.mContactsSearchVm = ContactsSearchVm;
        synchronized (this) {
            // 0x4 is in both masks. A null vm hands a null list to the RecyclerView and false to
            // setPosterVisible.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contactsSearchVm);
        super.requestRebind();
    }

    @Nullable
    public ContactsSearchVm getContactsSearchVm() {
        return mContactsSearchVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the empty layout follows the same lifecycle owner.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only notifications for the whole object count; a change tied to any other property id is
        // ignored.
        if (fieldId != BR._all) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a change that lands mid-pass schedules another
            // pass.
            mDirtyFlags = 0;
        }
        ContactsSearchVm contactsSearchVm = mContactsSearchVm;
        ObservableArrayList<ContactsItem> items = null;
        ObservableBoolean emptyState = null;
        boolean emptyStateGet = false;

        // 0xd = items | vm replaced | full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            if (contactsSearchVm != null) {
                items = contactsSearchVm.getItems();
            }
            // Called even with a null list, which detaches slot 0 from a previous vm's items.
            updateRegistration(0, items);
        }
        // 0xe = emptyState | vm replaced | full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            if (contactsSearchVm != null) {
                emptyState = contactsSearchVm.getEmptyState();
            }
            updateRegistration(1, emptyState);
            // emptyStateGet keeps its default of false when the vm or the field is null.
            if (emptyState != null) {
                emptyStateGet = emptyState.get();
            }
        }
        // Example: a change to the result list fires slot 0 and gives dirty bits 0x1. Since 0x1 &
        // 0xd is set and 0x1 & 0xe is 0, only the list is redrawn and the empty layout keeps its
        // state.
        if ((dirtyFlags & 0xdL) != 0) {
            BaseBindingAdapterKt.setRVDataList(this.rvContactSearch, items, adapter, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Set on the contained binding, which applies it when its own bindings run below.
            this.emptyLayout.setPosterVisible(emptyStateGet);
        }
        // Runs the empty layout's pending bindings, including the setPosterVisible value set just
        // above.
        executeBindingsOn(emptyLayout);
    }
}
