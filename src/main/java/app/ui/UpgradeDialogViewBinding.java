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

/**
 * Binds the upgrade dialog. Its only bound work is the border shape on the root.
 */
public class UpgradeDialogViewBinding extends UpgradeDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        // Maps view ids to array slots for views without a binding tag. Slot 0, the root, is found
        // by its tag instead.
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

    public UpgradeDialogViewBinding(DataBindingComponent dataBindingComponent, View view) {
        // Size 10 is the root in slot 0 plus the nine id-mapped slots 1 to 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includes, viewsWithIds));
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Read and clear under the lock, then act outside it. An invalidateAll arriving
            // meanwhile sets the bit again and schedules another pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.rootLayout, 8.0f, 0, null, null, null, null);
        }
    }

    public UpgradeDialogViewBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots map by index: 8 is column_line and 6 is h_line, passed in that order to match the
        // super parameters.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[0], (TextView) objArr[1], (View) objArr[8], (View) objArr[6], (TextView) objArr[2], (Button) objArr[7], (Button) objArr[9], (LinearLayout) objArr[3], (TextView) objArr[4], (ProgressBar) objArr[5]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
