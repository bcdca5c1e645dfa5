/*
 * Maps a news item layout: a LinearLayout root with a title TextView, a date TextView and an
 * ImageFilterView found by resource id. It passes the three children to its superclass. Its
 * binding cycle carries no data: invalidateAll sets dirty bit 0x1 and requests a rebind, and
 * executeBindings only clears the flags. setVariable returns true for any id and keeps nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.R;

public class ItemNewsBinding2 extends ImageFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_new_title, 1);
        sViewsWithIds.put(R.id.item_news_date_tv, 2);
        sViewsWithIds.put(R.id.item_new_img, 3);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ItemNewsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 4 holds the root at 0 plus the three id-mapped views at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemNewsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the image, goes first, then the title (1) and the date (2).
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        return true;
    }
}
