/*
 * Binds a four-option sheet. mapBindings fills five slots, with the browser, copy, refresh and
 * cancel TextViews at 1 to 4 and the root layout at 0; the array constructor hands the TextViews
 * to FourTextBinding and keeps the root here. After construction the dirty bit is 1, so the first
 * executeBindings styles the root with setBorderShape and clears the flag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.R;
import com.mirero.module_common.base.BaseBindingAdapterKt;

public class OptionSheetViewBinding extends FourTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot numbers follow the order of these puts, not the order of the base-class parameters.
        sparseIntArray.put(R.id.option_browser_tv, 1);
        sparseIntArray.put(R.id.option_copy_tv, 2);
        sparseIntArray.put(R.id.option_refresh_tv, 3);
        sparseIntArray.put(R.id.option_cancel_tv, 4);
    }

    public OptionSheetViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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
        if ((dirtyFlags & 1) != 0) {
            // Passes 0.0f, 0, three nulls and a fixed string as the last argument;
            // ShareListBorderBinding makes the same call on its root.
            BaseBindingAdapterKt.setBorderShape(this.rootLayout, 0.0f, 0, null, null, null, "10.10.0.0");
        }
    }

    public OptionSheetViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the base parameters: slot 1 goes to browserOption, 4 to
        // cancelOption, 2 to copyOption and 3 to refreshOption.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
