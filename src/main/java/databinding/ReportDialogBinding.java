/*
 * Binding for the report dialog layout. It locates the root layout and three text views by id and
 * passes the text views to ReportDialogBaseBinding. It binds no data, so invalidating and
 * executing only set and clear a single dirty bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mirero.module_merchant.R;

public class ReportDialogBinding extends ReportDialogBaseBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_INTS;

    static {
        INCLUDES = null;

        // Slots 1 to 3 come from these ids, and slot 0 is the root.
        SPARSE_INTS = new SparseIntArray();
        SPARSE_INTS.put(R.id.select_complaint_tv, 1);
        SPARSE_INTS.put(R.id.select_report_tv, 2);
        SPARSE_INTS.put(R.id.tv_cancel, 3);
    }

    /**
     * Starts as all ones until invalidateAll in the constructor sets it to 0x1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;


    public ReportDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, SPARSE_INTS));
    }

    public ReportDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order 1, 2, 3 matches the base constructor's complaint, report and cancel
        // parameters.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // This is true only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, but no variable is kept.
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
