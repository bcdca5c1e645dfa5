/*
 * Binds a layout made of a single TextView and styles it once through setBorderShape. There are no
 * ids to look up, so the id table is null, and mapBindings fills a one-slot array whose slot 0,
 * the root, becomes tagText. invalidateAll sets bit 0x1, and the next executeBindings consumes it
 * and applies the shape.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;

public class TagTextBindingImpl extends TagTextBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the root itself, so no id lookup is needed.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;
    public TagTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TagTextBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
            // Returns true for any id but stores nothing, so no call to it sets a dirty bit.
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
            // Passes 0.0f, 2 and the colour string "#FFFFFF" (white) with the remaining arguments
            // null; only invalidateAll sets bit 0x1, so the shape is reapplied only after it.
            BaseBindingAdapterKt.setBorderShape(this.tagText, 0.0f, 2, "#FFFFFF", null, null, null);
        }
    }
}
