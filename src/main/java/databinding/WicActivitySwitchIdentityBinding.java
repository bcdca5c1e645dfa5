/*
 * Holds direct references to the switch-identity layout's views and takes part in the data-binding
 * cycle without binding any data. The two-argument constructor lets mapBindings place the root and
 * the four id-mapped views into five slots, and the three-argument one casts them in that order.
 * The dirty flag only records that a pass is pending, and executeBindings clears it without
 * changing any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

/**
 * Binding of wic_activity_switch_identity: the identity picture, the current-identity line, the
 * switch button and the description. It has no variables; SwitchIdentityActivity fills the views.
 */
public class WicActivitySwitchIdentityBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.switch_identity_img, 1);
        sViewsWithIds.put(R.id.switch_identity_title_tv, 2);
        sViewsWithIds.put(R.id.switch_identity_btn, 3);
        sViewsWithIds.put(R.id.switch_identity_desc_tv, 4);
    }

    public final LinearLayout rootLayout;

    public final ImageView identityImage;

    public final TextView currentIdentityText;

    public final TextView switchButton;

    public final TextView descriptionText;

    /**
     * The constructor's invalidateAll overwrites the initial -1 with 0x1, so hasPendingBindings
     * reports true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public WicActivitySwitchIdentityBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the tagged root, 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public WicActivitySwitchIdentityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared here, and setRootTag then stores this binding on the
        // root view.
        this.rootLayout.setTag(null);
        this.identityImage = (ImageView) bindings[1];
        this.currentIdentityText = (TextView) bindings[2];
        this.switchButton = (TextView) bindings[3];
        this.descriptionText = (TextView) bindings[4];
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
        // Nothing to bind. The pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }
}
