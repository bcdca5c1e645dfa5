/*
 * Binds a layout whose only bound view is its root, with no variables, observed fields or view
 * updates. invalidateAll still sets bit 0x1 and requests a rebind, and executeBindings only clears
 * the flags. As a result, hasPendingBindings reports true from an invalidation until the next
 * pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewOnlyBinding extends BaseEmptyBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;
    public long dirtyFlags;
    /**
     * Holds the view that mapBindings puts in slot 0. Inside the constructor, this.root names this
     * field while a bare root names the parameter.
     */
    public final View root;

    static {
        INCLUDES = null;
        SPARSE_VIEWS = null;
    }


    public ViewOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the tagged root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_VIEWS));
    }
    public ViewOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.dirtyFlags = -1L;
        this.root = (View) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a pass as pending even though that pass changes no view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a flag, so clearing the flags is the whole pass; this is what
            // lets hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }
}
