/*
 * Binds a two-text layout. With no id map, mapBindings fills three slots from binding tags alone:
 * the root LinearLayout at 0 and the two TextViews at 1 and 2. The array constructor passes the
 * TextViews to TwoTextBinding, keeps the root here and clears all three tags. executeBindings then
 * applies the same border call to both TextViews once per invalidation.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;

public class TwoTextBorderBinding extends TwoTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null, so every view, not just the root, must carry a binding tag for mapBindings to place
     * it.
     */
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    public TwoTextBorderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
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
        // Each invalidateAll leads to one pass that styles both texts with identical arguments.
        if ((dirtyFlags & 1) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.firstText, 8.0f, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.secondText, 8.0f, 0, null, null, null, null);
        }
    }

    public TwoTextBorderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing these tags removes the binding markers that placed the texts in slots 1 and 2.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
