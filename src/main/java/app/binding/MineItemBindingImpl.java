/*
 * Concrete binding for a two-sided mine item. It maps nine slots, passes eight views to the base
 * in parameter order and keeps slot 0 as the root LinearLayout. Its only binding work is giving
 * the two inner layouts, mLayoutTop and mLayoutBottom, a border shape on the pass after
 * invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.module_wicapp.R;

public class MineItemBindingImpl extends MineBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 8 come from ids. Slots 1 and 2, the two inner LinearLayouts, have no entry
        // here, so their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.item_mine_left_title, 3);
        sViewsWithIds.put(R.id.item_mine_left_tips, 4);
        sViewsWithIds.put(R.id.item_mine_left_img, 5);
        sViewsWithIds.put(R.id.item_mine_right_title, 6);
        sViewsWithIds.put(R.id.item_mine_right_tips, 7);
        sViewsWithIds.put(R.id.item_mine_right_img, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public MineItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each side passes image, layout, tips and title in that order: slots 5, 1, 4 and 3 for
        // the item_mine_left ids, then 8, 2, 7 and 6 for the item_mine_right ids.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mLayoutTop.setTag(null);
        this.mLayoutBottom.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock. A bit set by invalidateAll while the shapes
        // are being applied schedules a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both layouts get the same 10f and 0 arguments with no color.
            com.mirero.module_common.base.BaseBindingAdapterKt.setBorderShape(this.mLayoutTop, 10f, 0, null, null, null, null);
            com.mirero.module_common.base.BaseBindingAdapterKt.setBorderShape(this.mLayoutBottom, 10f, 0, null, null, null, null);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
