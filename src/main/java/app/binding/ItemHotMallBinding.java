/*
 * Binds a hot-mall list item whose only work is view lookup. mapBindings fills fourteen slots: the
 * LinearLayout root in slot 0 and thirteen id-mapped views in slots 1 to 13, and the constructor
 * hands those thirteen to HotMallBinding. No variables or observed fields exist, so
 * hasPendingBindings is true only between invalidateAll and the next executeBindings, which just
 * clears the bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

public class ItemHotMallBinding extends HotMallBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view here is found by id rather than by a binding tag. The count passed to
     * mapBindings (14) has to cover the highest slot used here (13) plus the root in slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_mall_img, 1);
        sViewsWithIds.put(R.id.item_hot_mall_prepare_img, 2);
        sViewsWithIds.put(R.id.item_hot_mall_play_img, 3);
        sViewsWithIds.put(R.id.item_hot_mall_name_tv, 4);
        sViewsWithIds.put(R.id.item_mall_hot_value_ll, 5);
        sViewsWithIds.put(R.id.item_mall_hot_value_tv, 6);
        sViewsWithIds.put(R.id.item_hot_mall_dazhong, 7);
        sViewsWithIds.put(R.id.item_dz_commnet_tv, 8);
        sViewsWithIds.put(R.id.item_hot_mall_douyin, 9);
        sViewsWithIds.put(R.id.item_dy_commnet_tv, 10);
        sViewsWithIds.put(R.id.item_hot_mall_desc_tv, 11);
        sViewsWithIds.put(R.id.item_hot_mall_tag_layout, 12);
        sViewsWithIds.put(R.id.item_hot_mall_bottom_ll, 13);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ItemHotMallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemHotMallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 10
        // (item_dy_commnet_tv) comes first and slot 1 (item_mall_img) comes last, so any change to
        // the ids or to this list must keep both in step.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.mirero.module_wicapp.business.home.view.hotmall.QuesitionUpdateLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.mirero.module_wicapp.business.home.view.SimpleTagLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mirero.module_common.view.BEBASFontTextView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on the root, the one view found by tag rather than by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. With nothing to bind, setting it only makes
                // hasPendingBindings report true until executeBindings runs.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
