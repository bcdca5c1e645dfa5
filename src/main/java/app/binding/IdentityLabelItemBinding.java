/*
 * Binds one label row. setItem stores the bean, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later copies and clears the flags under the lock, then writes the bean's name
 * into labelText and its check state into the view's selected state. setVariable accepts only the
 * item variable. The bean's own fields are not observed, so a changed bean needs another setItem
 * call to redraw.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirero.module_common.api.model.IdentityCollectBean;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.R;

/**
 * Binding of wic_item_identity_label_layout, one label of the identity questionnaire: the variable
 * item gives the label's name and its checked look (the text view is selected while checked).
 */
public class IdentityLabelItemBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.identity_text_tv, 1);
    }

    public final LinearLayout rootLayout;

    public final TextView labelText;

    public IdentityCollectBean.IdentityLabelItemBean mItem;

    // dirty bits: 0x1 item
    public long mDirtyFlags = -1L;

    public IdentityLabelItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the tagged root, 1 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public IdentityLabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[1];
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns the variable does not belong to this
        // layout. The cast throws if the object passed with the item id is of another type.
        if (BR.item == variableId) {
            setItem((IdentityCollectBean.IdentityLabelItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(IdentityCollectBean.IdentityLabelItemBean item) {
        this.mItem = item;
        // OR keeps any bits already set, such as the initial -1, instead of overwriting them.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed in one locked step, so a setItem arriving during the pass
        // sets the bit again and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IdentityCollectBean.IdentityLabelItemBean item = mItem;
        String itemName = null;
        boolean itemCheck = false;
        // Example: after invalidateAll the flags are 0x1, so this branch runs. With a null item
        // the text is set to null and the view is unselected, which blanks a row left over from
        // earlier data.
        if ((dirtyFlags & 0x1L) != 0) {
            if (item != null) {
                // read item.identityLabelName and item.isCheck
                itemName = item.getIdentityLabelName();
                itemCheck = item.isCheck();
            }
            TextViewBindingAdapter.setText(this.labelText, itemName);
            this.labelText.setSelected(itemCheck);
        }
    }
}
