/*
 * Binds a layout made of one text view and applies a fixed border shape to it. There are no
 * variables or observed fields, so bit 0x1 from invalidateAll is the only thing that makes
 * executeBindings touch the view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;

public class SingleTextBinding extends BaseSingleBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;
    public long dirtyFlags;
    public final TextView textView;

    static {
        INCLUDES = null;
        SPARSE_VIEWS = null;
    }


    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the tagged text view, which is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_VIEWS));
    }
    public SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.dirtyFlags = -1L;
        // The tag is cleared once the view has been mapped into its slot.
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variables exist, so any id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes 8f with the remaining arguments zero or null. Each invalidation applies the
            // same constant shape again.
            BaseBindingAdapterKt.setBorderShape(this.textView, 8f, 0, null, null, null, null);
        }
    }
}
