/*
 * Binds a layout whose root is a single TextView and gives it a border shape. The one-slot binding
 * array holds that root view. With no variables or observed fields, the only dirty bit is the
 * initial one that invalidateAll sets, and executeBindings calls setBorderShape only when that bit
 * is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BorderTextBinding extends SubtitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x1 right away.
     */
    public long mDirtyFlags = -1L;

    public BorderTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BorderTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
        );
        // Clears the binding tag the layout put on the view once the view has been mapped into the
        // field.
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Because the bits are copied and cleared under the lock, a second executeBindings without
        // a new invalidateAll skips setBorderShape. The shape is therefore applied once per
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
                    com.mirero.module_common.base.BaseBindingAdapterKt.setBorderShape(this.subtitleText, 15.0f, 0, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
