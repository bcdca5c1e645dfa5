/*
 * Binds a layout whose root LinearLayout wraps one RecyclerView. mapBindings fills a two-slot
 * array, with slot 0 as the root and slot 1 as the list found by its id. The only bound effect is
 * a border shape on the root: invalidateAll sets bit 0x1, and the next executeBindings consumes it
 * and applies the shape.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;

public class HistoryBindingImpl extends HistoryBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_history_rv, 1);
    }
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;
    public HistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HistoryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // Kept in this class because the abstract parent exposes only the list.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
            // Returns true for any id without storing anything; this class has no variable field.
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
            // Copies and clears the flags under the lock, so a flag set while views are being
            // updated survives for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Calls setBorderShape on the root with 8.0f and 0 and null for the rest. Nothing but
            // invalidateAll sets bit 0x1, so this runs only on a pass that follows it.
            BaseBindingAdapterKt.setBorderShape(this.rootLayout, 8.0f, 0, null, null, null, null);
        }
    }
}
