/*
 * Maps a static layout onto InfoTextsBaseBinding: the root layout plus five views found by
 * resource id, with no variables, observables or binding expressions. The constructor builds the
 * view array and schedules one pass, and executeBindings only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.R;

public class StoreDataBindingImpl extends InfoTextsBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views are located by resource id rather than by tag; each id maps to its slot in
        // the bindings array, with the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_store_title, 1);
        sViewsWithIds.put(R.id.tv_store_data_11, 2);
        sViewsWithIds.put(R.id.tv_store_data_12, 3);
        sViewsWithIds.put(R.id.tv_store_data_21, 4);
        sViewsWithIds.put(R.id.tv_store_data_22, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public StoreDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StoreDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor in the order 2, 3, 4, 5, 1, so the view found by
        // R.id.tv_store_title at slot 1 is the last argument; slots 2 and 4 are cast to
        // BEBASFontTextView.
        super(bindingComponent, root, 0
            , (com.mirero.module_common.view.BEBASFontTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.mirero.module_common.view.BEBASFontTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
