/*
 * Binds a LinearLayout row holding three TextViews, with no variables and no bound expressions.
 * mapBindings fills a four-slot array, using ids for slots 1 to 3 and taking slot 0 as the root.
 * The constructor casts the slots into the parent's fields and keeps the root here.
 * executeBindings only clears the flag that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

public class ItemStatsBindingImpl extends ItemStatsBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_status_tv, 1);
        sViewsWithIds.put(R.id.item_area_tv, 2);
        sViewsWithIds.put(R.id.item_count_tv, 3);
    }
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1, which still
     * reports a pending binding.
     */
    public long dirtyFlags = -1L;
    public ItemStatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStatsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root is held locally because the abstract parent exposes only the three text views.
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
            // Returns true for any id but stores nothing; no variable field exists in this class.
            return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // No view is touched; the pass only clears the flags so hasPendingBindings becomes false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
