/*
 * Binds a StewardServiceModel to the steward service item by copying its name into the title view
 * and its description into the content view. Setting the model, directly or through setVariable
 * with id 45, marks a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and writes both texts when any bit is set. invalidateAll uses a second bit
 * so that a full refresh also runs that write.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewholderStewardServiceBindingImpl extends ViewholderStewardServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the three slots mapBindings fills are 0 for the root container, 1 for
        // the title and 2 for the content, as the casts below show.
        sViewsWithIds = null;
    }

    public ViewholderStewardServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewholderStewardServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the three bound views are cleared before setRootTag ties the root to this
        // binding.
        this.llItem.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (45 == variableId) {
            // An object of another type throws ClassCastException here.
            setServiceModel((com.mirero.merchantplatform.business.businesscrad.entity.StewardServiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceModel(@Nullable com.mirero.merchantplatform.business.businesscrad.entity.StewardServiceModel ServiceModel) {
        this.mServiceModel = ServiceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding are told that property 45 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(45);
        super.requestRebind();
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
        java.lang.String serviceModelDescription = null;
        java.lang.String serviceModelName = null;
        com.mirero.merchantplatform.business.businesscrad.entity.StewardServiceModel serviceModel = mServiceModel;

        // Mask 0x3 covers both bits: after setServiceModel the flags are 0x1 and after
        // invalidateAll they are 0x2, and either value makes this test true.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and null is then passed to both setText
                // calls.
                if (serviceModel != null) {
                    // read serviceModel.description
                    serviceModelDescription = serviceModel.description;
                    // read serviceModel.name
                    serviceModelName = serviceModel.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, serviceModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, serviceModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serviceModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
