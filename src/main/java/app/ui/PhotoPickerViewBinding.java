/*
 * Binds a photo-picker sheet. mapBindings fills four slots, the array constructor passes them to
 * ThreeTextBinding in gallery, take-photo, header order and keeps the root layout here, and
 * executeBindings styles the header text once per invalidation. The root and the header are found
 * by binding tag rather than by id, and their tags are cleared.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.R;
import com.mirero.module_common.base.BaseBindingAdapterKt;

public class PhotoPickerViewBinding extends ThreeTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Holds only slots 2 and 3. mapBindings finds slots 0 and 1 through their binding tags, so
     * index 1 has no entry.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.take_photo_tv, 2);
        sparseIntArray.put(R.id.open_gallery, 3);
    }

    public PhotoPickerViewBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // The border goes on the header TextView, not on the root layout as in most of the
            // sibling bindings.
            BaseBindingAdapterKt.setBorderShape(this.headerText, 8.0f, 0, null, null, null, null);
        }
    }

    public PhotoPickerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (open_gallery) becomes galleryOption and slot 2 (take_photo_tv) becomes
        // takePhotoOption, matching the id map above.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
