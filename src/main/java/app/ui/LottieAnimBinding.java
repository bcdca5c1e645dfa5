/*
 * Binds a layout whose only view is a LottieAnimationView in slot 0 and hands that view to the
 * base class. It keeps a dirty bit like the other bindings, but executeBindings only clears that
 * bit and changes no view, so invalidation has no effect beyond the flag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieAnimBinding extends LottieBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No id map is needed, because the single view is the root and lands in slot 0 of a one-slot
     * array.
     */
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags;

    public LottieAnimBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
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
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The flags are cleared without being tested, since there is nothing to apply.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public LottieAnimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[0]);
        this.dirtyFlags = -1;
        this.lottieView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
