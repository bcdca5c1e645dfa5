/*
 * Wraps a tenant row in a data binding whose views are set once and never bound to data. The
 * constructor receives the root, the name text and the divider from mapBindings, passes the last
 * two to TenantItemBaseBinding and keeps the root. The dirty-flag methods only run an empty rebind
 * cycle: invalidateAll sets the flag and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

/**
 * Binding of wic_item_tenant_list, one tenant row: the name and the divider go to the parent.
 */
public class TenantItemBinding extends TenantItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tenant_name_tv, 1);
        sViewsWithIds.put(R.id.tenant_divider, 2);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TenantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the tagged root, and 1 and 2 hold the name and the divider as mapped
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TenantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first executeBindings, since
                // invalidateAll leaves the flag at 0x1.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Nothing to bind. The pass only resets the flags; TenantListBinder fills the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
