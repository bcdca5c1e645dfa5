/*
 * Binds a ContactsVm to a contact list screen. The vm setter, or a change in one of four
 * observables, marks dirty bits. executeBindings reads only the flagged fields, re-registers
 * listeners on them and pushes them into the title bar, the list, the empty poster and the refresh
 * layout. The search click and the refresh listener are lambdas that capture the vm of the pass
 * that built them, so they are rebuilt whenever the vm is replaced. The two included bindings are
 * invalidated, given the lifecycle owner and executed with this one.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.mirero.module_merchant.business.contacts.vm.ContactsVm;
import com.mirero.module_wicapp.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import adapter.ContactsAdapter;
import app.ui.PosterDataBinding;
import app.ui.TitleBarBaseBinding;

/**
 * Binds ContactsVm to the address book (fragment_list_contacts): the title bar shows the plaza and
 * a "搜索" entry (no back arrow: the list is a tab), the RecyclerView the stewards and service
 * departments, the empty layout shows when there are none, and a pull reloads the list. Dirty bits:
 * 0x1 stewardItems, 0x2 empty, 0x4 loading, 0x8 title, 0x10 contactsVm replaced, 0x20 full rebind.
 */
public class ContactsListBinding extends ViewDataBinding {

    /**
     * Slots 0 and 2 host included layouts, and no view is looked up by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // Slot 0 (the root) includes the title bar at slot 4, slot 2 (the list frame) the empty
        // layout at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"base_title_bar_layout"}, new int[]{4}, new int[]{R.layout.base_title_bar_layout});
        sIncludes.setIncludes(2, new String[]{"include_empty_layout"}, new int[]{5}, new int[]{R.layout.include_empty_layout});
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout mboundView2;
    @NonNull
    public final RecyclerView contactsRv1;
    @NonNull
    public final TitleBarBaseBinding titleBar;
    @NonNull
    public final PosterDataBinding emptyLayout;

    @Nullable
    protected ContactsVm mContactsVm;

    /**
     * Starts with all bits set until the constructor's invalidateAll assigns 0x20; the methods
     * here change it inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ContactsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ContactsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed fields: 0 stewardItems, 1 empty, 2 loading, 3 title.
        super(bindingComponent, root, 4);
        // The included bindings take slots 4 and 5, after the four views in slots 0 to 3.
        this.titleBar = (TitleBarBaseBinding) bindings[4];
        setContainedBinding(this.titleBar);
        this.emptyLayout = (PosterDataBinding) bindings[5];
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.contactsRv1 = (RecyclerView) bindings[3];
        this.contactsRv1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask in executeBindings, so assigning it instead of OR-ing loses no
            // work.
            mDirtyFlags = 0x20L;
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
        // Pending work in either included binding also counts, because this binding's pass
        // executes them.
        return titleBar.hasPendingBindings() || emptyLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.contactsVm == variableId) {
            setContactsVm((ContactsVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContactsVm(@Nullable ContactsVm ContactsVm) {
        this.mContactsVm = ContactsVm;
        synchronized (this) {
            // 0x10 is in every mask, so a new vm re-reads all four fields, moves the registrations
            // to its observables and rebuilds both lambdas; a null vm drops every registration.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.contactsVm);
        super.requestRebind();
    }

    @Nullable
    public ContactsVm getContactsVm() {
        return mContactsVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids above 3, and notifications about a single property, are ignored, and no rebind
        // follows.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Field n sets bit n: 0x1 stewardItems, 0x2 empty, 0x4 loading, 0x8 title.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: changes reported during the pass set fresh bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        ContactsVm contactsVm = mContactsVm;
        ObservableArrayList<ContactsItem> stewardItems = null;
        ContactsAdapter stewardAdapter = null;
        ObservableBoolean empty = null;
        boolean emptyGet = false;
        ObservableBoolean loading = null;
        boolean loadingGet = false;
        ObservableField<String> title = null;
        String titleGet = null;

        // Mask 0x31 is the full rebind (0x20), a vm change (0x10) and stewardItems (0x1). When
        // loading flips, onFieldChange(2) sets 0x4. Of the masks 0x31, 0x32, 0x34, 0x38 and 0x30,
        // only 0x34 matches, so only the refresh layout is updated.
        if ((dirtyFlags & 0x31L) != 0) {
            if (contactsVm != null) {
                stewardItems = contactsVm.getStewardItems();
                stewardAdapter = contactsVm.getStewardAdapter();
            }
            // Only the list is observed; the adapter is read alongside it and sent again whenever
            // the list changes.
            updateRegistration(0, stewardItems);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            if (contactsVm != null) {
                empty = contactsVm.getEmpty();
            }
            updateRegistration(1, empty);
            if (empty != null) {
                emptyGet = empty.get();
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (contactsVm != null) {
                loading = contactsVm.getLoading();
            }
            updateRegistration(2, loading);
            if (loading != null) {
                loadingGet = loading.get();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (contactsVm != null) {
                title = contactsVm.getTitle();
            }
            updateRegistration(3, title);
            if (title != null) {
                titleGet = title.get();
            }
        }
        // Runs on a full rebind or when the vm changes. The lambda captures this pass's
        // contactsVm, and with no vm the click listener is cleared.
        if ((dirtyFlags & 0x30L) != 0) {
            // The right area reads "搜索" and opens the contact search through the vm.
            this.titleBar.setHideLeft(true);
            this.titleBar.setSubtitle("搜索");
            this.titleBar.setRightClick(contactsVm == null ? null : v -> contactsVm.search());
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // With no vm, both the list and the adapter are null here.
            BaseBindingAdapterKt.setRVDataList(this.contactsRv1, stewardItems, stewardAdapter, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.emptyLayout.setPosterVisible(emptyGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // loading turns true when a load ends (success or error), which finishes the pull.
            OnRefreshListener onRefresh = contactsVm == null ? null : layout -> contactsVm.loadContactsList();
            // The refresh lambda is built inside this block, so it is recreated on every loading
            // change as well as on a vm change; no load-more listener is passed.
            BaseBindingAdapterKt.setRefreshLayout(this.refreshLayout, loadingGet, onRefresh, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.titleBar.setTitle(titleGet);
        }
        // Children run after their setters so this pass's values reach them now.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyLayout);
    }
}
