/*
 * Binds a LinearLayout row with two text views and applies fixed border shapes to the second text
 * view and to the row. The first text view is found by id through SPARSE_VIEWS and the other two
 * views by binding tags. Both text views go up to TwoTextViewBinding. There are no variables or
 * observed fields, so bit 0x1 from invalidateAll is the only thing that triggers executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;

public class LocationReloadBinding extends TwoTextViewBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    static {
        INCLUDES = null;
        SPARSE_VIEWS = new SparseIntArray();
        // The view with id item_location_reload_tv lands in slot 2, and the constructor passes
        // that slot as firstText.
        SPARSE_VIEWS.put(R.id.item_location_reload_tv, 2);
    }


    public LocationReloadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEWS));
    }
    public LocationReloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters here: slot 2 becomes firstText and slot 1 becomes secondText, the
        // reverse of their array positions.
        super(bindingComponent, root, 0,(TextView) bindings[2], (TextView) bindings[1]
            );
        this.dirtyFlags = -1L;
        // Only tagged views have their tags cleared; firstText was found by id and is left as it
        // is.
        this.secondText.setTag(null);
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
            // secondText gets 15f and the root gets 8f in the same pass, so both shapes are
            // applied together on every invalidation.
            BaseBindingAdapterKt.setBorderShape(this.secondText, 15f, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.rootLayout, 8f, 0, null, null, null, null);
        }
    }
}
