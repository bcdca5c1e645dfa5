/*
 * Binds a layout whose root is a WaterfallItemView. The constructor maps that one view, clears its
 * tag and calls invalidateAll, and executeBindings only clears the dirty bits. No variable or
 * observable is read, so a rebind does no view work.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WaterfallItemBinding2 extends WaterfallItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * A null map means the one view is found by its binding tag at index 0.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsIdMap = null;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;
    public WaterfallItemBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 1, includes, viewsIdMap));
    }
    public WaterfallItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.mirero.module_wicapp.business.home.view.WaterfallItemView) bindings[0]
        );
        this.waterfallItem.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Executes the data bindings.
     */
    @Override
    public void executeBindings() {
        // Clearing is all a pass does; it makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
