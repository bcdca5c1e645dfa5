/*
 * The constructor maps the root and the RecyclerView, then calls invalidateAll, which schedules
 * the first bind. Each setter stores its view model, sets its dirty bit and requests a rebind.
 * executeBindings takes and clears the flags under the lock. It reads the list and adapter from
 * whichever view model is set, observes that list in slot 0, and passes both to setRVDataList. A
 * change to the observed list comes back through onFieldChange as bit 0x1, which triggers the same
 * pass again.
 */
package viewbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.api.model.ContactsItem;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.business.contacts.vm.ContactsVm;
import com.mirero.module_wicapp.BR;

import adapter.ContactsAdapter;

/**
 * Binds the shared ContactsVm to the floor tab (fragment_contacts_floor, variable floorVm: the
 * floors) or the category tab (fragment_contacts_category, variable categoryVm: the business
 * categories); both layouts hold one RecyclerView. Dirty bits: 0x1 the list, 0x2 floorVm
 * replaced, 0x4 categoryVm replaced, 0x8 full rebind.
 */
public class ContactsFragmentBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rvContacts;

    @Nullable
    protected ContactsVm mFloorVm;
    @Nullable
    protected ContactsVm mCategoryVm;

    public long mDirtyFlags = -1L;

    public ContactsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 makes mapBindings collect the root at index 0 and the RecyclerView at index
        // 1. Neither includes nor view ids are used, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ContactsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: 0 the floor or category list.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContacts = (RecyclerView) bindings[1];
        this.rvContacts.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first pass bind whichever view model has been set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but bit 0x8 alone already passes the 0xf mask in
            // executeBindings, so no pending work is lost.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means executeBindings still has to run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.floorVm == variableId) {
            setFloorVm((ContactsVm) variable);
        } else if (BR.categoryVm == variableId) {
            setCategoryVm((ContactsVm) variable);
        } else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setFloorVm(@Nullable ContactsVm FloorVm) {
        // The field is stored before the dirty bit is set. executeBindings reads the field after
        // it takes the flags, so it sees the new view model.
        this.mFloorVm = FloorVm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.floorVm);
        super.requestRebind();
    }

    public void setCategoryVm(@Nullable ContactsVm CategoryVm) {
        this.mCategoryVm = CategoryVm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.categoryVm);
        super.requestRebind();
    }

    @Nullable
    public ContactsVm getFloorVm() {
        return mFloorVm;
    }

    @Nullable
    public ContactsVm getCategoryVm() {
        return mCategoryVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Returning true makes the base class schedule a
        // rebind, and any other change is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a bit set during the bind
            // stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContactsVm floorVm = mFloorVm;
        ContactsVm categoryVm = mCategoryVm;
        ObservableArrayList<ContactsItem> items = null;
        ContactsAdapter adapter = null;

        // Every bit leads to the same work, because the list and adapter both come from the view
        // model. For example, a list change (0x1) re-reads both and passes them on again.
        if ((dirtyFlags & 0xfL) != 0) {
            // The floor layout sets floorVm, the category layout categoryVm.
            if (floorVm != null) {
                // When both view models are set, floorVm wins. When neither is set, items and
                // adapter stay null.
                items = floorVm.getFloorItems();
                adapter = floorVm.getFloorAdapter();
            } else if (categoryVm != null) {
                items = categoryVm.getCategoryItems();
                adapter = categoryVm.getCategoryAdapter();
            }
            // Observation moves to the current list, and the previous one is dropped. With a null
            // list nothing is observed.
            updateRegistration(0, items);
            BaseBindingAdapterKt.setRVDataList(this.rvContacts, items, adapter, false);
        }
    }
}
