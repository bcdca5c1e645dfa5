/*
 * Binding for a site item: a FrameLayout root at slot 0 plus six ID-mapped views passed to
 * AbstractItemPlazaBlurBinding, which stores them as blurView, imageView, nameText, positionText,
 * timeText and tagImage. The item has no variables or observed fields, so after construction its
 * only state is the one-bit dirty flag, which executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

import net.center.blurview.ShapeBlurView;

public class ItemSiteBinding extends AbstractItemPlazaBlurBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These slots line up with the constructor below: 2 goes to blurView, 1 to imageView, 4 to
        // nameText, 5 to positionText, 3 to timeText and 6 to tagImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_plaza_img, 1);
        sViewsWithIds.put(R.id.item_blurview, 2);
        sViewsWithIds.put(R.id.item_site_time_tv, 3);
        sViewsWithIds.put(R.id.item_site_name_tv, 4);
        sViewsWithIds.put(R.id.item_site_position_tv, 5);
        sViewsWithIds.put(R.id.no_wanda_tag, 6);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;

    public ItemSiteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root FrameLayout plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemSiteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeBlurView) bindings[2]
                , (ImageFilterView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
        );
        // initialize fields
        this.rootLayout = (FrameLayout) bindings[0];
        // Only the root is tag-cleared here; the six ID-mapped views are passed to the base as
        // found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a rebind only resets the flag that invalidateAll set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
