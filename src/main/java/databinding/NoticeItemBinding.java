/*
 * Builds a notice row binding from an inflated root. mapBindings collects the root and seven
 * id-matched views into an eight-slot array, the second constructor casts each slot into the
 * base-class fields, and invalidateAll marks the binding dirty. The layout has no variables or
 * observed fields, so executeBindings only clears the dirty flag and a bind pass never writes to
 * any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.R;

public class NoticeItemBinding extends NoticeBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each number here is the array index the constructor casts from, and slot 0 is the root,
        // so the array needs eight entries; for example, R.id.date_tv lands in slot 4 and becomes
        // dateTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notice_iv, 1);
        sViewsWithIds.put(R.id.title_ll, 2);
        sViewsWithIds.put(R.id.type_tv, 3);
        sViewsWithIds.put(R.id.date_tv, 4);
        sViewsWithIds.put(R.id.message_ll, 5);
        sViewsWithIds.put(R.id.message_tv, 6);
        sViewsWithIds.put(R.id.message_num_tv, 7);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so the binding counts as pending even before invalidateAll runs. invalidateAll
     * narrows it to 1, and executeBindings drops it to 0.
     */
    public long mDirtyFlags = -1L;

    public NoticeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public NoticeItemBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // The local field count is 0 because this layout observes nothing, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
