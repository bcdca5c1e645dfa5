/*
 * Binds the real-name screen: it maps the inflated layout into typed views and two included
 * layouts, then pushes RealNameVm state into them. The setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads and clears that mask and
 * updates only the views whose bits are set. Bit 0x1 means cerImageUrl2 changed, 0x2 means
 * cerImageUrl1 changed, 0x4 means a new view model was set and 0x8 means a full refresh. The
 * submit button's clicks are routed back through _internalCallbackOnClick to the view model's
 * submitCertifyInfo.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.generated.callback.OnClickListener;

public class ActivityRealNameBindingImpl extends ActivityRealNameBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 to 3 come from views in this layout, 4 and 5 from the two includes
        // set up below, and 6 to 9 from the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include found under slot 0, the root LinearLayout, fills slot 4 with the title bar
        // binding, and the include under slot 1 fills slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {4},
            new int[] {com.mirero.merchantplatform.R.layout.base_title_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"view_user_info_for_real_name"},
            new int[] {5},
            new int[] {com.mirero.merchantplatform.R.layout.view_user_info_for_real_name});
        // Views looked up by id are placed in slots 6 to 9 so the private constructor can pass
        // them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.rg, 6);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.rb_sfz, 7);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.rb_other, 8);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.container_fl, 9);
    }
    // views
    @NonNull
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.mirero.merchantplatform.databinding.ViewUserInfoForRealNameBinding mboundView11;
    /**
     * The only click listener here, for the submit button; it is attached only on a full refresh
     * (bit 0x8).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback56;

    public ActivityRealNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching the ids 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (com.mirero.merchantplatform.common.widget.pictureupload.CertificateUpload) bindings[2]
            );
        // Tags used to find views during mapping are cleared once the views have been captured.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[4];
        // Registering the included bindings lets this binding drive their rebinds and their
        // pending checks.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mirero.merchantplatform.databinding.ViewUserInfoForRealNameBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.widgetCertificateUpload.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings sets the title and the click listener and
        // loads both image URLs.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x8 instead of OR-ing it in; 0x8 is inside every branch mask in
     * executeBindings, so everything is redone, and both included layouts are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or if either included layout has pending work;
     * the lock covers only the read of the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 40 is accepted; any other id returns false so the caller knows the variable
     * was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setRealNameVm((com.mirero.merchantplatform.business.personalcenter.vm.RealNameVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is inside the masks 0xc, 0xd and 0xe, so a new view model re-reads both URLs,
     * re-registers both fields and is passed to the user-info layout. A null view model passes
     * null URLs on.
     */
    @Override
    public void setRealNameVm(@Nullable com.mirero.merchantplatform.business.personalcenter.vm.RealNameVm RealNameVm) {
        this.mRealNameVm = RealNameVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Forwarded to both included bindings so their observables follow the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the cerImageUrl2 field and 1 is cerImageUrl1, as registered in
     * executeBindings; a true result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRealNameVmCerImageUrl2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRealNameVmCerImageUrl1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks bit 0x1; any other field id is ignored and
     * returns false.
     */
    private boolean onChangeRealNameVmCerImageUrl2(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for cerImageUrl2, but marks bit 0x2.
     */
    private boolean onChangeRealNameVmCerImageUrl1(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a change arriving during the pass sets fresh
     * bits for the next pass. Example: only cerImageUrl1 changes, giving mask 0x2. Then 0x2 & 0xd
     * is 0, so url2 is neither re-read nor reloaded, while 0x2 & 0xe is nonzero, so url1 is
     * re-read and loadImage1 runs. The title and listener branch (0x8) and the user-info branch
     * (0xc) are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cerImageUrl2 = null;
        com.mirero.merchantplatform.business.personalcenter.vm.RealNameVm realNameVm = mRealNameVm;
        androidx.databinding.ObservableField<java.lang.String> realNameVmCerImageUrl1 = null;
        java.lang.String realNameVmCerImageUrl2Get = null;
        java.lang.String cerImageUrl1 = null;
        androidx.databinding.ObservableField<java.lang.String> realNameVmCerImageUrl2 = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (realNameVm != null) {
                            // read realNameVm.cerImageUrl2
                            realNameVmCerImageUrl2 = realNameVm.getCerImageUrl2();
                        }
                        // Re-registers slot 0 on whatever field the current view model returns, so
                        // later changes to it reach onFieldChange case 0; with no view model this
                        // passes null.
                        updateRegistration(0, realNameVmCerImageUrl2);


                        if (realNameVmCerImageUrl2 != null) {
                            // read realNameVm.cerImageUrl2.get()
                            realNameVmCerImageUrl2Get = realNameVmCerImageUrl2.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (realNameVm != null) {
                            // read realNameVm.cerImageUrl1
                            realNameVmCerImageUrl1 = realNameVm.getCerImageUrl1();
                        }
                        // Same as for slot 0, but slot 1 follows cerImageUrl1.
                        updateRegistration(1, realNameVmCerImageUrl1);


                        if (realNameVmCerImageUrl1 != null) {
                            // read realNameVm.cerImageUrl1.get()
                            cerImageUrl1 = realNameVmCerImageUrl1.get();
                        }
                }
        }
        // The title and the click listener never change, so they are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback56);
            this.mboundView0.setTitle("信息确认");
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setRealNameVm(realNameVm);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.mirero.merchantplatform.common.widget.pictureupload.CertificateUpload.loadImage1(this.widgetCertificateUpload, cerImageUrl1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.mirero.merchantplatform.common.widget.pictureupload.CertificateUpload.loadImage2(this.widgetCertificateUpload, realNameVmCerImageUrl2Get);
        }
        // Runs pending work in both included layouts, including any rebind that setRealNameVm just
        // queued on the user-info layout.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.mirero.merchantplatform.business.personalcenter.vm.RealNameVm realNameVm = mRealNameVm;
        // realNameVm != null
        boolean realNameVmJavaLangObjectNull = false;



        realNameVmJavaLangObjectNull = (realNameVm) != (null);
        if (realNameVmJavaLangObjectNull) {



            realNameVm.submitCertifyInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
