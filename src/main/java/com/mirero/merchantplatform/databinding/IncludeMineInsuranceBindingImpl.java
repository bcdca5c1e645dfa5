/*
 * Wires the four views of the insurance section to a MineVm. No observables are watched and no
 * text is bound here; the only work in executeBindings is attaching three click listeners on the
 * full-invalidate pass. Each click reads the current mMineVm and calls toOpenPage with a fixed
 * page key. setMineVm still marks a dirty bit and requests a rebind, but the dirty mask in
 * executeBindings does not include that bit, so a VM swap changes no views and only affects later
 * clicks.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeMineInsuranceBindingImpl extends IncludeMineInsuranceBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by resource id; all four slots are filled by mapBindings from the
        // layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludeMineInsuranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout and 1 to 3 are the clickable TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeMineInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding watches no observables, which is why
        // onFieldChange can never report a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 3);
        mCallback74 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 2);
        // Sets mDirtyFlags to 0x2, the one bit executeBindings tests, so the first pass attaches
        // all three listeners.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 31 is the only one accepted; it goes to setMineVm, and any other id returns
        // false.
        if (31 == variableId) {
            setMineVm((com.mirero.merchantplatform.business.mine.vm.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineVm(@Nullable com.mirero.merchantplatform.business.mine.vm.MineVm MineVm) {
        // Bit 0x1 is not tested in executeBindings, so this rebind leaves the views alone; clicks
        // pick up the new VM because the callback reads mMineVm each time.
        this.mMineVm = MineVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirero.merchantplatform.business.mine.vm.MineVm mineVm = mMineVm;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback74);
            this.mboundView2.setOnClickListener(mCallback75);
            this.mboundView3.setOnClickListener(mCallback76);
        }
    }
    // callback sources
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback75;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mineVm
        com.mirero.merchantplatform.business.mine.vm.MineVm mineVm = mMineVm;
        // mineVm != null
        boolean mineVmJavaLangObjectNull = false;



        // Source id 1 (mboundView1) opens "insuranceList", 2 (mboundView2) opens "insuranceBill",
        // and 3 (mboundView3) opens "insuranceClaim", matching the ids given to the listeners in
        // the constructor.
        switch(sourceId) {
            case 3: {
                // mineVm != null
                mineVmJavaLangObjectNull = (mineVm) != (null);
                if (mineVmJavaLangObjectNull) {


                    mineVm.toOpenPage("insuranceClaim");
                }
                break;
            }
            case 1: {
                // mineVm != null
                mineVmJavaLangObjectNull = (mineVm) != (null);
                if (mineVmJavaLangObjectNull) {


                    mineVm.toOpenPage("insuranceList");
                }
                break;
            }
            case 2: {
                // mineVm != null
                mineVmJavaLangObjectNull = (mineVm) != (null);
                if (mineVmJavaLangObjectNull) {


                    mineVm.toOpenPage("insuranceBill");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineVm
        flag 1 (0x2L): null
    flag mapping end*/
}
