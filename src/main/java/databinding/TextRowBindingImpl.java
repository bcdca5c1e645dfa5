/*
 * Binding for a row layout with five text views found by id. It only unpacks the views into
 * FiveTextViewBinding. With no variables or observed fields, its dirty flag tracks nothing but the
 * one initial pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.R;

public class TextRowBindingImpl extends FiveTextViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // tv_type to tv_action take slots 1 to 5 in that order.
        VIEW_ID_MAP.put(R.id.tv_type, 1);
        VIEW_ID_MAP.put(R.id.tv_title, 2);
        VIEW_ID_MAP.put(R.id.tv_status, 3);
        VIEW_ID_MAP.put(R.id.tv_content, 4);
        VIEW_ID_MAP.put(R.id.tv_action, 5);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout root;

    public TextRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five id-mapped text views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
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
        // Returns true for any id while storing nothing.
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

    public TextRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] varArgs) {
        // The slots are passed in reverse to match the order action, content, status, title, type:
        // slot 5 (tv_action) becomes action and slot 1 (tv_type) becomes type.
        super(bindingComponent, root, 0, (TextView) varArgs[5], (TextView) varArgs[4], (TextView) varArgs[3], (TextView) varArgs[2], (TextView) varArgs[1]);
        this.root = (LinearLayout) varArgs[0];
        this.root.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
