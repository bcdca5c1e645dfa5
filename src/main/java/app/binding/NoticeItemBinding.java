/*
 * Binds a notice item whose nine views are handed to its superclass. Slots 0 and 1 come from
 * binding tags, and slots 2 to 8 come from the resource ids listed in sViewsWithIds. After the
 * super call, the superclass fields rightLayout and contentLayout have their tags cleared. On each
 * full invalidation contentLayout gets a border shape, with 8.0f passed to setBorderShape, and
 * executeBindings acts only on dirty bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;

public class NoticeItemBinding extends ConstraintBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.notice_iv, 2);
        sViewsWithIds.put(R.id.title_ll, 3);
        sViewsWithIds.put(R.id.type_tv, 4);
        sViewsWithIds.put(R.id.date_tv, 5);
        sViewsWithIds.put(R.id.message_ll, 6);
        sViewsWithIds.put(R.id.message_tv, 7);
        sViewsWithIds.put(R.id.message_num_tv, 8);
    }

    public long mDirtyFlags = -1L;

    public NoticeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public NoticeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: 5, 0, 6, 1, 8, 7, 2, 3, 4. Slot 0 is
        // the ConstraintLayout root and slot 1 is a LinearLayout found by tag.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        // These fields must be non-null once the super call returns, or setTag throws
        // NullPointerException.
        this.rightLayout.setTag(null);
        this.contentLayout.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the first pass copies 0x1 and styles contentLayout. Later passes copy 0 and
        // skip it until invalidateAll runs again.
        if ((dirtyFlags & 0x1L) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.contentLayout, 8.0f, 0, null, null, null, null);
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
