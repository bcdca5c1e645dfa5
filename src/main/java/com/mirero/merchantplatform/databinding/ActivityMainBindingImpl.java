/*
 * Binds the main screen layout to a MainVm. Five radio-style views each get a click listener, and
 * each listener asks the view model to show a fragment with index 0 to 4. A badge view's
 * visibility follows the view model's unReadVisible observable int. Setters and observable
 * callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings then copies and clears
 * those bits under the lock and updates only the views the bits select. The badge also gets a
 * border shape once, during the first full bind.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.base.BaseBindingAdapterKt;
import com.mirero.merchantplatform.generated.callback.OnClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings only has to place the views listed in sViewsWithIds.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to slots 7 to 10 of the binding
        // array. The views with expressions take slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_fl, 7);
        sViewsWithIds.put(R.id.bottom_bar, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.high_line_target_view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback62;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an 11-slot array indexed by those slot
        // numbers. The private constructor casts the entries by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observables this binding can register: only unReadVisible, as local
        // field id 0. Each cast assumes the slot holds the view type the layout puts there.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.RadioButton) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            );
        // Clears the tag on each bound view once mapBindings has located it. setRootTag then ties
        // the root view to this binding.
        this.concatRb.setTag(null);
        this.homeRb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.toolRb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 5);
        mCallback63 = new OnClickListener(this, 3);
        mCallback64 = new OnClickListener(this, 4);
        mCallback61 = new OnClickListener(this, 1);
        mCallback62 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone selects the one-time listener and border
                // block, and it also lies inside the 0x7 mask, so badge visibility is recomputed
                // on the same pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted, the same id setMainVm passes to notifyPropertyChanged.
        // Any other id returns false and leaves the binding untouched.
        if (24 == variableId) {
            setMainVm((com.mirero.merchantplatform.business.main.vm.MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVm(@Nullable com.mirero.merchantplatform.business.main.vm.MainVm MainVm) {
        this.mMainVm = MainVm;
        synchronized(this) {
            // Flag 0x2 marks the view model itself as replaced. The next pass re-reads
            // unReadVisible from the new object and moves the registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the observable registered by updateRegistration(0, …) in
                // executeBindings. Returning true makes the base class request a rebind.
                return onChangeMainVmUnReadVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainVmUnReadVisible(androidx.databinding.ObservableInt MainVmUnReadVisible, int fieldId) {
        // An ObservableInt reports set() with field id 0. Any other id is ignored and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mainVm
        com.mirero.merchantplatform.business.main.vm.MainVm mainVm = mMainVm;
        // mainVm.unReadVisible
        androidx.databinding.ObservableInt mainVmUnReadVisible = null;
        // mainVm.unReadVisible.get()
        int mainVmUnReadVisibleGet = 0;

        // The 0x7 mask covers all three flags, so an observable change, a new view model or a full
        // invalidate each re-read the value. If mainVm or its unReadVisible is null, the value
        // stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mainVm != null) {
                    // read mainVm.unReadVisible
                    mainVmUnReadVisible = mainVm.getUnReadVisible();
                }
                // Moves the change listener to the current observable, or drops it when the
                // observable is null. Later set() calls then arrive through onFieldChange with
                // local id 0.
                updateRegistration(0, mainVmUnReadVisible);


                if (mainVmUnReadVisible != null) {
                    // read mainVm.unReadVisible.get()
                    mainVmUnReadVisibleGet = mainVmUnReadVisible.get();
                }
        }
        // Runs only when flag 0x4 is set, that is after invalidateAll. None of these calls reads
        // the view model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.concatRb.setOnClickListener(mCallback64);
            this.homeRb.setOnClickListener(mCallback61);
            this.mboundView3.setOnClickListener(mCallback63);
            this.mboundView5.setOnClickListener(mCallback65);
            BaseBindingAdapterKt.setBorderShape(this.mboundView6, 4.0f, 0, (java.lang.String)null, (java.lang.String)null);
            this.toolRb.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes straight to setVisibility, so the view model has to hold View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.mboundView6.setVisibility(mainVmUnReadVisibleGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainVm != null
        boolean mainVmJavaLangObjectNull = false;
        // mainVm
        com.mirero.merchantplatform.business.main.vm.MainVm mainVm = mMainVm;



        // mMainVm is read at click time, so clicks before a view model is set do nothing. Source n
        // calls showFragment(n - 1): homeRb gives 0, toolRb 1, mboundView3 2, concatRb 3 and
        // mboundView5 4.
        switch(sourceId) {
            case 1: {
                mainVmJavaLangObjectNull = (mainVm) != (null);
                if (mainVmJavaLangObjectNull) {
                    mainVm.showFragment(0);
                }
                break;
            }
            case 2: {
                mainVmJavaLangObjectNull = (mainVm) != (null);
                if (mainVmJavaLangObjectNull) {
                    mainVm.showFragment(1);
                }
                break;
            }
            case 3: {
                mainVmJavaLangObjectNull = (mainVm) != (null);
                if (mainVmJavaLangObjectNull) {
                    mainVm.showFragment(2);
                }
                break;
            }
            case 4: {
                mainVmJavaLangObjectNull = (mainVm) != (null);
                if (mainVmJavaLangObjectNull) {
                    mainVm.showFragment(3);
                }
                break;
            }
            case 5: {
                mainVmJavaLangObjectNull = (mainVm) != (null);
                if (mainVmJavaLangObjectNull) {
                    mainVm.showFragment(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainVm.unReadVisible
        flag 1 (0x2L): mainVm
        flag 2 (0x4L): null
    flag mapping end*/
}
