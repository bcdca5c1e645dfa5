/*
 * Binds a MineListVm to a list of clickable rows. Two ObservableField beans supply status text and
 * colour for two TextViews. Two ObservableInts supply raw visibility values for groups of views.
 * Nine click listeners call toOpenPage with a fixed page key. mDirtyFlags bits are 0x1
 * billStatusBean, 0x2 licenseBean, 0x4 showLicense, 0x8 showPayBill, 0x10 a new view model and
 * 0x20 a full invalidate. onFieldChange and setMineListVm only set bits and request a rebind.
 * executeBindings then clears the bits, re-registers the affected observables and updates only the
 * views whose mask matches.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

/**
 * Implements the callback listener interface so each OnClickListener created in the constructor
 * can route its click, tagged with a source id, back to _internalCallbackOnClick.
 */
public class IncludeMineBottomListBindingImpl extends IncludeMineBottomListBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_mine_license is the only view looked up by id; it lands in slot 13 of the bindings
        // array, and the other slots come from the layout's tags.
        sViewsWithIds.put(R.id.ll_mine_license, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Every bit set at first, so hasPendingBindings is true until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    public IncludeMineBottomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13, read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeMineBottomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, matching the four cases in
        // onFieldChange; bindings[13] becomes llMineLicense and bindings[4] becomes llPushSet.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Views found through tags have their tags cleared; llMineLicense, found through its id,
        // is left untouched.
        this.llPushSet.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 6);
        // Each listener carries a source id from 1 to 9 that _internalCallbackOnClick switches on;
        // the field number is not the id (mCallback34 has id 1, mCallback42 has id 9).
        mCallback37 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 4);
        mCallback35 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 9);
        mCallback40 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 7);
        mCallback38 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 8);
        // Comes after the listener fields are assigned, because the first pass (flag 0x20) is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone; every mask in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38,
                // 0x20) contains 0x20, so a full invalidate recomputes and reattaches everything.
                mDirtyFlags = 0x20L;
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
        // Only variable id 30 is accepted; any other id returns false.
        if (30 == variableId) {
            setMineListVm((com.mirero.merchantplatform.business.mine.vm.MineListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineListVm(@Nullable com.mirero.merchantplatform.business.mine.vm.MineListVm MineListVm) {
        this.mMineListVm = MineListVm;
        synchronized(this) {
            // 0x10 is part of each observable's mask (0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads and re-registers all four observables, but skips the one-time 0x20 work.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 bill status, 1
        // license, 2 showLicense, 3 showPayBill; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineListVmBillStatusBean((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.BillStatusBean>) object, fieldId);
            case 1 :
                return onChangeMineListVmLicenseBean((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.LicenseBean>) object, fieldId);
            case 2 :
                return onChangeMineListVmShowLicense((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMineListVmShowPayBill((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineListVmBillStatusBean(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.BillStatusBean> MineListVmBillStatusBean, int fieldId) {
        // Only fieldId 0 (the whole value changed) marks the bill status dirty; other ids return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineListVmLicenseBean(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.LicenseBean> MineListVmLicenseBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineListVmShowLicense(androidx.databinding.ObservableInt MineListVmShowLicense, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineListVmShowPayBill(androidx.databinding.ObservableInt MineListVmShowPayBill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under one lock keeps changes that arrive during the pass as
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or bean is missing: text null, colour 0 and visibility
        // value 0.
        int billStatusBeanStatusColor = 0;
        // ObservableField<BillStatusBean> mineListVm.billStatusBean
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.BillStatusBean> mineListVmBillStatusBean = null;
        // ObservableField<LicenseBean> mineListVm.licenseBean
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.LicenseBean> mineListVmLicenseBean = null;
        int licenseBeanStatusColor = 0;
        com.mirero.merchantplatform.business.mine.entity.BillStatusBean mineListVmBillStatusBeanGet = null;
        com.mirero.merchantplatform.business.mine.entity.LicenseBean mineListVmLicenseBeanGet = null;
        // ObservableInt mineListVm.showLicense
        androidx.databinding.ObservableInt mineListVmShowLicense = null;
        // ObservableInt mineListVm.showPayBill
        androidx.databinding.ObservableInt mineListVmShowPayBill = null;
        com.mirero.merchantplatform.business.mine.vm.MineListVm mineListVm = mMineListVm;
        int mineListVmShowPayBillGet = 0;
        int mineListVmShowLicenseGet = 0;
        java.lang.String licenseBeanStatusText = null;
        java.lang.String billStatusBeanStatusText = null;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the bill bit 0x1 with the view model and invalidate bits; for example,
            // a showLicense change sets only 0x4, so this block and the 0x32 and 0x38 blocks skip
            // and only 0x34 runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (mineListVm != null) {
                        // read mineListVm.billStatusBean
                        mineListVmBillStatusBean = mineListVm.getBillStatusBean();
                    }
                    // Moves slot 0's observer to the current field, or leaves the slot unobserved
                    // when no view model is set, so an old view model's bean stops triggering
                    // rebinds.
                    updateRegistration(0, mineListVmBillStatusBean);


                    if (mineListVmBillStatusBean != null) {
                        // read mineListVm.billStatusBean.get()
                        mineListVmBillStatusBeanGet = mineListVmBillStatusBean.get();
                    }


                    // A null bean leaves the text null and the colour 0, the fully transparent
                    // ARGB value that setTextColor later applies.
                    if (mineListVmBillStatusBeanGet != null) {
                        // read mineListVm.billStatusBean.get().statusText
                        billStatusBeanStatusText = mineListVmBillStatusBeanGet.getStatusText();
                        // read mineListVm.billStatusBean.get().statusColor
                        billStatusBeanStatusColor = mineListVmBillStatusBeanGet.getStatusColor();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (mineListVm != null) {
                        // read mineListVm.licenseBean
                        mineListVmLicenseBean = mineListVm.getLicenseBean();
                    }
                    // Same registration step for slot 1; it must run before get() so later license
                    // changes reach onChangeMineListVmLicenseBean.
                    updateRegistration(1, mineListVmLicenseBean);


                    if (mineListVmLicenseBean != null) {
                        // read mineListVm.licenseBean.get()
                        mineListVmLicenseBeanGet = mineListVmLicenseBean.get();
                    }


                    if (mineListVmLicenseBeanGet != null) {
                        // read mineListVm.licenseBean.get().statusColor
                        licenseBeanStatusColor = mineListVmLicenseBeanGet.getStatusColor();
                        // read mineListVm.licenseBean.get().statusText
                        licenseBeanStatusText = mineListVmLicenseBeanGet.getStatusText();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (mineListVm != null) {
                        // read mineListVm.showLicense
                        mineListVmShowLicense = mineListVm.getShowLicense();
                    }
                    // Slot 2 is re-registered on a showLicense, view model or invalidate change.
                    updateRegistration(2, mineListVmShowLicense);


                    if (mineListVmShowLicense != null) {
                        // read mineListVm.showLicense.get()
                        mineListVmShowLicenseGet = mineListVmShowLicense.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (mineListVm != null) {
                        // read mineListVm.showPayBill
                        mineListVmShowPayBill = mineListVm.getShowPayBill();
                    }
                    // Slot 3 is re-registered on a showPayBill, view model or invalidate change.
                    updateRegistration(3, mineListVmShowPayBill);


                    if (mineListVmShowPayBill != null) {
                        // read mineListVm.showPayBill.get()
                        mineListVmShowPayBillGet = mineListVmShowPayBill.get();
                    }
            }
        }
        // One-time work on a full invalidate: attach all nine click listeners and apply the border
        // shape.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llPushSet.setOnClickListener(mCallback35);
            // The border shape gets fixed arguments (8.0f, 0 and two null strings) that never
            // change with the view model.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setBorderShape(this.mboundView1, 8.0f, 0, (java.lang.String) null, (java.lang.String) null);
            this.mboundView10.setOnClickListener(mCallback40);
            this.mboundView11.setOnClickListener(mCallback41);
            this.mboundView12.setOnClickListener(mCallback42);
            this.mboundView2.setOnClickListener(mCallback34);
            this.mboundView5.setOnClickListener(mCallback36);
            this.mboundView6.setOnClickListener(mCallback37);
            this.mboundView7.setOnClickListener(mCallback38);
            this.mboundView9.setOnClickListener(mCallback39);
        }
        // The raw int goes straight into setVisibility on three views, so showPayBill must hold a
        // View visibility constant; with no view model it stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView10.setVisibility(mineListVmShowPayBillGet);
            this.mboundView7.setVisibility(mineListVmShowPayBillGet);
            this.mboundView9.setVisibility(mineListVmShowPayBillGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Same raw visibility handling for the license row, driven by showLicense.
            this.mboundView2.setVisibility(mineListVmShowLicenseGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Text and colour come from the same bean read; with no bean, the text is null and the
            // colour is transparent 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, licenseBeanStatusText);
            this.mboundView3.setTextColor(licenseBeanStatusColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Bill status text and colour are applied to mboundView8, which has no click listener
            // of its own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, billStatusBeanStatusText);
            this.mboundView8.setTextColor(billStatusBeanStatusColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mMineListVm at click time, so clicks before a view model is set, or
        // after it is cleared to null, do nothing.
        switch(sourceId) {
            // Id 1, from mboundView2 (the row hidden by showLicense), opens "toLicense".
            case 1: {
                // mineListVm != null
                boolean mineListVmJavaLangObjectNull1 = false;
                // mineListVm
                com.mirero.merchantplatform.business.mine.vm.MineListVm mineListVm1 = mMineListVm;


                mineListVmJavaLangObjectNull1 = (mineListVm1) != (null);
                if (mineListVmJavaLangObjectNull1) {




                    mineListVm1.toOpenPage("toLicense");
                }
                break;
            }
            // Id 2, from llPushSet, opens "pushSet".
            case 2: {
                // mineListVm != null
                boolean mineListVmJavaLangObjectNull2 = false;
                // mineListVm
                com.mirero.merchantplatform.business.mine.vm.MineListVm mineListVm2 = mMineListVm;


                mineListVmJavaLangObjectNull2 = (mineListVm2) != (null);
                if (mineListVmJavaLangObjectNull2) {




                    mineListVm2.toOpenPage("pushSet");
                }
                break;
            }
            // Id 3, from mboundView5, opens "meeting".
            case 3: {
                // mineListVm != null
                boolean mineListVmJavaLangObjectNull3 = false;
                // mineListVm
                com.mirero.merchantplatform.business.mine.vm.MineListVm mineListVm3 = mMineListVm;


                mineListVmJavaLangObjectNull3 = (mineListVm3) != (null);
                if (mineListVmJavaLangObjectNull3) {




                    mineListVm3.toOpenPage("meeting");
                }
                break;
            }
            // Id 4, from mboundView6, opens "apply".
            case 4: {
                // mineListVm != null
                boolean mineListVmJavaLangObjectNull4 = false;
                // mineListVm
                com.mirero.merchantplatform.business.mine.vm.MineListVm mineListVm4 = mMineListVm;


                mineListVmJavaLangObjectNull4 = (mineListVm4) != (null);
                if (mineListVmJavaLangObjectNull4) {




                    mineListVm4.toOpenPage("apply");
                }
                break;
            }
            // Id 5, from mboundView7 (shown or hidden by showPayBill), opens "pay".
            case 5: {
                // mineListVm != null
                boolean mineListVmJavaLangObjectNull5 = false;
                // mineListVm
                com.mirero.merchantplatform.business.mine.vm.MineListVm mineListVm5 = mMineListVm;


                mineListVmJavaLangObjectNull5 = (mineListVm5) != (null);
                if (mineListVmJavaLangObjectNull5) {




                    mineListVm5.toOpenPage("pay");
                }
                break;
            }
            // Id 6, from mboundView9 (shown or hidden by showPayBill), opens "bill".
            case 6: {
                // mineListVm != null
                boolean mineListVmJavaLangObjectNull6 = false;
                // mineListVm
                com.mirero.merchantplatform.business.mine.vm.MineListVm mineListVm6 = mMineListVm;


                mineListVmJavaLangObjectNull6 = (mineListVm6) != (null);
                if (mineListVmJavaLangObjectNull6) {




                    mineListVm6.toOpenPage("bill");
                }
                break;
            }
            // Id 7, from mboundView10 (shown or hidden by showPayBill), opens "invoice".
            case 7: {
                // mineListVm != null
                boolean mineListVmJavaLangObjectNull7 = false;
                // mineListVm
                com.mirero.merchantplatform.business.mine.vm.MineListVm mineListVm7 = mMineListVm;


                mineListVmJavaLangObjectNull7 = (mineListVm7) != (null);
                if (mineListVmJavaLangObjectNull7) {




                    mineListVm7.toOpenPage("invoice");
                }
                break;
            }
            // Id 8, from mboundView11, opens "userInfo".
            case 8: {
                // mineListVm != null
                boolean mineListVmJavaLangObjectNull8 = false;
                // mineListVm
                com.mirero.merchantplatform.business.mine.vm.MineListVm mineListVm8 = mMineListVm;


                mineListVmJavaLangObjectNull8 = (mineListVm8) != (null);
                if (mineListVmJavaLangObjectNull8) {




                    mineListVm8.toOpenPage("userInfo");
                }
                break;
            }
            // Id 9, from mboundView12, opens "advice"; any id outside 1 to 9 falls through the
            // switch and is ignored.
            case 9: {
                // mineListVm != null
                boolean mineListVmJavaLangObjectNull9 = false;
                // mineListVm
                com.mirero.merchantplatform.business.mine.vm.MineListVm mineListVm9 = mMineListVm;


                mineListVmJavaLangObjectNull9 = (mineListVm9) != (null);
                if (mineListVmJavaLangObjectNull9) {




                    mineListVm9.toOpenPage("advice");
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): mineListVm.billStatusBean
        flag 1 (0x2L): mineListVm.licenseBean
        flag 2 (0x4L): mineListVm.showLicense
        flag 3 (0x8L): mineListVm.showPayBill
        flag 4 (0x10L): mineListVm
        flag 5 (0x20L): null
    flag mapping end*/
}
