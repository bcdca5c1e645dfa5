/*
 * Shows one ContactsItem as an avatar image and a name. setItem stores the item and sets 0x1, and
 * invalidateAll() sets 0x2. Both bits fall under the 0x3 mask that executeBindings() checks, so
 * either one re-reads the item's name and image fields and writes both views. Nothing inside the
 * item is observed, so changed fields show only after another setItem or invalidateAll().
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.api.model.ContactsItem;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;

import com.mirero.module_wicapp.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one ContactsItem to the avatar and name views. There are no observed fields, so only
 * setItem or invalidateAll() cause a redraw.
 */
public class StoreContactsItemBinding extends ContactsItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // ll_contacts_store goes to slot 3 by id, while the root, avatar and name in slots 0 to 2
        // are found by tag.
        viewsWithIds.put(R.id.ll_contacts_store, 3);
    }

    public final LinearLayout mboundView0;
    /**
     * Every bit is set until invalidateAll() in the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public StoreContactsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public StoreContactsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, matching onFieldChange() returning false.
        super(bindingComponent, root, 0, (ImageFilterView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[2]);
        this.avatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.contactsItem is handled; other ids return false.
        if (BR.contactsItem == variableId) {
            setItem((ContactsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(ContactsItem item) {
        this.mContactsItem = item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed, and executeBindings() checks it under mask 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactsItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemJavaLangObjectNull = false;
        java.lang.String itemName = null;
        java.lang.String itemImageAndroidStringNameImage = null;
        ContactsItem item = this.mContactsItem;
        
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with no item set, itemName and the image string stay null, so the avatar
            // gets a null URL along with the default_store_img drawable and the name is set to
            // null.
            if (item != null) {
                itemJavaLangObjectNull = true;
            }
            if (itemJavaLangObjectNull) {
                itemName = item.name;
                itemImageAndroidStringNameImage = item.image;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The default drawable is loaded from the avatar's context on every pass that writes.
            BaseBindingAdapterKt.setImageUrl(this.avatar, itemImageAndroidStringNameImage, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.default_store_img), null);

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }
}
