/*
 * Binds the upgrade dialog. mapBindings fills ten slots, with slots 1 to 9 found by the ids listed
 * below and slot 0 holding the root, and the array constructor casts each slot into
 * UpgradeDialogBinding's fields. executeBindings styles the root layout with setBorderShape
 * whenever invalidateAll has set the dirty bit, and the flag then stays clear until the next
 * invalidation.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.R;
import com.mirero.module_common.base.BaseBindingAdapterKt;

public class UpgradeDialogViewBinding extends UpgradeDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Assigns slots 1 to 9; slot 0, the root, is found by its binding tag.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.alert_title, 1);
        sparseIntArray.put(R.id.message, 2);
        sparseIntArray.put(R.id.progress_ll, 3);
        sparseIntArray.put(R.id.show_progress_tv, 4);
        sparseIntArray.put(R.id.upgrade_pbar, 5);
        sparseIntArray.put(R.id.h_line, 6);
        sparseIntArray.put(R.id.negative, 7);
        sparseIntArray.put(R.id.column_line, 8);
        sparseIntArray.put(R.id.positive, 9);
    }

    public UpgradeDialogViewBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus the nine id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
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
            BaseBindingAdapterKt.setBorderShape(this.rootLayout, 8.0f, 0, null, null, null, null);
        }
    }

    public UpgradeDialogViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base parameters. For example, the column line is slot 8 and
        // the horizontal line slot 6, yet they are passed third and fourth, and the buttons come
        // from slots 7 (negative) and 9 (positive).
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (View) bindings[8], (View) bindings[6], (TextView) bindings[2], (Button) bindings[7], (Button) bindings[9], (LinearLayout) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[5]);
        this.dirtyFlags = -1;
        // Only the root was tagged, so it is the only tag cleared before setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
