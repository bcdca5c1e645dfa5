/*
 * Binding for an item layout whose root ConstraintLayout holds two images that are found by id.
 * Apart from unpacking the mapped views into TwoImageBinding, it has no binding work: there are no
 * variables or observed fields, and executeBindings only clears the flag that invalidateAll sets.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.R;

public class ImageItemBindingImpl extends TwoImageBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // iv_content goes to slot 1 and iv_delete to slot 2. The constructor passes these slots as
        // imageFirst and imageSecond in that order.
        VIEW_ID_MAP.put(R.id.iv_content, 1);
        VIEW_ID_MAP.put(R.id.iv_delete, 2);
    }

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two images at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableObject) {
        // Returns true for any id although no variable is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] varArgs) {
        super(bindingComponent, root, 0, (ImageView) varArgs[1], (ImageView) varArgs[2]);
        // Only the root carries a binding tag to clear; the two images were found by id.
        this.root = (ConstraintLayout) varArgs[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
