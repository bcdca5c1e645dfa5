/*
 * Binds a LinearLayout root that holds a RecyclerView and applies one fixed border shape to the
 * root. The RecyclerView carries an id rather than a binding tag, so SPARSE_VIEWS locates it and
 * it is then passed to BaseRecyclerBinding. There are no variables or observed fields, so bit 0x1
 * from invalidateAll is the only thing that triggers executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;

public class HotRecyclerBinding extends BaseRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    static {
        INCLUDES = null;
        SPARSE_VIEWS = new SparseIntArray();
        // Maps the view with id item_hot_rv to slot 1 of the bindings array; the tagged root fills
        // slot 0.
        SPARSE_VIEWS.put(R.id.item_hot_rv, 1);
    }


    public HotRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots in total: the tagged root and the RecyclerView that is found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEWS));
    }
    public HotRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the RecyclerView found by id. It has no binding tag, so unlike the root it
        // gets no setTag(null).
        super(bindingComponent, root, 0,(RecyclerView) bindings[1]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes 10f with the remaining arguments zero or null. It runs only while bit 0x1 is
            // set, and invalidateAll is the only thing that sets it.
            BaseBindingAdapterKt.setBorderShape(this.rootLayout, 10f, 0, null, null, null, null);
        }
    }
}
