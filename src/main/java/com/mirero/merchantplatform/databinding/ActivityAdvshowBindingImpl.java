/*
 * Concrete binding for the ad screen. It reads AdvShowVm's two observable fields, advInfo and
 * count, to load two images, show or hide the button image and fill the text. Clicks on those
 * three views are routed back to the view model. Each field change or setter call sets a bit in
 * mDirtyFlags, and executeBindings then takes and clears those bits and redoes only the bindings
 * whose mask they touch. Observers are re-registered on each pass that reads a field, so replacing
 * the ObservableField instances in the view model is picked up.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.BR;
import com.mirero.merchantplatform.business.splash.vm.AdvShowVm;

public class ActivityAdvshowBindingImpl extends ActivityAdvshowBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: the four bound views come from slots 0 to 3 of the
        // mapped array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView1;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback91;

    public ActivityAdvshowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAdvshowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots: slot 0 observes advInfo and slot 1 observes count.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 3);
        mCallback90 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used by executeBindings (0xd and 0xe). This single flag
                // therefore makes the next pass re-read every field and reattach the listeners.
                mDirtyFlags = 0x8L;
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
        // Variable id 2 is advShowVm; other ids return false.
        if (2 == variableId) {
            setAdvShowVm((AdvShowVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdvShowVm(@Nullable AdvShowVm AdvShowVm) {
        this.mAdvShowVm = AdvShowVm;
        synchronized(this) {
            // 0x4 also lies in both 0xd and 0xe, so a new view model refreshes all text and images
            // and re-registers both fields. The listeners, tied to 0x8, are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so 0 is advInfo and 1 is count.
        switch (localFieldId) {
            case 0 :
                return onChangeAdvShowVmAdvInfo((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.splash.entity.AdvConfigBean.AppOpenAdvertiseVoBean>) object, fieldId);
            case 1 :
                return onChangeAdvShowVmCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdvShowVmAdvInfo(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.splash.entity.AdvConfigBean.AppOpenAdvertiseVoBean> AdvShowVmAdvInfo, int fieldId) {
        // Only a whole-value change (BR._all, as sent by ObservableField.set) marks the flag.
        // Returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdvShowVmCount(androidx.databinding.ObservableField<java.lang.String> AdvShowVmCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        java.lang.String advShowVmCountGet = null;
        java.lang.String advInfoAdvertiseUrlOne = null;
        com.mirero.merchantplatform.business.splash.vm.AdvShowVm advShowVm = mAdvShowVm;
        com.mirero.merchantplatform.business.splash.entity.AdvConfigBean.AppOpenAdvertiseVoBean advInfoGet = null;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.splash.entity.AdvConfigBean.AppOpenAdvertiseVoBean> advShowVmAdvInfo = null;
        androidx.databinding.ObservableField<java.lang.String> advShowVmCount = null;
        java.lang.String advInfoAdvertiseButtonUrl = null;
        int buttonShowVISIBLEGONE = 0;
        boolean advInfoButtonShow = false;

        // 0xf is any of the four input flags.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd means advInfo, view model or constant changed. Example: if only count fires,
                // dirtyFlags is 0x2, 0x2 & 0xd is 0, and this block is skipped, leaving the images
                // untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (advShowVm != null) {
                        // read advShowVm.advInfo
                        advShowVmAdvInfo = advShowVm.getAdvInfo();
                    }
                    // Moves slot 0's observer to the current advInfo field, or drops it when there
                    // is no view model.
                    updateRegistration(0, advShowVmAdvInfo);


                    if (advShowVmAdvInfo != null) {
                        // read advShowVm.advInfo.get()
                        advInfoGet = advShowVmAdvInfo.get();
                    }


                    // With no ad info the URLs stay null and buttonShow stays false, so the button
                    // image is hidden.
                    if (advInfoGet != null) {
                        // read advShowVm.advInfo.get().advertiseButtonUrl
                        advInfoAdvertiseButtonUrl = advInfoGet.advertiseButtonUrl;
                        // read advShowVm.advInfo.get().buttonShow
                        advInfoButtonShow = advInfoGet.isButtonShow();
                        // read advShowVm.advInfo.get().advertiseUrlOne
                        advInfoAdvertiseUrlOne = advInfoGet.advertiseUrlOne;
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(advInfoButtonShow) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read advShowVm.advInfo.get().buttonShow ? View.VISIBLE : View.GONE
                        buttonShowVISIBLEGONE = ((advInfoButtonShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0xe means count, view model or constant changed. For example, count alone gives
                // 0x2 & 0xe = 0x2, so only the text is refreshed.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (advShowVm != null) {
                        // read advShowVm.count
                        advShowVmCount = advShowVm.getCount();
                    }
                    updateRegistration(1, advShowVmCount);


                    if (advShowVmCount != null) {
                        // read advShowVm.count.get()
                        advShowVmCountGet = advShowVmCount.get();
                    }
                }
        }
        // Listeners are set only on the constant flag, i.e. after invalidateAll. They read
        // mAdvShowVm at click time, so they need no reattaching when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback90);
            this.mboundView2.setOnClickListener(mCallback91);
            this.mboundView3.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The image URLs may be null here when no ad info is present.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setImageUrl(this.mboundView1, advInfoAdvertiseUrlOne, (android.graphics.drawable.Drawable) null);
            this.mboundView2.setVisibility(buttonShowVISIBLEGONE);
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setImageUrl(this.mboundView2, advInfoAdvertiseButtonUrl, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null count string clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, advShowVmCountGet);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // advShowVm != null
        boolean advShowVmJavaLangObjectNull = false;
        // advShowVm
        com.mirero.merchantplatform.business.splash.vm.AdvShowVm advShowVm = mAdvShowVm;



        // Each case re-checks the view model for null, so clicks before setAdvShowVm do nothing.
        switch(sourceId) {
            case 1: {
                advShowVmJavaLangObjectNull = (advShowVm) != (null);
                if (advShowVmJavaLangObjectNull) {


                    advShowVm.toSkipLink();
                }
                break;
            }
            case 2: {
                advShowVmJavaLangObjectNull = (advShowVm) != (null);
                if (advShowVmJavaLangObjectNull) {


                    advShowVm.toSkipLink();
                }
                break;
            }
            case 3: {
                advShowVmJavaLangObjectNull = (advShowVm) != (null);
                if (advShowVmJavaLangObjectNull) {




                    advShowVm.toFinish();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advShowVm.advInfo
        flag 1 (0x2L): advShowVm.count
        flag 2 (0x4L): advShowVm
        flag 3 (0x8L): null
        flag 4 (0x10L): advShowVm.advInfo.get().buttonShow ? View.VISIBLE : View.GONE
        flag 5 (0x20L): advShowVm.advInfo.get().buttonShow ? View.VISIBLE : View.GONE
    flag mapping end*/
}
