/*
 * Concrete notice-detail binding that maps seven views and, on the first bind pass, gives the
 * unread marker a border shape through BaseBindingAdapterKt.setBorderShape. There are no variables
 * and no watched fields, so only invalidateAll raises the single bit 0x1. executeBindings swaps
 * that bit out under the lock and applies the shape once per invalidate.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseBindingAdapterKt;

public class AdapterNoticeDetailBindingImpl extends AdapterNoticeDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id get fixed slots 2 to 6; slots 0 and 1, the root and the unread view,
        // are located by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_tv, 2);
        sViewsWithIds.put(R.id.type_img, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.content_tv, 5);
        sViewsWithIds.put(R.id.html_img, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AdapterNoticeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the tagged unread view and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 5 (content_tv) becomes contentTv and slot 1 becomes unreadView,
        // following the superclass parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views have their tags cleared here; id-mapped views carry no
        // binding tag.
        this.unreadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the shape is reapplied only after a full
        // invalidate, not on every frame.
        if ((dirtyFlags & 0x1L) != 0) {

            // Passes a 4.0f first value, 0 and two null strings; the meaning of each argument is
            // decided by setBorderShape.
            BaseBindingAdapterKt.setBorderShape(this.unreadView,
                    4.0f, 0, (String) null, (String) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
