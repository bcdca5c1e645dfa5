/*
 * Binds a layout with one text view, located by id and handed to SubtitleBinding, plus its root in
 * rootLayout. Nothing is read from variables. invalidateAll sets a single dirty bit and schedules
 * a rebind, hasPendingBindings reports that bit, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

/**
 * Binding of wic_include_home_project_look_more: the bordered "查看更多" text inside its root. It has
 * no variables; the border comes from the layout's background.
 */
public class BorderTextBinding2 extends SubtitleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is the index the second constructor casts to TextView, so if the view with this
        // id is not a TextView, construction fails there.
        sViewsWithIds.put(R.id.project_look_more_tv, 1);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public BorderTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the tagged root, 1 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BorderTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as handled, so a caller passing any variable gets true although nothing
        // is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind. The pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
