/*
 * Binding for a record item row. It maps four id-located text views and the root layout into slots
 * and hands the text views to RecordItemBaseBinding. No variables or observables are bound, so
 * executeBindings only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirero.module_merchant.R;

public class RecordItemBinding extends RecordItemBaseBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_INTS;

    static {
        INCLUDES = null;

        // The text views are located by id into slots 1 to 4, and the root is slot 0.
        SPARSE_INTS = new SparseIntArray();
        SPARSE_INTS.put(R.id.tv_type, 1);
        SPARSE_INTS.put(R.id.tv_title, 2);
        SPARSE_INTS.put(R.id.tv_time, 3);
        SPARSE_INTS.put(R.id.tv_plaza, 4);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;


    public RecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_INTS));
    }

    public RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The reversed slot order matches the base constructor: slot 4 (tv_plaza) goes to
        // plazaText, down to slot 1 (tv_type), which goes to typeText.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 only records that a rebind is pending; no view reads it.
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
        // Accepts any variable id as handled while storing nothing.
        boolean variableSet = true;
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
