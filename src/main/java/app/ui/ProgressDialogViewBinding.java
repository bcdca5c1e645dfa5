/*
 * Binds the progress dialog. mapBindings fills six slots, the array constructor casts them into
 * the base fields and keeps the root layout here, and executeBindings then applies the same border
 * call to all four TextViews. Only the ProgressBar has an id entry, so the root and the four
 * TextViews are found by binding tags, and the constructor clears each of those tags before
 * registering the root. dirtyFlags limits styling to once per invalidateAll.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.R;
import com.mirero.module_common.base.BaseBindingAdapterKt;

public class ProgressDialogViewBinding extends ProgressDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only slot 5 is listed; slots 0 to 4 are found through binding tags.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.progress_bar, 5);
    }

    public ProgressDialogViewBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5, the highest being the ProgressBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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
        // The flag is cleared under the lock before styling starts. An invalidateAll that arrives
        // while the styling runs sets the bit again and causes another pass instead of being lost.
        if ((dirtyFlags & 1) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.saveImageText, 8.0f, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.scanQrText, 8.0f, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.viewImageText, 8.0f, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.cancelText, 8.0f, 0, null, null, null, null);
        }
    }

    public ProgressDialogViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (save image) is passed first and slot 1 (scan QR code) second, in the order of
        // the base class's parameters.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (ProgressBar) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        // Tags are cleared for every view found by tag; the ProgressBar is left out because it was
        // found by id.
        this.saveImageText.setTag(null);
        this.scanQrText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewImageText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
