/*
 * Binds the login screen layout, whose only mapped view is the root FrameLayout exposed as
 * layoutContainer. A LoginVm passed through setVariable or setLoginVm is only stored in mLoginVm.
 * executeBindings does not read it, so each binding pass only clears the dirty flags.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views located by id, so mapBindings fills only the single
        // root slot.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, the root, which the private constructor casts to FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one-time bit, so hasPendingBindings reports work until executeBindings
                // clears it.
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
        // Only variable id 22 is accepted, and any other id returns false.
        if (22 == variableId) {
            setLoginVm((com.mirero.merchantplatform.business.login.vm.LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginVm(@Nullable com.mirero.merchantplatform.business.login.vm.LoginVm loginVm) {
        // Only stores the model; no dirty bit is raised and no rebind is requested, since no view
        // reads it.
        this.mLoginVm = loginVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Just resets the flags, because no view values are bound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
