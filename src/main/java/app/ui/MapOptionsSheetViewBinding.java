/*
 * Binds the map options sheet. mapBindings fills a five-slot array, with slots 1 to 4 found by
 * view id and slot 0 holding the root layout, and the array constructor passes slots 1 to 4 to the
 * base class in order. The root layout is kept in this class's own field. dirtyFlags goes through
 * the usual set-then-clear cycle, but executeBindings applies nothing to any view.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.R;

public class MapOptionsSheetViewBinding extends MapOptionsBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    public final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.map_baidu_tv, 1);
        sparseIntArray.put(R.id.map_gaode_tv, 2);
        sparseIntArray.put(R.id.map_tencent_tv, 3);
        sparseIntArray.put(R.id.tv_cancel, 4);
    }

    public MapOptionsSheetViewBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids listed above.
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
        // Only resets the flag, so hasPendingBindings turns false after the first run and no view
        // is touched.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public MapOptionsSheetViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1;
        // Slot 0 is cast to LinearLayout, so the layout root must be a LinearLayout or this cast
        // throws.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
