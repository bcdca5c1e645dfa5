/*
 * Binding for a layout whose only captured view is a single button, which is handed to the base
 * class as actionButton. It declares no variables and observes nothing, so its rebind pass only
 * clears the dirty state that invalidateAll set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ConfirmButtonBinding extends SingleButtonBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_INTS;

    static {
        INCLUDES = null;

        SPARSE_INTS = null;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public ConfirmButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, and the button is found by its binding tag alone because no includes
        // or id table are given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_INTS));
    }

    public ConfirmButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[0]
        );
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports every variable id as handled even though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
