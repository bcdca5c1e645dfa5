/*
 * Binds a site item layout with no variables or observables. Construction finds ten views, passes
 * eight to TagLayoutBinding and keeps two LinearLayouts of its own. The only work is a one-time
 * setBorderShape on those two layouts, done by executeBindings when the 0x1 bit from invalidateAll
 * is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.home.view.SimpleTagLayout;

public class SiteItemBindingImpl extends TagLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;

    static {
        // These are indexes 2 to 9. Indexes 0 and 1, the two layouts kept here, are not in this
        // map.
        sViewsWithIds.put(R.id.item_site_img, 2);
        sViewsWithIds.put(R.id.item_site_video_img, 3);
        sViewsWithIds.put(R.id.item_site_prepare_img, 4);
        sViewsWithIds.put(R.id.item_site_name_tv, 5);
        sViewsWithIds.put(R.id.item_site_title_tv, 6);
        sViewsWithIds.put(R.id.item_site_cooperation_tv, 7);
        sViewsWithIds.put(R.id.item_site_reco_layout, 8);
        sViewsWithIds.put(R.id.item_site_tag_layout, 9);
    }

    public SiteItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array length, one more than the highest index 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public SiteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: 7, 2, 5, 4, 8, 9, 6,
        // 3. A wrong type at any index throws ClassCastException on the cast.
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
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means an invalidateAll during the pass sets a
        // fresh bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after invalidateAll dirtyFlags is 0x1 and both borders are set. A
        // second pass with no new invalidation sees 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.mboundView0, 8.0F, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.mboundView1, 4.0F, 0, null, null, null, null);
        }
    }
}
