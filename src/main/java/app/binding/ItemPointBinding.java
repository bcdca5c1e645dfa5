/*
 * Binds a point item layout. Its two LinearLayouts sit at slots 0 and 1, and eight id-mapped
 * children at slots 2 to 9 go to the superclass. On a full invalidation it gives both
 * LinearLayouts a border shape, passing 8.0f for the left one and 4.0f for the right one to
 * setBorderShape. invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock and makes the two calls only when that bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.home.view.SimpleTagLayout;

public class ItemPointBinding extends TagItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_point_img, 2);
        sViewsWithIds.put(R.id.item_point_video_img, 3);
        sViewsWithIds.put(R.id.item_point_prepare_img, 4);
        sViewsWithIds.put(R.id.item_point_name_tv, 5);
        sViewsWithIds.put(R.id.item_point_title_tv, 6);
        sViewsWithIds.put(R.id.item_point_area_tv, 7);
        sViewsWithIds.put(R.id.item_point_reco_layout, 8);
        sViewsWithIds.put(R.id.item_point_tag_layout, 9);
    }

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public long mDirtyFlags = -1L;

    public ItemPointBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 and 1 hold the two LinearLayouts, and 2 to 9 hold the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemPointBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: 7, 2, 5, 4, 8, 9, 6, 3.
        // Each cast throws ClassCastException if the view at that slot changes type in the layout.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (SimpleTagLayout) bindings[9]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            );
        this.leftLayout = (LinearLayout) bindings[0];
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout) bindings[1];
        this.rightLayout.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a pass right after construction copies 0x1, so both shapes are applied. The
        // next pass copies 0 and changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.leftLayout, 8.0f, 0, null, null, null, null);

            BaseBindingAdapterKt.setBorderShape(this.rightLayout, 4.0f, 0, null, null, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
