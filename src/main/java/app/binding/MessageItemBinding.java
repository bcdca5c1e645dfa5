/*
 * Wraps an inflated message row in a data binding that has no variables. The constructor pulls the
 * six views out of the layout by the ids in sViewsWithIds and keeps them in final fields. The
 * dirty-flag methods only run the framework's rebind cycle: invalidateAll marks the binding dirty
 * and requests a rebind, and executeBindings clears the flag without touching any view. So
 * hasPendingBindings is true only between those two calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

/**
 * Binding of wic_item_message, one row of the Messages tab: type icon, type name, newest message,
 * its time and the unread count. It has no variables; NoticeAdapter fills the views.
 */
public class MessageItemBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_icon_img, 1);
        sViewsWithIds.put(R.id.message_title_text, 2);
        sViewsWithIds.put(R.id.message_content_text, 3);
        sViewsWithIds.put(R.id.message_time_text, 4);
        sViewsWithIds.put(R.id.message_count_text, 5);
    }

    public final LinearLayout rootLayout;

    public final ImageView noticeIv;

    public final TextView typeTv;

    public final TextView messageTv;

    public final TextView dateTv;

    public final TextView messageNumTv;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to the single flag 0x1;
     * zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the tagged root, 1 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        this.noticeIv = (ImageView) bindings[1];
        this.typeTv = (TextView) bindings[2];
        this.messageTv = (TextView) bindings[3];
        this.dateTv = (TextView) bindings[4];
        this.messageNumTv = (TextView) bindings[5];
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable field is tracked (the local field count passed to super is 0), so no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
