/*
 * Binds a share sheet on ShareListBinding. mapBindings fills three slots, with the list at 1 and
 * the cancel text at 2 by id and the root layout at 0; the array constructor passes list then text
 * in base order and keeps the root here. No view is styled, because executeBindings only clears
 * the dirty flag set by invalidateAll. It differs from ShareListBorderBinding in its base class,
 * its view ids and the absence of a border call.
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

public class ShareListViewBinding extends ShareListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_share_list, 1);
        sparseIntArray.put(R.id.tv_cancel, 2);
    }

    public ShareListViewBinding(DataBindingComponent bindingComponent, View root) {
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
        // There is nothing to apply, so the flags are reset without being read.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ShareListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // A layout root of any type other than LinearLayout makes this cast throw
        // ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
