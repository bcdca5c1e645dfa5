/*
 * Binds a row with a root LinearLayout and a name TextView but no data. It locates the two views,
 * clears the root's tag and tracks only whether invalidateAll() has been called since the last
 * pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.R;

/**
 * Binding with no expressions. executeBindings() only clears the flags and never writes to a view.
 */
public class ItemNameBinding extends ItemNameBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // tv_name is found by id into slot 1, while the root in slot 0 is found by its tag.
        viewsWithIds.put(R.id.tv_name, 1);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ItemNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ItemNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id as handled without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bits is all a pass does, so hasPendingBindings() reports false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }
}
