/*
 * Maps a FrameLayout root and its TextView, then styles the TextView with setBorderShape whenever
 * the binding is fully invalidated. The constructor calls invalidateAll, which sets dirty bit 0x1
 * and requests a rebind. executeBindings then takes the flags under the lock and applies the shape
 * only if that bit was set. There are no variables or observed fields, so the shape is the only
 * work a pass does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;

public class BorderedFrameBinding extends EmptyItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout rootLayout;

    public final TextView labelText;

    public long mDirtyFlags = -1L;

    public BorderedFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: index 0 is the root layout and index 1 is the TextView. There are
        // no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BorderedFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step lets an invalidateAll that arrives after the
            // copy survive to the next pass. For example, a copy of 0x1 runs the shape, and a
            // later pass that copies 0 skips it.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.labelText, 14.0f, 0, null, null, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
