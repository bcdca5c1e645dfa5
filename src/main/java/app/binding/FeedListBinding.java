/*
 * Binds a feed list layout: a FrameLayout root over a loading LinearLayout, a Lottie view and a
 * RecyclerView, each located by resource id. The only variable it accepts is vm, whose id
 * setVariable matches before setVm stores it. invalidateAll sets dirty bit 0x2 and requests a
 * rebind, while executeBindings only clears the flags, so no view gets a value from vm here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_wicapp.BR;

import com.airbnb.lottie.LottieAnimationView;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.home.vm.FeedListVm;

public class FeedListBinding extends FeedListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers in the bindings array: loading layout 1, Lottie view 2 and RecyclerView 3. The
     * root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.lottie_load_view, 2);
        sViewsWithIds.put(R.id.feed_data_rv, 3);
    }

    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FeedListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FeedListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects RecyclerView, loading layout, Lottie view, so the slots go in as
        // 3, 1, 2.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LottieAnimationView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.vm. Any other id leaves vm untouched and returns false, which
        // tells the caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((FeedListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(FeedListVm vm) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.vm = vm;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
