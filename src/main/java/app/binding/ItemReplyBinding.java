/*
 * Binding for a reply item layout with more than one root view, so it is built from a View array
 * instead of a single root. mapBindings fills six slots from all roots; slots 0 to 2 are tagged
 * views kept here and slots 3 to 5 are ID-mapped views passed to ImageTextBaseBinding. With no
 * variables or observed fields, executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

public class ItemReplyBinding extends ImageTextBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_reply_avatar, 3);
        sViewsWithIds.put(R.id.item_reply_name_tv, 4);
        sViewsWithIds.put(R.id.item_reply_content_tv, 5);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View avatarView;
    @NonNull
    public final TextView contentText;

    public ItemReplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots: three tagged views at 0 to 2 and the three IDs from sViewsWithIds at 3 to 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    public ItemReplyBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The base receives roots[0] as its root view, while setRootTag below tags every root in
        // the array.
        super(bindingComponent, roots[0], 0
                , (ImageFilterView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // initialize fields
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarView = (View) bindings[1];
        this.avatarView.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        // Tagging each root ties this binding to every top-level view of the layout, not just the
        // first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With one flag and no expressions, the first rebind just clears bit 0 and leaves all
        // views as the layout inflated them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
