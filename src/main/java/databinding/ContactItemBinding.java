/*
 * Binds a ContactsItem's image, name and description into a contact row. setContactsItem() or
 * setVariable() stores the item and raises a dirty bit, and requestRebind() schedules a pass.
 * executeBindings() then takes the bits and copies the three item fields into the avatar and the
 * two text views. invalidateAll(), called from the constructor, forces the first full pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirero.module_wicapp.BR;
import com.mirero.module_common.api.model.ContactsItem;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one ContactsItem into a row. Dirty bits: 0x1 means the item was replaced, 0x2 means a full
 * rebind from invalidateAll(), and mask 0x3 covers both.
 */
public class ContactItemBinding extends ContactItemBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout llRoot;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll() replaces it with
     * 0x2.
     */
    public long dirtyFlags = -1;

    public ContactItemBinding(
            DataBindingComponent bindingComponent, View root) {
        // 4 covers the indices 0 to 3 that the other constructor reads from bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ContactItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the row observes nothing, which is why
        // onFieldChange() always returns false.
        super(
                bindingComponent,
                root,
                0,
                (ImageFilterView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);

        // Clearing the tags drops the markers that mapBindings() used to find these views.
        ivAvatar.setTag(null);
        tvDescription.setTag(null);
        llRoot = (LinearLayout) bindings[0];
        llRoot.setTag(null);
        tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only 0x2, which is enough because executeBindings() tests the combined mask
            // 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // raises fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // region variable
        java.lang.String contactItemImage = null;
        java.lang.String contactItemDescription = null;
        java.lang.String contactItemName = null;
        ContactsItem contactsItem = this.contactsItem;
        boolean contactsItem_Obj = false;

        // endregion

        // region data bind
        if ((dirtyFlags & 0x3L) != 0) {
            contactsItem_Obj = contactsItem != null;
            // A null item leaves all three values null, and those nulls are still written to the
            // views below.
            if (contactsItem_Obj) {
                contactItemImage = contactsItem.image;
                contactItemDescription = contactsItem.description;
                contactItemName = contactsItem.name;
            }
        }
        // endregion

        // region view update

        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar gets the image URL, with the default avatar drawable as the third
            // argument.
            BaseBindingAdapterKt.setImageUrl(ivAvatar, contactItemImage, AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.img_default_avatar), null);
            TextViewBindingAdapter.setText(tvDescription, contactItemDescription);
            TextViewBindingAdapter.setText(tvName, contactItemName);
        }

        // endregion
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // region view model set

    public void setContactsItem(ContactsItem ContactsItem) {
        this.contactsItem = ContactsItem;
        synchronized (this) {
            // Bit 0x1 falls under mask 0x3, so the next pass re-reads all three fields from the
            // new item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactsItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the contactsItem variable is accepted. Any other id returns false, so the caller
        // knows it was not set.
        if (BR.contactsItem == variableId) {
            setContactsItem((ContactsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // endregion
}
