/*
 * Keeps a department's staff list and its title bar in step with a ContactsDepartmentVm. A new vm,
 * a change to its department name and a change to its contacts list each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then re-reads only the groups whose masks those bits hit.
 * Observable slot 0 watches the name and slot 1 the list, and both are re-registered on each pass
 * so a new vm takes over the listeners. The list is handed to the RecyclerView with one adapter
 * owned by this binding, and the title bar is a contained binding to which invalidation, pending
 * checks, lifecycle and execution are passed on.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.api.model.ContactsItem;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.contacts.vm.ContactsDepartmentVm;
import com.mirero.module_wicapp.BR;

import adapter.ContactsAdapter;
import app.ui.TitleBarBaseBinding;

/**
 * Binds ContactsDepartmentVm to a plaza department's staff list (activity_plaza_department): the
 * title bar shows the department and a "搜索" entry, the RecyclerView the staff. Dirty bits: 0x1
 * department name, 0x2 contacts list, 0x4 contactsDepartmentVm replaced, 0x8 full rebind.
 */
public class PlazaDepartmentBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; every slot comes from a tag or from the include.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // Slot 0 (the root) includes the title bar at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"base_title_bar_layout"}, new int[]{2}, new int[]{R.layout.base_title_bar_layout});
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvDepartment;
    @NonNull
    public final TitleBarBaseBinding titleBar;

    /** The rows are plaza staff (viewType 1); the adapter opens a staff member's card on a tap. */
    private final ContactsAdapter adapter = new ContactsAdapter();

    @Nullable
    protected ContactsDepartmentVm mContactsDepartmentVm;

    public long mDirtyFlags = -1L;

    public PlazaDepartmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the RecyclerView and the title bar's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PlazaDepartmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 the department name, 1 the contacts list.
        super(bindingComponent, root, 2);
        // Slot 2 holds the included layout's binding object, not a view, hence the cast to its
        // binding type.
        this.titleBar = (TitleBarBaseBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDepartment = (RecyclerView) bindings[1];
        this.rvDepartment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask (0xd, 0xe, 0xc), so the next pass sets the title, subtitle,
            // click handler and list.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than contactsDepartmentVm returns false and leaves the binding unchanged.
        if (BR.contactsDepartmentVm == variableId) {
            setContactsDepartmentVm((ContactsDepartmentVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContactsDepartmentVm(@Nullable ContactsDepartmentVm ContactsDepartmentVm) {
        this.mContactsDepartmentVm = ContactsDepartmentVm;
        synchronized (this) {
            // 0x4 also lies in every mask, so a new vm redoes every group. A null vm leads to a
            // null title, a null click handler and a null list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contactsDepartmentVm);
        super.requestRebind();
    }

    @Nullable
    public ContactsDepartmentVm getContactsDepartmentVm() {
        return mContactsDepartmentVm;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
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
        // Slots other than 0 and 1 are not used by this binding and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so a change that arrives mid-pass starts another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactsDepartmentVm contactsDepartmentVm = mContactsDepartmentVm;
        ObservableField<String> title = null;
        String titleGet = null;
        ObservableArrayList<ContactsItem> contacts = null;

        // 0xd = department name | vm replaced | full rebind. Example: dirty bits 0x2 (list change
        // only) give 0x2 & 0xd = 0, so the title is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            if (contactsDepartmentVm != null) {
                title = contactsDepartmentVm.getDepartmentName();
            }
            // Called even with a null field, which drops the listener on a previous vm's name.
            updateRegistration(0, title);
            if (title != null) {
                titleGet = title.get();
            }
        }
        // 0xe = contacts | vm replaced | full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            if (contactsDepartmentVm != null) {
                contacts = contactsDepartmentVm.getContacts();
            }
            updateRegistration(1, contacts);
        }
        // 0xc = vm replaced | full rebind; the click handler depends only on which vm is bound, so
        // it is rebuilt only when the vm changes.
        if ((dirtyFlags & 0xcL) != 0) {
            // The right area reads "搜索" and opens the contact search through the vm.
            this.titleBar.setSubtitle("搜索");
            // The lambda captures the local vm read at the start of this pass, so it keeps calling
            // that vm until a later pass rebuilds the handler.
            this.titleBar.setRightClick(contactsDepartmentVm == null ? null : v -> contactsDepartmentVm.openSearch());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // titleGet stays null when the vm or its name field is null, which clears the title.
            this.titleBar.setTitle(titleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The same adapter instance is used on every pass; later changes to the list come back
            // through slot 1 and bit 0x2.
            BaseBindingAdapterKt.setRVDataList(this.rvDepartment, contacts, adapter, false);
        }
        // Runs the title bar's pending bindings after its title, subtitle and click were set
        // above.
        executeBindingsOn(titleBar);
    }
}
