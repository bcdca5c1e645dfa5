/*
 * Binds a bordered share sheet built on TextRecyclerBinding. mapBindings fills three slots, with
 * the RecyclerView at 1 and the cancel TextView at 2 by id and the root at 0. The array
 * constructor passes the TextView first and the list second to match the base order. The root is
 * kept here, and executeBindings styles it while the dirty bit is set, so the border appears on
 * the first binding pass after construction.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.R;
import com.mirero.module_common.base.BaseBindingAdapterKt;

public class ShareListBorderBinding extends TextRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.share_list_rv, 1);
        sparseIntArray.put(R.id.share_cancel_tv, 2);
    }

    public ShareListBorderBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root and the two id entries above.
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
            // Uses the same arguments as OptionSheetViewBinding's root styling, so both sheets get
            // an identical border shape.
            BaseBindingAdapterKt.setBorderShape(this.rootLayout, 0.0f, 0, null, null, null, "10.10.0.0");
        }
    }

    public ShareListBorderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes before slot 1 because TextRecyclerBinding takes cancelText ahead of
        // shareList.
        super(bindingComponent, root, 0, (TextView) bindings[2], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
