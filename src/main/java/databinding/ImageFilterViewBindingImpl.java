/*
 * Binding for a layout whose root is itself an ImageFilterView. It has no variables or observed
 * fields, so its dirty flag only tracks the one initial pass, and executeBindings just clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public class ImageFilterViewBindingImpl extends ImageFilterBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP = null;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings; invalidateAll then narrows
     * it to 1.
     */
    public long dirtyFlags = -1L;

    public ImageFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot only: the root view, with no includes and no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableObject) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so clearing the flag is the whole pass and hasPendingBindings turns
            // false.
            this.dirtyFlags = 0L;
        }
    }

    public ImageFilterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] varArgs) {
        // localFieldCount 0 because nothing is observed; slot 0 is both the root and the
        // imageFilter view.
        super(bindingComponent, root, 0, (ImageFilterView) varArgs[0]);
        this.imageFilter.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
