/*
 * Gives a dialog's advert layout a binding object that exposes its root, the advert image and the
 * close image, with no data bound. The two-argument constructor has mapBindings fill three slots
 * from the root and sViewsWithIds, and the three-argument one casts them in that order.
 * invalidateAll and executeBindings only set and clear one flag, so that the framework's pending
 * check stays consistent.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.home.view.ADLabelImageView;

/**
 * Binding of wic_dialog_home_ad_layout: the advert picture and the close button below it. It has
 * no variables; HomeAdDialog fills the views.
 */
public class WicDialogHomeAdLayoutBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_ad, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ADLabelImageView ivAd;
    @NonNull
    public final ImageView ivClose;

    /**
     * invalidateAll in the constructor resets this to 0x1, and executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public WicDialogHomeAdLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the tagged root, 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public WicDialogHomeAdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, consistent with onFieldChange below always returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The view at this id must be an ADLabelImageView in the layout, or the cast throws
        // ClassCastException.
        this.ivAd = (ADLabelImageView) bindings[1];
        this.ivClose = (ImageView) bindings[2];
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
    protected void executeBindings() {
        // Nothing to bind. The pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }
}
