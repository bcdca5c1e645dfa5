/*
 * Binding for a news list item: a LinearLayout root containing a content LinearLayout, an image
 * and two text views. The three child views are found through sViewsWithIds and passed to
 * AbstractItemNewsBinding, while the two layouts come from tagged slots 0 and 1. No variables or
 * observed fields exist; the only binding work, done on each full refresh, gives the root and
 * content layout border shapes through BaseBindingAdapterKt.setBorderShape.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;

public class ItemNewsBinding extends AbstractItemNewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view ID to its slot in the five-slot array mapBindings fills; slots 0 and 1
        // stay free for the two tagged layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_news_img, 2);
        sViewsWithIds.put(R.id.item_news_title_tv, 3);
        sViewsWithIds.put(R.id.item_news_time_tv, 4);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public ItemNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // initialize fields
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change flagged while the views
            // are updated schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, which the constructor calls, so the shapes are
        // applied on the first bind and again on any later full invalidation; the float argument
        // is 8.0 for the root and 4.0 for the content layout.
        if ((dirtyFlags & 0x1L) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.rootLayout, 8.0F, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.contentLayout, 4.0F, 0, null, null, null, null);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
