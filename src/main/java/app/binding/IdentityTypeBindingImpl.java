/*
 * Concrete identity type binding. It maps the inflated layout into seven slots, passes six of them
 * to the base and keeps slot 0 as the root FrameLayout. Its one dirty bit is set by invalidateAll,
 * and executeBindings consumes that bit to give three text views a border shape through
 * setBorderShape.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.module_wicapp.R;

public class IdentityTypeBindingImpl extends IdentityTypeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 4 to 6 are found by resource id. Slots 0 to 3 have no entry here, which is why
        // those four views have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.identity_type_common_ll, 4);
        sViewsWithIds.put(R.id.identity_type_select_ll, 5);
        sViewsWithIds.put(R.id.select_type_name_tv, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout identityRoot;

    public long mDirtyFlags = -1L;

    public IdentityTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public IdentityTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes commonTextView, slot 2 selectTextView, slot 3 typeNameView and slot 1
        // extraTextView, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.identityRoot = (android.widget.FrameLayout) bindings[0];
        this.identityRoot.setTag(null);
        this.selectTextView.setTag(null);
        this.typeNameView.setTag(null);
        this.extraTextView.setTag(null);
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
        // Flags are copied and cleared under the lock, and the views are touched outside it. A bit
        // set during the update therefore triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.mirero.module_common.base.BaseBindingAdapterKt.setBorderShape(this.selectTextView, 10f, 1, "#FFFFFF", null, null, null);
            com.mirero.module_common.base.BaseBindingAdapterKt.setBorderShape(this.typeNameView, 10f, 1, "#FFFFFF", null, null, null);
            // extraTextView gets 8f and 0 with no color string, unlike the two views above, which
            // get 10f, 1 and "#FFFFFF".
            com.mirero.module_common.base.BaseBindingAdapterKt.setBorderShape(this.extraTextView, 8f, 0, null, null, null, null);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
