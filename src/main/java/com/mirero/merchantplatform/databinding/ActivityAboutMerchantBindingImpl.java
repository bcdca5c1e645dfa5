/*
 * Concrete binding for the about screen. The constructor maps the inflated tree into an 11-slot
 * array, wires the included title bar and a click listener, then invalidates everything. The first
 * executeBindings therefore sets the title text and the listener on updateAppLl. Clicks come back
 * through _internalCallbackOnClick, which calls upgrade on whatever AboutMerchantVm is set at that
 * moment. mDirtyFlags, guarded by synchronized(this), records which bindings need rerunning
 * between requestRebind and executeBindings.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.business.setting.vm.AboutMerchantVm;

public class ActivityAboutMerchantBindingImpl extends ActivityAboutMerchantBinding implements com.mirero.module_wicapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) contains the base_title_bar_layout include, stored at slot 2. Slots 3
        // to 10 hold views found by id, and slot 1, which has no id entry here, becomes
        // updateAppLl.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {2},
            new int[] {R.layout.base_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_image, 3);
        sViewsWithIds.put(R.id.tv_platform, 4);
        sViewsWithIds.put(R.id.tv_versions, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.tv_2, 7);
        sViewsWithIds.put(R.id.User_Agreement, 8);
        sViewsWithIds.put(R.id.iv_dog, 9);
        sViewsWithIds.put(R.id.Privac_Policy, 10);
    }
    // views
    @NonNull
    private final app.ui.TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public ActivityAboutMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are picked from their slots in the order the base constructor declares them,
        // so reordering either side swaps views. 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (app.ui.TitleBarBinding) bindings[2];
        // Registers the title bar as a child binding so it is rebound together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.updateAppLl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.mirero.module_wicapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x2 (the constant bindings) is set, replacing the all-ones initial
                // value; the title bar is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is aboutVm; any other id returns false.
        if (1 == variableId) {
            setAboutVm((AboutMerchantVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAboutVm(@Nullable AboutMerchantVm AboutVm) {
        this.mAboutVm = AboutVm;
        synchronized(this) {
            // Flag 0x1 is not tested in executeBindings, so a new view model changes no view. It
            // matters only when the click handler reads mAboutVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirero.merchantplatform.business.setting.vm.AboutMerchantVm aboutVm = mAboutVm;

        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setTitle("关于万商服");
            this.updateAppLl.setOnClickListener(mCallback14);
        }
        executeBindingsOn(mboundView0);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // aboutVm != null
        boolean aboutVmJavaLangObjectNull = false;
        // aboutVm
        com.mirero.merchantplatform.business.setting.vm.AboutMerchantVm aboutVm = mAboutVm;



        // sourceId is not checked because only one callback exists; a null view model makes the
        // click do nothing.
        aboutVmJavaLangObjectNull = (aboutVm) != (null);
        if (aboutVmJavaLangObjectNull) {




            aboutVm.upgrade();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutVm
        flag 1 (0x2L): null
    flag mapping end*/
}
