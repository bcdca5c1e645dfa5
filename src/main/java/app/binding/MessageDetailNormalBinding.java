/*
 * Holds the typed views of one notice row so an adapter can set them directly. The constructor
 * takes the four views that mapBindings collected and then marks the binding dirty. A later rebind
 * only clears that mark, because no view takes its value from a variable.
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
 * Binding of wic_item_message_detail_normal, one notice of a message list: its time, title and
 * content. It has no variables; NoticeDetailAdapter fills the views.
 */
public class MessageDetailNormalBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id maps to its slot in the bindings array; slots 1 to 3 follow the root at slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail_time_text, 1);
        sViewsWithIds.put(R.id.detail_title_text, 2);
        sViewsWithIds.put(R.id.detail_content_text, 3);
    }

    public final LinearLayout rootLayout;

    public final TextView timeTv;

    public final TextView titleTv;

    public final TextView contentTv;

    public long mDirtyFlags = -1L;

    public MessageDetailNormalBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MessageDetailNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeTv = (TextView) bindings[1];
        this.titleTv = (TextView) bindings[2];
        this.contentTv = (TextView) bindings[3];
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings has run.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored, so setting any variable has no
        // effect.
        return true;
    }
}
