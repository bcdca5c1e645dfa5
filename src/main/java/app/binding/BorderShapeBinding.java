/*
 * Binds a layout made of a LinearLayout container and one inner view, and applies one fixed
 * border-shape call to the inner view. There are no variables or observed fields, so the single
 * dirty bit 0x1 comes only from invalidateAll. executeBindings applies the shape once per
 * invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;

public class BorderShapeBinding extends BaseBorderBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;
    public long dirtyFlags;
    public final LinearLayout container;
    public final View borderView;

    static {
        INCLUDES = null;
        SPARSE_VIEWS = null;
    }


    public BorderShapeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two tagged views into a two-slot array: index 0 holds the
        // container and index 1 holds the inner view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEWS));
    }
    public BorderShapeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.borderView = (View) bindings[1];
        this.borderView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with bit 0x1 and schedules the first
        // executeBindings pass.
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
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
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
            // Every argument is a constant, so each pass applies the same shape. The string
            // argument is passed through as it stands.
            BaseBindingAdapterKt.setBorderShape(this.borderView, 0f, 0, null, null, null, "0.0.10.10");
        }
    }
}
