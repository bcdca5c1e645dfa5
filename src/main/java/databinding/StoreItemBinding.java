package databinding;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.R;

/**
 * A store row with no bound values. The views keep their inflated state, and executeBindings() only clears the
 * flags.
 */
public class StoreItemBinding extends StoreItemBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    public final android.widget.LinearLayout llRoot;

    public long dirtyFlags = -1;

    // region life cycle

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 and 2 must match the constructor's casts: 1 to TextView and 2 to View. 3 in
        // mapBindings() covers the indices 0 to 2.
        sViewsWithIds.put(R.id.tv_store, 1);
        sViewsWithIds.put(R.id.store_divider_view, 2);
    }

    public StoreItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public StoreItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.view.View) bindings[2],
                (android.widget.TextView) bindings[1]);

        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // endregion

    // region view model related

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    // endregion

    // region ui update

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only consumes the pending bits so that hasPendingBindings() reports no work.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // endregion
}
