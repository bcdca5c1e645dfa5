/*
 * Binds the agreement dialog. The two-argument constructor asks mapBindings to place the views
 * into a six-slot array, the array constructor casts each slot into the base fields, and
 * executeBindings later applies a border shape to the root layout. A single dirty bit in
 * dirtyFlags, guarded by synchronizing on this, links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.R;
import com.mirero.module_common.base.BaseBindingAdapterKt;

public class AgreementDialogViewBinding extends AgreementDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 1 through 5. Slot 0, the root, has no entry here, and mapBindings
     * finds it by its binding tag.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_01, 1);
        sparseIntArray.put(R.id.nestedScrollview, 2);
        sparseIntArray.put(R.id.p_content_tv, 3);
        sparseIntArray.put(R.id.agree_btn, 4);
        sparseIntArray.put(R.id.quit_btn, 5);
    }

    public AgreementDialogViewBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 sizes the array to hold slots 0 to 5, matching the highest id slot above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is set by invalidateAll, so the border is applied once per invalidation. A second
        // call with no invalidateAll in between reads 0 and does nothing.
        if ((dirtyFlags & 1) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.rootLayout, 8.0f, 0, null, null, null, null);
        }
    }

    public AgreementDialogViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (ConstraintLayout) bindings[0], (NestedScrollView) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1 and schedules a rebind, so hasPendingBindings is true from
        // construction and the first executeBindings applies the border.
        invalidateAll();
    }
}
