/*
 * Binds a label row: a LinearLayout holding a text view and a badge. The text view shows the text
 * variable, and the badge's visibility follows the checked variable. setChecked and setText set
 * dirty bits 0x1 and 0x2 and invalidateAll sets 0x4. executeBindings then updates only the views
 * whose inputs are dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToggleLabelBinding extends BaseToggleTextBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;
    public long dirtyFlags;
    public final TextView textView;
    public final TextView badgeView;
    public final LinearLayout rootLayout;

    static {
        INCLUDES = null;
        SPARSE_VIEWS = null;
    }


    public ToggleLabelBinding(DataBindingComponent bindingComponent, View root) {
        // Three tagged slots: the root at 0, the text view at 1 and the badge at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEWS));
    }
    public ToggleLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.badgeView = (TextView) bindings[2];
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is the full-refresh bit, and it belongs to both masks 0x5 and 0x6.
                dirtyFlags = 4L;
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
        // checked and text are the two accepted ids, and any other id returns false. The casts
        // throw if a value of another type is passed.
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            // Bit 0x1 affects only the badge; the text view is rebound only when 0x2 or 0x4 is
            // also set.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            // Bit 0x2 affects only the text view; the badge keeps its visibility.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean checked = this.checked;
        String text = this.text;
        // Starts as View.VISIBLE (0), so the badge is shown unless checked is true.
        int badgeVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null checked into false, so an unset flag leaves the badge
            // visible.
            boolean isChecked = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the badge is hidden while checked
            if (isChecked) {
                badgeVisibility = View.INVISIBLE;
            }
        }
        // 0x6 means the text changed or a full refresh is due. The current text field is passed as
        // it stands, including null.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
        // 0x5 means checked changed or a full refresh is due. Example: checked true gives
        // INVISIBLE, so the badge keeps its layout space; false or null gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.badgeView.setVisibility(badgeVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
