/*
 * Binds a mall list item layout: four tagged child views are looked up once, handed to
 * GifItemBindingBase, and the root frame is kept here. The layout declares no variables or
 * observed fields, so the binding cycle has a single dirty bit: invalidateAll sets it and asks for
 * a rebind, hasPendingBindings reports it, and executeBindings only clears it because there are no
 * values to push into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

public class ItemMallBinding extends GifItemBindingBase {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array; slot 0 is the root, so the
        // ids use slots 1 to 4 and mapBindings is asked for five entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_top_img, 1);
        sViewsWithIds.put(R.id.mall_prepare_img, 2);
        sViewsWithIds.put(R.id.mall_name_tv, 3);
        sViewsWithIds.put(R.id.look_more_tv, 4);
    }
    // views
    public final FrameLayout mRootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the one bit this
     * class uses.
     */
    public long mDirtyFlags = -1L;
    public ItemMallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemMallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, which differs from slot order:
        // slot 1 image, slots 4 and 3 text views, then slot 2 image. Changing the id table means
        // changing these indices too.
        super(bindingComponent, root, 0
            , (com.mirero.module_wicapp.business.home.view.hotmall.WithGifImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root frame by the view lookup.
        this.mRootLayout.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored; the method answers true for any variable id.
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
