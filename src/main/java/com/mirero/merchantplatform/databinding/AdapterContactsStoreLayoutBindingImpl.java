/*
 * Implements the store item binding. The constructor maps a 4-slot view array. setStoreBean
 * records the item and marks it dirty, and executeBindings copies the item's name and image into
 * tvName and ivLogo on the next rebind. Whenever either the item or a full refresh is pending,
 * both views are rewritten, with a default store drawable passed as the image fallback.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterContactsStoreLayoutBindingImpl extends AdapterContactsStoreLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an ID but no expression, so it gets slot 3; the root, logo and name
        // fill slots 0 to 2.
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.ll_contacts_store, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh; the constructor's invalidateAll
     * replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): storeBean
        flag 1 (0x2L): null
    flag mapping end*/

    public AdapterContactsStoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterContactsStoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
        );
        // Tags used to locate the views during mapBindings are cleared once the fields are set.
        this.ivLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the full-refresh bit is kept, and the 0x3 mask in executeBindings still
                // treats it as a reason to rewrite both views.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable ID 52; any other ID returns false.
        if (52 == variableId) {
            setStoreBean((com.mirero.merchantplatform.business.contacts.entity.ContactsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoreBean(@Nullable com.mirero.merchantplatform.business.contacts.entity.ContactsItem StoreBean) {
        this.mStoreBean = StoreBean;
        synchronized (this) {
            // Example: flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next
            // executeBindings rewrites both the name and the logo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under the lock, so a setStoreBean during binding raises new bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeBeanName = null;
        java.lang.String storeBeanImage = null;
        com.mirero.merchantplatform.business.contacts.entity.ContactsItem storeBean = mStoreBean;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, so both views are given null rather than
                // keeping the values from a previous item bound to the same row.
                if (storeBean != null) {
                    // read storeBean.name
                    storeBeanName = storeBean.name;
                    // read storeBean.image
                    storeBeanImage = storeBean.image;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // default_store_img is resolved from ivLogo's context on every pass and handed to
            // setImageUrl together with the URL.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setImageUrl(this.ivLogo, storeBeanImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLogo.getContext(), com.mirero.merchantplatform.R.drawable.default_store_img));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, storeBeanName);
        }
    }
}
