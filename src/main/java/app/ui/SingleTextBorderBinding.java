/*
 * Binds a layout whose root is itself the single TextView. mapBindings fills a one-slot array, and
 * slot 0 is cast to TextView and handed to SingleTextBinding. The dirty flag is set to 1 at
 * construction and cleared by executeBindings, which applies no styling.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleTextBorderBinding extends SingleTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because the only view is the root in slot 0, which needs no id lookup.
     */
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags;

    public SingleTextBorderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public SingleTextBorderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.dirtyFlags = -1;
        // Clears the binding tag on the root TextView before setRootTag registers the binding on
        // that same view.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
