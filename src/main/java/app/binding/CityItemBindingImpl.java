/*
 * Concrete binding for the city item. The constructor maps the inflated layout into a three-slot
 * array, hands slots 2 and 1 to the base, keeps slot 0 as the root LinearLayout and then marks
 * itself dirty. No variables or observables exist, so executeBindings only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.module_wicapp.R;

public class CityItemBindingImpl extends CityItemBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id land at these array indexes. Index 0 is the root, so mapBindings is
        // asked for 3 slots.
        sViewsWithIds.put(R.id.item_city_tv, 1);
        sViewsWithIds.put(R.id.item_city_line, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout cityRoot;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1L, the only flag
     * this layout uses.
     */
    public long mDirtyFlags = -1L;

    public CityItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cityRoot = (android.widget.LinearLayout) bindings[0];
        // The root has no id entry, so it is located through its tag, and the tag is cleared once
        // mapping is done.
        this.cityRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
