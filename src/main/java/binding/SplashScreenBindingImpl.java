/*
 * Holds the splash layout's three views and runs the data binding cycle with nothing to bind. The
 * constructor maps the views, marks everything dirty and asks for a rebind; executeBindings only
 * clears the flag. No field is observed and no variable is kept, so hasPendingBindings is true
 * only from construction or invalidateAll until the next executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

/**
 * Binds merchant_activity_splash: the app mark and name, found by id. The layout binds no
 * variables, so the view model SplashActivity passes is accepted and not read.
 */
public class SplashScreenBindingImpl extends SplashScreenBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    public final ImageView logoImage;

    public final TextView nameText;

    static {
        // Slots 1 and 2 are found by id, slot 0 (the root) by its layout tag.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.splash_logo_img, 1);
        sparseIntArray.put(R.id.splash_name_tv, 2);
    }

    public SplashScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the slot count: the root, the logo and the name, in the order the three-argument
        // constructor reads the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so setting any variable is reported as handled even though
        // nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because no view depends on data.
            this.dirtyFlags = 0;
        }
    }

    public SplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange is never called with a field to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.logoImage = (ImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        // -1 marks every flag dirty until invalidateAll narrows it to 1.
        this.dirtyFlags = -1;
        // Removes the layout tag mapBindings used to find the root, and setRootTag then lets
        // DataBindingUtil.getBinding find this binding from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
