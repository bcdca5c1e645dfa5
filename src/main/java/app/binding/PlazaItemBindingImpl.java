/*
 * Concrete plaza item binding that maps eight slots, finds slots 1 to 7 by id and keeps slot 0 as
 * the root FrameLayout. It binds no data: invalidateAll sets one dirty bit and executeBindings
 * simply clears it, so hasPendingBindings turns false after the first pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.module_wicapp.R;

public class PlazaItemBindingImpl extends PlazaItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every child view has an id entry here, so only the root is located by tag and has its
        // tag cleared in the constructor.
        sViewsWithIds.put(R.id.item_plaza_img, 1);
        sViewsWithIds.put(R.id.item_blurview, 2);
        sViewsWithIds.put(R.id.item_hot_site_img, 3);
        sViewsWithIds.put(R.id.small_act_play_iv, 4);
        sViewsWithIds.put(R.id.item_activity_name_tv, 5);
        sViewsWithIds.put(R.id.item_activity_position_tv, 6);
        sViewsWithIds.put(R.id.no_wanda_tag, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout plazaLayout;

    public long mDirtyFlags = -1L;

    public PlazaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PlazaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base as title 5, tips 6, blur 2, image 3, image filter 1, left icon 7
        // and right icon 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (net.center.blurview.ShapeBlurView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            );
        this.plazaLayout = (android.widget.FrameLayout) bindings[0];
        this.plazaLayout.setTag(null);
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
                // Resets the flags to the single bit 1L, so invalidation only schedules the empty
                // executeBindings below.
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
        // No variables are declared; any id returns true and is discarded.
        return true;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the flag is cleared without being read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
