/*
 * Binds a MineVm's observable fields to the "mine" screen's views: a refresh layout, a
 * ShadowLayout card with two text views, an entry view, and an included header binding that
 * receives the same view model. setMineVm, invalidateAll and onFieldChange only OR bits into
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock, re-reads
 * and re-registers only the observables whose bits are set, and pushes the values to the views. A
 * click on the card and a pull-to-refresh come back through the two listener objects into
 * _internalCallbackOnClick and _internalCallbackOnRefresh, which call the current view model. The
 * header binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this binding.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.BR;

/**
 * Implements both callback Listener interfaces so the click and refresh wrapper objects built in
 * the constructor can call back into this binding with their source id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener, com.mirero.merchantplatform.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots: indexes 0 to 6 are tagged views in the layout, 7 holds the
        // included header binding and 8 is the view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view in slot 2 (mboundView2), and its binding is stored in
        // slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"include_mine_header"},
            new int[] {7},
            new int[] {com.mirero.merchantplatform.R.layout.include_mine_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 is found by resource id rather than by a binding tag, so it takes no expression
        // but is still passed to the parent constructor.
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.fire_fight_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Assigned from slot 7; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all call it without a null check.
     */
    @Nullable
    private final com.mirero.merchantplatform.databinding.IncludeMineHeaderBinding mboundView21;
    @NonNull
    private final com.mirero.merchantplatform.common.widget.shadowlayout.ShadowLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Click listener for the ShadowLayout in slot 3, whose visibility follows showLicense; it is
     * built with source id 2, which _internalCallbackOnClick receives but does not inspect.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Refresh listener handed to the SmartRefreshLayout through setRefreshLayout; it is built with
     * source id 1.
     */
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback44;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree once and fills a nine-element array by tag, include
     * and id, and then the private constructor unpacks that array.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can register, matching the localFieldId
        // cases 0 to 5 in onFieldChange; slots 8, 1 and 6 become the parent's named view fields.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.mirero.merchantplatform.business.mine.view.MineEntryView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, so the tag is
        // free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.mirero.merchantplatform.databinding.IncludeMineHeaderBinding) bindings[7];
        // Makes this binding the header's container, so the header's rebinds are driven from this
        // binding's pass.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (com.mirero.merchantplatform.common.widget.shadowlayout.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.srlMine.setTag(null);
        this.viewMineEntry.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback45 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.mirero.merchantplatform.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with only the full-refresh bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is set only here, and every mask tested in executeBindings includes it.
                // A full invalidate therefore re-reads every observable and reattaches the card's
                // click listener, which no other bit does.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as queued work, including 0x40 from a newly set view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because that work is executed from this
        // binding's pass.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable id this binding accepts; any other id leaves the state untouched
        // and returns false, so the caller knows the variable does not belong to this layout.
        if (31 == variableId) {
            setMineVm((com.mirero.merchantplatform.business.mine.vm.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineVm(@Nullable com.mirero.merchantplatform.business.mine.vm.MineVm MineVm) {
        this.mMineVm = MineVm;
        synchronized(this) {
            // Bit 0x40 is part of every observable mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) and
            // of 0xc0. Replacing the view model therefore makes the next pass re-read and
            // re-register all six observables and pass the new model to the header.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the view model property changed, before the
        // rebind is requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included header observes with the same lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // maps to one dirty bit: 0 loadFinish 0x1, 1 isAreaManager 0x2, 2 licenseBean 0x4, 3
        // billStatusBean 0x8, 4 showLicense 0x10, 5 storeInfo 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeMineVmLoadFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMineVmIsAreaManager((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMineVmLicenseBean((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.LicenseBean>) object, fieldId);
            case 3 :
                return onChangeMineVmBillStatusBean((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.BillStatusBean>) object, fieldId);
            case 4 :
                return onChangeMineVmShowLicense((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeMineVmStoreInfo((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeMineVmLoadFinish(androidx.databinding.ObservableBoolean MineVmLoadFinish, int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; returning true tells
        // the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmIsAreaManager(androidx.databinding.ObservableBoolean MineVmIsAreaManager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the held LicenseBean sets 0x4, which later refreshes both license texts and the
     * status color together.
     */
    private boolean onChangeMineVmLicenseBean(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.LicenseBean> MineVmLicenseBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmBillStatusBean(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.BillStatusBean> MineVmBillStatusBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmShowLicense(androidx.databinding.ObservableInt MineVmShowLicense, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmStoreInfo(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo> MineVmStoreInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below (null, 0, false) are what the views receive when the view model or
        // one of its observables is null.
        java.lang.String mMineVmLicenseBeanGetLicenseName = null;
        int mMineVmLicenseBeanGetStatusColor = 0;
        boolean mMineVmIsAreaManagerGet = false;
        java.lang.String mMineVmLicenseBeanGetStatusText = null;
        com.mirero.merchantplatform.business.mine.vm.MineVm mineVm = mMineVm;
        boolean mMineVmLoadFinishGet = false;
        int mMineVmShowLicenseGet = 0;
        com.mirero.merchantplatform.business.mine.entity.BillStatusBean mMineVmBillStatusBeanGet = null;
        com.mirero.merchantplatform.business.mine.entity.StoreInfo mMineVmStoreInfoGet = null;
        androidx.databinding.ObservableBoolean mineVmLoadFinish = null;
        androidx.databinding.ObservableBoolean mineVmIsAreaManager = null;
        com.mirero.merchantplatform.business.mine.entity.LicenseBean mMineVmLicenseBeanGet = null;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.LicenseBean> mineVmLicenseBean = null;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.BillStatusBean> mineVmBillStatusBean = null;
        androidx.databinding.ObservableInt mineVmShowLicense = null;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo> mineVmStoreInfo = null;

        // 0xff spans all eight bits in use, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a loadFinish change sets 0x1, and 0x1 & 0xc1 is non-zero, so only this
            // block and the refresh-layout update run again; a licenseBean change (0x4) skips this
            // block.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (mineVm != null) {
                        // read MineVm.loadFinish
                        mineVmLoadFinish = mineVm.getLoadFinish();
                    }
                    // Registration runs even when the value is null, so slot 0 drops the
                    // observable of a replaced view model and starts watching the new one, if
                    // there is one.
                    updateRegistration(0, mineVmLoadFinish);
                if (mineVmLoadFinish != null) {
                    // read MineVm.loadFinish.get()
                    mMineVmLoadFinishGet = mineVmLoadFinish.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (mineVm != null) {
                        // read MineVm.isAreaManager
                        mineVmIsAreaManager = mineVm.isAreaManager();
                    }
                    updateRegistration(1, mineVmIsAreaManager);
                if (mineVmIsAreaManager != null) {
                    // read MineVm.isAreaManager.get()
                    mMineVmIsAreaManagerGet = mineVmIsAreaManager.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (mineVm != null) {
                        // read MineVm.licenseBean
                        mineVmLicenseBean = mineVm.getLicenseBean();
                    }
                    updateRegistration(2, mineVmLicenseBean);


                    if (mineVmLicenseBean != null) {
                        // read MineVm.licenseBean.get()
                        mMineVmLicenseBeanGet = mineVmLicenseBean.get();
                    }


                // A null LicenseBean leaves both texts null and the color at 0, and those values
                // are then written to the views.
                if (mMineVmLicenseBeanGet != null) {
                    // read MineVm.licenseBean.get().licenseName
                    mMineVmLicenseBeanGetLicenseName = mMineVmLicenseBeanGet.getLicenseName();
                    // read MineVm.licenseBean.get().statusColor
                    mMineVmLicenseBeanGetStatusColor = mMineVmLicenseBeanGet.getStatusColor();
                    // read MineVm.licenseBean.get().statusText
                    mMineVmLicenseBeanGetStatusText = mMineVmLicenseBeanGet.getStatusText();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (mineVm != null) {
                        // read MineVm.billStatusBean
                        mineVmBillStatusBean = mineVm.getBillStatusBean();
                    }
                    updateRegistration(3, mineVmBillStatusBean);


                    if (mineVmBillStatusBean != null) {
                        // read MineVm.billStatusBean.get()
                        mMineVmBillStatusBeanGet = mineVmBillStatusBean.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (mineVm != null) {
                        // read MineVm.showLicense
                        mineVmShowLicense = mineVm.getShowLicense();
                    }
                    updateRegistration(4, mineVmShowLicense);


                    if (mineVmShowLicense != null) {
                        // read MineVm.showLicense.get()
                        mMineVmShowLicenseGet = mineVmShowLicense.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (mineVm != null) {
                        // read MineVm.storeInfo
                        mineVmStoreInfo = mineVm.getStoreInfo();
                    }
                    updateRegistration(5, mineVmStoreInfo);


                    if (mineVmStoreInfo != null) {
                        // read MineVm.storeInfo.get()
                        mMineVmStoreInfoGet = mineVmStoreInfo.get();
                    }
            }
        }
        // The header receives the view model on a full refresh or when a new model is set, not
        // when one of the model's fields changes.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView21.setMineVm(mineVm);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The click listener is attached only on a full invalidate, because it never changes
            // once built.
            this.mboundView3.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The int goes straight to setVisibility, so showLicense must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView3.setVisibility(mMineVmShowLicenseGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The status text, its color and the license name all come from one LicenseBean read,
            // so they are updated together under bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mMineVmLicenseBeanGetStatusText);
            this.mboundView4.setTextColor(mMineVmLicenseBeanGetStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mMineVmLicenseBeanGetLicenseName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The refresh layout receives the load-finish flag and the refresh callback, with no
            // load-more listener.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setRefreshLayout(this.srlMine, mMineVmLoadFinishGet, mCallback44, (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener)null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Store info, bill status and the area-manager flag each update the entry view under
            // their own bit, so a change in one does not push the other two again.
            com.mirero.merchantplatform.business.mine.view.MineEntryView.setStoreInfo(this.viewMineEntry, mMineVmStoreInfoGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.mirero.merchantplatform.business.mine.view.MineEntryView.setBillStatusBean(this.viewMineEntry, mMineVmBillStatusBeanGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.mirero.merchantplatform.business.mine.view.MineEntryView.setQJShow(this.viewMineEntry, mMineVmIsAreaManagerGet);
        }
        // The header's own pending bindings run last, after it has received the model above.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is copied to a local so that a concurrent setMineVm cannot change it between
        // the null check and the call.
        com.mirero.merchantplatform.business.mine.vm.MineVm mMineVm = this.mMineVm;
        // mMineVm != null
        boolean mMineVmJavaLangObjectNull = false;


        mMineVmJavaLangObjectNull = (mMineVm) != (null);
        // With no view model set, a click on the card does nothing; sourceId is not checked
        // because this binding has only one click callback.
        if (mMineVmJavaLangObjectNull) {


            mMineVm.toFireFight();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        com.mirero.merchantplatform.business.mine.vm.MineVm mMineVm = this.mMineVm;
        // mMineVm != null
        boolean mMineVmJavaLangObjectNull = false;


        mMineVmJavaLangObjectNull = (mMineVm) != (null);
        if (mMineVmJavaLangObjectNull) {


            // A pull-to-refresh calls the view model's onResume; the RefreshLayout argument is not
            // used here.
            mMineVm.onResume();
        }
    }
}
