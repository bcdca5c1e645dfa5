/*
 * Keeps the head views and a nested insurance include in step with a MineVm, and turns six clicks
 * into calls on that view model. Each source of change sets a bit in mDirtyFlags under
 * synchronized(this): setMineVm, invalidateAll, or a change notification from one of five
 * observables routed through onFieldChange. Then requestRebind schedules executeBindings. That
 * method takes and clears the bits, rereads only the observable groups whose bits are set,
 * re-registers those observables, and writes the views. Click wrappers carry a source id into
 * _internalCallbackOnClick, which reads mMineVm at click time rather than caching it.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;

public class IncludeMineHeadBindingImpl extends IncludeMineHeadBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the slot count given to mapBindings. Slot 12 is reserved for the
        // included layout, which sits inside the view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_mine_insurance"},
            new int[] {12},
            new int[] {com.mirero.merchantplatform.R.layout.include_mine_insurance});
        // With no id-only lookups, every slot in the bindings array comes from a bound view or
        // from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the include at slot 12. This binding forwards its lifecycle owner, invalidation,
     * pending-state checks and execution to it.
     */
    @Nullable
    private final com.mirero.merchantplatform.databinding.IncludeMineInsuranceBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.utils.widget.ImageFilterView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Each click wrapper holds this binding and a source id. The ids map as follows: 1 on
     * mboundView1 opens settings, 2 on mboundView2 opens service, 3 on mboundView3 opens share, 4
     * on mboundView5 opens the self view, 5 on mboundView9 calls bindWx, and 6 on mboundView10
     * opens real-name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public IncludeMineHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array in which each bound view or include
        // takes a fixed index. The private constructor below casts from those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeMineHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching localFieldId 0 to 4 in
        // onFieldChange and updateRegistration. Slots 4, 6 and 8 become the base class's headFl,
        // roleText and tvPlaza.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Each view's tag is reset to null once the view has been captured from the bindings
        // array.
        this.headFl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mirero.merchantplatform.databinding.IncludeMineInsuranceBinding) bindings[12];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.roleText.setTag(null);
        this.tvPlaza.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback33 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 6);
        mCallback29 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 5);
        mCallback31 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 4);
        // Runs after all six wrappers exist, so the first executeBindings can attach them because
        // the 0x40 bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is harmless: 0x40 is part of every group
                // mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70, 0x60), so a single bit
                // forces a full pass.
                mDirtyFlags = 0x40L;
        }
        // Without this the include would keep its old state, because its own dirty flags are
        // separate from this binding's.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable id this binding accepts. Any other id leaves state untouched and
        // returns false, so the caller can tell that the variable is unknown here.
        if (31 == variableId) {
            setMineVm((com.mirero.merchantplatform.business.mine.vm.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineVm(@Nullable com.mirero.merchantplatform.business.mine.vm.MineVm MineVm) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new instance. Bit 0x20 lies in every group mask, so all five observables are re-read and
        // re-registered against it. A null view model makes each group fall back to null, false or
        // 0.
        this.mMineVm = MineVm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // isAreaManager, 1 storeInfo, 2 roleStyleBean, 3 insuranceConfigBean, 4 userInfo. A true
        // result tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMineVmIsAreaManager((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMineVmStoreInfo((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo>) object, fieldId);
            case 2 :
                return onChangeMineVmRoleStyleBean((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreRoleStyleBean>) object, fieldId);
            case 3 :
                return onChangeMineVmInsuranceConfigBean((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.InsuranceConfigBean>) object, fieldId);
            case 4 :
                return onChangeMineVmUserInfo((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineVmIsAreaManager(androidx.databinding.ObservableBoolean MineVmIsAreaManager, int fieldId) {
        // Observable set calls notify with field id 0, the whole-value id. Any other id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmStoreInfo(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo> MineVmStoreInfo, int fieldId) {
        // Same pattern as above: bit 0x2 re-runs the storeInfo group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmRoleStyleBean(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreRoleStyleBean> MineVmRoleStyleBean, int fieldId) {
        // Bit 0x4 re-runs the roleStyleBean group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmInsuranceConfigBean(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.InsuranceConfigBean> MineVmInsuranceConfigBean, int fieldId) {
        // Bit 0x8 re-runs the insuranceConfigBean group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmUserInfo(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.UserInfo> MineVmUserInfo, int fieldId) {
        // Bit 0x10 re-runs the userInfo group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a nested value is null:
        // null text, color 0, false-branch visibility and no drawable.
        java.lang.String userInfoName = null;
        int userInfoIsRealNameBoolToVisibilityHideAndroidViewViewGONEViewGONE = 0;
        com.mirero.merchantplatform.business.mine.entity.UserInfo userInfo = null;
        boolean mineVmIsAreaManagerGet = false;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.UserInfo> mineVmUserInfo = null;
        int userInfoIsBindWxBoolToVisibilityHideAndroidViewViewGONEViewGONE = 0;
        java.lang.String storeInfoShowName = null;
        android.graphics.drawable.Drawable userInfoIsRealNameBoolToVisibilityImageViewMboundView7AndroidDrawableIconMineRealname = null;
        java.lang.String userInfoPhoto = null;
        boolean userInfoIsBindWx = false;
        com.mirero.merchantplatform.business.mine.vm.MineVm mineVm = mMineVm;
        java.lang.String roleStyleBeanName = null;
        boolean userInfoIsRealName = false;
        java.lang.String roleStyleBeanBgColor = null;
        int roleStyleBeanTextColor = 0;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo> mineVmStoreInfo = null;
        com.mirero.merchantplatform.business.mine.entity.StoreRoleStyleBean roleStyleBean = null;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreRoleStyleBean> mineVmRoleStyleBean = null;
        com.mirero.merchantplatform.business.mine.entity.StoreInfo storeInfo = null;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.InsuranceConfigBean> mineVmInsuranceConfigBean = null;
        int mineVmInsuranceConfigBeanShowInsuranceBoolToVisibilityVisibleInverseBindingAdapterGoneInverseBindingAdapterVisible = 0;
        int insuranceConfigBeanShowInsuranceBoolToVisibilityVisibleInverseBindingAdapterGoneInverseBindingAdapterVisible = 0;
        int mineVmIsAreaManagerBoolToVisibilityVisibleInverseBindingAdapterGoneInverseBindingAdapterVisible = 0;
        boolean insuranceConfigBeanShowInsurance = false;
        androidx.databinding.ObservableBoolean mineVmIsAreaManager = null;
        com.mirero.merchantplatform.business.mine.entity.InsuranceConfigBean insuranceConfigBean = null;

        // 0x7f covers bits 0 to 6, that is, any observable change, a new view model or a full
        // invalidate. Bits 7 and up are only ever set inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // This group runs for an isAreaManager change (0x1), a new view model (0x20) or
            // invalidate (0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                        if (mineVm != null) {
                            // read mineVm.isAreaManager
                            mineVmIsAreaManager = mineVm.isAreaManager();
                        }
                        // This is called even when the value is null, so slot 0 stops following an
                        // observable from a replaced or removed view model.
                        updateRegistration(0, mineVmIsAreaManager);


                        if (mineVmIsAreaManager != null) {
                            // read mineVm.isAreaManager.get()
                            mineVmIsAreaManagerGet = mineVmIsAreaManager.get();
                        }
                // The branch bits only record which case was taken. For example, isAreaManager
                // true sets 0x1000, and the visibility below becomes GONE, which hides tvPlaza.
                if((dirtyFlags & 0x61L) != 0) {
                    if(mineVmIsAreaManagerGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read mineVm.isAreaManager.get() ? View.GONE : View.VISIBLE
                        mineVmIsAreaManagerBoolToVisibilityVisibleInverseBindingAdapterGoneInverseBindingAdapterVisible = ((mineVmIsAreaManagerGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            // storeInfo group: showName becomes tvPlaza's text. Any null along the chain leaves
            // the text null.
            if ((dirtyFlags & 0x62L) != 0) {


                        if (mineVm != null) {
                            // read mineVm.storeInfo
                            mineVmStoreInfo = mineVm.getStoreInfo();
                        }
                        updateRegistration(1, mineVmStoreInfo);


                        if (mineVmStoreInfo != null) {
                            // read mineVm.storeInfo.get()
                            storeInfo = mineVmStoreInfo.get();
                        }


                        if (storeInfo != null) {
                            // read mineVm.storeInfo.get().showName
                            storeInfoShowName = storeInfo.getShowName();
                        }
                    }
            // roleStyleBean group: name, textColor and bgColor style roleText. A null bean leaves
            // text color 0, which as an ARGB int is fully transparent, and a null background
            // color.
            if ((dirtyFlags & 0x64L) != 0) {


                        if (mineVm != null) {
                            // read mineVm.roleStyleBean
                            mineVmRoleStyleBean = mineVm.getRoleStyleBean();
                        }
                        updateRegistration(2, mineVmRoleStyleBean);


                        if (mineVmRoleStyleBean != null) {
                            // read mineVm.roleStyleBean.get()
                            roleStyleBean = mineVmRoleStyleBean.get();
                        }


                        if (roleStyleBean != null) {
                            // read mineVm.roleStyleBean.get().bgColor
                            roleStyleBeanBgColor = roleStyleBean.getBgColor();
                            // read mineVm.roleStyleBean.get().textColor
                            roleStyleBeanTextColor = roleStyleBean.getTextColor();
                            // read mineVm.roleStyleBean.get().name
                            roleStyleBeanName = roleStyleBean.getName();
                        }
                    }
            // The two visibilities are opposites. If showInsurance is true, the include root
            // becomes VISIBLE and mboundView11 GONE; if false, or the bean is null, the include is
            // GONE and mboundView11 VISIBLE.
            if ((dirtyFlags & 0x68L) != 0) {


                        if (mineVm != null) {
                            // read mineVm.insuranceConfigBean
                            mineVmInsuranceConfigBean = mineVm.getInsuranceConfigBean();
                        }
                        updateRegistration(3, mineVmInsuranceConfigBean);


                        if (mineVmInsuranceConfigBean != null) {
                            // read mineVm.insuranceConfigBean.get()
                            insuranceConfigBean = mineVmInsuranceConfigBean.get();
                        }


                        if (insuranceConfigBean != null) {
                            // read mineVm.insuranceConfigBean.get().showInsurance()
                            insuranceConfigBeanShowInsurance = insuranceConfigBean.showInsurance();
                        }
                if((dirtyFlags & 0x68L) != 0) {
                    if(insuranceConfigBeanShowInsurance) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                        // read mineVm.insuranceConfigBean.get().showInsurance() ? View.VISIBLE : View.GONE
                        mineVmInsuranceConfigBeanShowInsuranceBoolToVisibilityVisibleInverseBindingAdapterGoneInverseBindingAdapterVisible = ((insuranceConfigBeanShowInsurance) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read mineVm.insuranceConfigBean.get().showInsurance() ? View.GONE : View.VISIBLE
                        insuranceConfigBeanShowInsuranceBoolToVisibilityVisibleInverseBindingAdapterGoneInverseBindingAdapterVisible = ((insuranceConfigBeanShowInsurance) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            // userInfo group. For example, isRealName true hides mboundView10 and puts the
            // real-name icon at the end of mboundView7; false shows mboundView10 and clears the
            // icon. isBindWx true shows mboundView9, and false hides it.
            if ((dirtyFlags & 0x70L) != 0) {


                        if (mineVm != null) {
                            // read mineVm.userInfo
                            mineVmUserInfo = mineVm.getUserInfo();
                        }
                        updateRegistration(4, mineVmUserInfo);


                        if (mineVmUserInfo != null) {
                            // read mineVm.userInfo.get()
                            userInfo = mineVmUserInfo.get();
                        }


                        if (userInfo != null) {
                            // read mineVm.userInfo.get().name
                            userInfoName = userInfo.name;
                            // read mineVm.userInfo.get().isRealName()
                            userInfoIsRealName = userInfo.isRealName();
                            // read mineVm.userInfo.get().isBindWx()
                            userInfoIsBindWx = userInfo.isBindWx();
                            // read mineVm.userInfo.get().photo
                            userInfoPhoto = userInfo.photo;
                        }
                // isRealName drives two values, mboundView10's visibility and mboundView7's
                // drawable, so both branch-bit pairs are set together.
                if((dirtyFlags & 0x70L) != 0) {
                    if(userInfoIsRealName) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(userInfoIsBindWx) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                        // read mineVm.userInfo.get().isRealName() ? View.GONE : View.VISIBLE
                        userInfoIsRealNameBoolToVisibilityHideAndroidViewViewGONEViewGONE = ((userInfoIsRealName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read mineVm.userInfo.get().isRealName() ? @drawable/icon_mine_realname : null
                        userInfoIsRealNameBoolToVisibilityImageViewMboundView7AndroidDrawableIconMineRealname = ((userInfoIsRealName) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_mine_realname)) : (null));
                        // read mineVm.userInfo.get().isBindWx() ? View.VISIBLE : View.GONE
                        userInfoIsBindWxBoolToVisibilityHideAndroidViewViewGONEViewGONE = ((userInfoIsBindWx) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        // Only a full invalidate reaches this block: the fixed headFl shape and the click
        // listeners never depend on data, so they are set once rather than on each change.
        if ((dirtyFlags & 0x40L) != 0) {
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setBorderShape(this.headFl, 32f, 0, (java.lang.String) null, (java.lang.String) null);
            this.mboundView1.setOnClickListener(mCallback28);
            this.mboundView10.setOnClickListener(mCallback33);
            this.mboundView2.setOnClickListener(mCallback29);
            this.mboundView3.setOnClickListener(mCallback30);
            this.mboundView5.setOnClickListener(mCallback31);
            this.mboundView9.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Visibility is set on the include's root, so the whole included block shows or hides.
            this.mboundView01.getRoot().setVisibility(mineVmInsuranceConfigBeanShowInsuranceBoolToVisibilityVisibleInverseBindingAdapterGoneInverseBindingAdapterVisible);
            this.mboundView11.setVisibility(insuranceConfigBeanShowInsuranceBoolToVisibilityVisibleInverseBindingAdapterGoneInverseBindingAdapterVisible);
        }
        // The include receives the same view model whenever the view model changes or all bindings
        // are invalidated. Its own observable reads happen inside it.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView01.setMineVm(mineVm);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView10.setVisibility(userInfoIsRealNameBoolToVisibilityHideAndroidViewViewGONEViewGONE);
            // Passes a null drawable as the third argument. A null photo still reaches the
            // adapter.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setImageUrl(this.mboundView5, userInfoPhoto, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.mboundView7, userInfoIsRealNameBoolToVisibilityImageViewMboundView7AndroidDrawableIconMineRealname);
            // The name and the end drawable are set from the same snapshot of userInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userInfoName);
            this.mboundView9.setVisibility(userInfoIsBindWxBoolToVisibilityHideAndroidViewViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, roleStyleBeanName);
            this.roleText.setTextColor(roleStyleBeanTextColor);
            // The 8f and 0 stay fixed; only the last argument, bgColor from roleStyleBean, varies.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setBorderShape(this.roleText, 8f, 0, (java.lang.String) null, roleStyleBeanBgColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // tvPlaza's text and its visibility come from different groups: the text follows
            // storeInfo (0x62), and the visibility follows isAreaManager (0x61).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaza, storeInfoShowName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvPlaza.setVisibility(mineVmIsAreaManagerBoolToVisibilityVisibleInverseBindingAdapterGoneInverseBindingAdapterVisible);
        }
        // Runs after the include has received the view model above, so its pending bindings are
        // applied in the same pass with the current view model.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor. Each case reads mMineVm
        // into a local once, so one click calls at most one method. With no view model the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mineVm
                com.mirero.merchantplatform.business.mine.vm.MineVm mineVm = mMineVm;
                // mineVm != null
                boolean mineVmJavaLangObjectNull1 = false;



                // Source 1, from mboundView1.
                mineVmJavaLangObjectNull1 = (mineVm) != (null);
                if (mineVmJavaLangObjectNull1) {
                    // mineVm.toOpenPage("toSettings")
                    mineVm.toOpenPage("toSettings");
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // mineVm
                com.mirero.merchantplatform.business.mine.vm.MineVm mineVm = mMineVm;
                // mineVm != null
                boolean mineVmJavaLangObjectNull5 = false;



                // Source 6, from mboundView10, which is visible only when isRealName is false.
                mineVmJavaLangObjectNull5 = (mineVm) != (null);
                if (mineVmJavaLangObjectNull5) {
                    // mineVm.toOpenPage("toRealName")
                    mineVm.toOpenPage("toRealName");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mineVm
                com.mirero.merchantplatform.business.mine.vm.MineVm mineVm = mMineVm;
                // mineVm != null
                boolean mineVmJavaLangObjectNull2 = false;



                // Source 2, from mboundView2.
                mineVmJavaLangObjectNull2 = (mineVm) != (null);
                if (mineVmJavaLangObjectNull2) {
                    // mineVm.toOpenPage("toService")
                    mineVm.toOpenPage("toService");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mineVm
                com.mirero.merchantplatform.business.mine.vm.MineVm mineVm = mMineVm;
                // mineVm != null
                boolean mineVmJavaLangObjectNull3 = false;



                // Source 3, from mboundView3.
                mineVmJavaLangObjectNull3 = (mineVm) != (null);
                if (mineVmJavaLangObjectNull3) {
                    // mineVm.toOpenPage("toShare")
                    mineVm.toOpenPage("toShare");
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mineVm
                com.mirero.merchantplatform.business.mine.vm.MineVm mineVm = mMineVm;
                // mineVm != null
                boolean mineVmJavaLangObjectNull4 = false;



                // Source 5, from mboundView9. This calls bindWx instead of toOpenPage.
                mineVmJavaLangObjectNull4 = (mineVm) != (null);
                if (mineVmJavaLangObjectNull4) {
                    // mineVm.bindWx()
                    mineVm.bindWx();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mineVm
                com.mirero.merchantplatform.business.mine.vm.MineVm mineVm = mMineVm;
                // mineVm != null
                boolean mineVmJavaLangObjectNull = false;



                // Source 4, from the avatar view mboundView5.
                mineVmJavaLangObjectNull = (mineVm) != (null);
                if (mineVmJavaLangObjectNull) {
                    // mineVm.toOpenPage("toLookSelf")
                    mineVm.toOpenPage("toLookSelf");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineVm.isAreaManager
        flag 1 (0x2L): mineVm.storeInfo
        flag 2 (0x4L): mineVm.roleStyleBean
        flag 3 (0x8L): mineVm.insuranceConfigBean
        flag 4 (0x10L): mineVm.userInfo
        flag 5 (0x20L): mineVm
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): showInsurance() false
        flag 8 (0x100L): showInsurance() true
        flag 9 (0x200L): isRealName() false
        flag 10 (0x400L): isRealName() true
        flag 11 (0x800L): isAreaManager false
        flag 12 (0x1000L): isAreaManager true
        flag 13 (0x2000L): isRealName() false
        flag 14 (0x4000L): isRealName() true
        flag 15 (0x8000L): isBindWx() false
        flag 16 (0x10000L): isBindWx() true
        flag 17 (0x20000L): showInsurance() false
        flag 18 (0x40000L): showInsurance() true
    flag mapping end*/
}
