/*
 * Keeps the header views in step with a MineVm and forwards three clicks to it. setMineVm and
 * changes on the VM's four observables (isAreaManager, storeInfo, roleStyleBean, userInfo) OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the branches whose bits are set, re-registers the observables it read, and pushes
 * text, images, colours and visibility onto the views. Click listeners are attached only on the
 * full-invalidate pass and look up the current MineVm when a click arrives. Every write to
 * mDirtyFlags after construction happens inside synchronized(this).
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;

public class IncludeMineHeaderBindingImpl extends IncludeMineHeaderBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_realName is the only view located by resource id, and it goes into slot 8; the other
        // slots are filled by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_realName, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeMineHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 9 slots (0 to 8), and the private constructor casts each
        // slot to the view type it expects, so a slot count that doesn't match the layout breaks
        // those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeMineHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observables this binding can watch; it matches local
        // field ids 0 to 3 used by updateRegistration and onFieldChange. The views follow in the
        // order the parent constructor declares them: slot 1 ivAvatar, 8 ll_realName, 7 tvBindWx,
        // 6 tvGoRealName, 3 tvName, 5 tvPlaza, 4 tvRealName, 2 tvRole.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once mapBindings has matched it to its slot;
        // ll_realName is skipped because it is found by its id.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBindWx.setTag(null);
        this.tvGoRealName.setTag(null);
        this.tvName.setTag(null);
        this.tvPlaza.setTag(null);
        this.tvRealName.setTag(null);
        this.tvRole.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 is
        // attached to ivAvatar, 2 to tvGoRealName and 3 to tvBindWx.
        mCallback54 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 2);
        // Leaves mDirtyFlags at 0x20, which every mask in executeBindings includes, so the first
        // pass fills all views and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in; since each mask (0x31, 0x32, 0x34, 0x38 and 0x20
     * itself) contains that bit, any bits cleared by the assignment are covered anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 31 is accepted and routed to setMineVm; any other id returns false and
     * leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setMineVm((com.mirero.merchantplatform.business.mine.vm.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of all four masks, so swapping the VM, including to null, re-reads every
     * branch. It is not part of 0x20, so the listeners are not attached again; they read mMineVm
     * at click time instead.
     */
    public void setMineVm(@Nullable com.mirero.merchantplatform.business.mine.vm.MineVm MineVm) {
        this.mMineVm = MineVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineVmIsAreaManager((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMineVmStoreInfo((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo>) object, fieldId);
            case 2 :
                return onChangeMineVmRoleStyleBean((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreRoleStyleBean>) object, fieldId);
            case 3 :
                return onChangeMineVmUserInfo((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineVmIsAreaManager(androidx.databinding.ObservableBoolean MineVmIsAreaManager, int fieldId) {
        // Only fieldId 0 marks the branch dirty; any other fieldId returns false and nothing is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmStoreInfo(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo> MineVmStoreInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmRoleStyleBean(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreRoleStyleBean> MineVmRoleStyleBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVmUserInfo(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.UserInfo> MineVmUserInfo, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mineVmStoreInfoShowName = null;
        com.mirero.merchantplatform.business.mine.entity.StoreRoleStyleBean mineVmRoleStyleBeanGet = null;
        java.lang.String mineVmUserInfoName = null;
        int androidxDatabindingViewDataBindingSafeUnboxMineVmIsAreaManagerViewGONEViewVISIBLE = 0;
        com.mirero.merchantplatform.business.mine.vm.MineVm mMineVm = this.mMineVm;
        androidx.databinding.ObservableBoolean mineVmIsAreaManager = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMineVmIsAreaManager = false;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo> mineVmStoreInfo = null;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreRoleStyleBean> mineVmRoleStyleBean = null;
        java.lang.String mineVmUserInfoPhoto = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsRealName = false;
        com.mirero.merchantplatform.business.mine.entity.StoreInfo mineVmStoreInfoGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsRealNameViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsBindWx = false;
        int androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsRealNameViewVISIBLEViewGONE = 0;
        java.lang.String mineVmRoleStyleBeanName = null;
        int androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsBindWxViewVISIBLEViewGONE = 0;
        int mineVmTextColor = 0;
        com.mirero.merchantplatform.business.mine.entity.UserInfo mineVmUserInfo = null;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.UserInfo> mineVmUserInfo1 = null;
        int tvRoleAndroidBgMineVmRoleStyleBeanBg = 0;

        // Runs when isAreaManager changed (0x1), the VM was replaced (0x10) or everything was
        // invalidated (0x20).
        if ((dirtyFlags & 0x31L) != 0) {


                if (mMineVm != null) {
                    // read mineVm.isAreaManager
                    mineVmIsAreaManager = mMineVm.isAreaManager();
                }
                // Watches whichever observable was just read under local id 0, so after a VM swap
                // the isAreaManager of the new VM is the one that triggers onFieldChange case 0.
                updateRegistration(0, mineVmIsAreaManager);


                if (mineVmIsAreaManager != null) {
                    // read mineVm.isAreaManager.get()
                    androidxDatabindingViewDataBindingSafeUnboxMineVmIsAreaManager = mineVmIsAreaManager.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMineVmIsAreaManager) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidxDatabinding.ViewDataBinding.safeUnbox(mineVm.isAreaManager.get()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMineVmIsAreaManagerViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMineVmIsAreaManager) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // If the VM, its storeInfo field or the StoreInfo inside is null, mineVmStoreInfoShowName
        // stays null and tvPlaza is given null text.
        if ((dirtyFlags & 0x32L) != 0) {



                if (mMineVm != null) {
                    // read mineVm.storeInfo
                    mineVmStoreInfo = mMineVm.getStoreInfo();
                }
                updateRegistration(1, mineVmStoreInfo);


                if (mineVmStoreInfo != null) {
                    // read mineVm.storeInfo.get()
                    mineVmStoreInfoGet = mineVmStoreInfo.get();
                }


                if (mineVmStoreInfoGet != null) {
                    // read mineVm.storeInfo.get().showName
                    mineVmStoreInfoShowName = mineVmStoreInfoGet.getShowName();
                }
        }
        // With no RoleStyleBean the background and text colour stay 0 and the name stays null; all
        // three are pushed to tvRole together.
        if ((dirtyFlags & 0x34L) != 0) {



                if (mMineVm != null) {
                    // read mineVm.roleStyleBean
                    mineVmRoleStyleBean = mMineVm.getRoleStyleBean();
                }
                updateRegistration(2, mineVmRoleStyleBean);


                if (mineVmRoleStyleBean != null) {
                    // read mineVm.roleStyleBean.get()
                    mineVmRoleStyleBeanGet = mineVmRoleStyleBean.get();
                }


                if (mineVmRoleStyleBeanGet != null) {
                    // read mineVm.roleStyleBean.get().bg
                    tvRoleAndroidBgMineVmRoleStyleBeanBg = mineVmRoleStyleBeanGet.getBg();
                    // read mineVm.roleStyleBean.get().textColor
                    mineVmTextColor = mineVmRoleStyleBeanGet.getTextColor();
                    // read mineVm.roleStyleBean.get().name
                    mineVmRoleStyleBeanName = mineVmRoleStyleBeanGet.getName();
                }
        }
        // A missing UserInfo leaves both booleans false. The outcome is then tvRealName GONE,
        // tvGoRealName VISIBLE and tvBindWx GONE, while name and photo are null.
        if ((dirtyFlags & 0x38L) != 0) {



                if (mMineVm != null) {
                    // read mineVm.userInfo
                    mineVmUserInfo1 = mMineVm.getUserInfo();
                }
                updateRegistration(3, mineVmUserInfo1);


                if (mineVmUserInfo1 != null) {
                    // read mineVm.userInfo.get()
                    mineVmUserInfo = mineVmUserInfo1.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(mineVmUserInfo != null) {
                    // read mineVm.userInfo.name
                    mineVmUserInfoName = mineVmUserInfo.name;
                    // read mineVm.userInfo.isRealName()
                    androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsRealName = mineVmUserInfo.isRealName();
                    // read mineVm.userInfo.isBindWx()
                    androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsBindWx = mineVmUserInfo.isBindWx();
                    // read mineVm.userInfo.photo
                    mineVmUserInfoPhoto = mineVmUserInfo.photo;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsRealName) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsBindWx) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read androidxDatabinding.ViewDataBinding.safeUnbox(mineVm.userInfo.isRealName()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsRealNameViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsRealName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidxDatabinding.ViewDataBinding.safeUnbox(mineVm.userInfo.isBindWx()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsBindWxViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsBindWx) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidxDatabinding.ViewDataBinding.safeUnbox(mineVm.userInfo.isRealName()) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsRealNameViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsRealName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.ivAvatar.setOnClickListener(mCallback52);
            this.tvBindWx.setOnClickListener(mCallback54);
            this.tvGoRealName.setOnClickListener(mCallback53);
        }
        // The avatar URL, name and the three visibilities all come from userInfo, so they share
        // the 0x38 mask; the avatar is passed a null drawable.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setImageUrl(this.ivAvatar, mineVmUserInfoPhoto, (android.graphics.drawable.Drawable) null);
            this.tvBindWx.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsBindWxViewVISIBLEViewGONE);
            this.tvGoRealName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsRealNameViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mineVmUserInfoName);
            this.tvRealName.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMineVmUserInfoIsRealNameViewVISIBLEViewGONE);
        }
        // tvPlaza takes its text from storeInfo (0x32) and its visibility from isAreaManager
        // (0x31), so either source can update it alone. For example, isAreaManager true gives
        // GONE, and false or a null VM gives VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaza, mineVmStoreInfoShowName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.tvPlaza.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMineVmIsAreaManagerViewGONEViewVISIBLE);
        }
        // Background, text and colour of tvRole are applied in one step from the same
        // RoleStyleBean read.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setBackground(this.tvRole, tvRoleAndroidBgMineVmRoleStyleBeanBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, mineVmRoleStyleBeanName);
            this.tvRole.setTextColor(mineVmTextColor);
        }
    }
    // callback sources
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mineVm
        com.mirero.merchantplatform.business.mine.vm.MineVm mineVm = mMineVm;
        // mineVm != null
        boolean mineVmJavaLangObjectNull = false;



        // Source ids follow the listener construction: 1 (ivAvatar) calls toElectroni, 3
        // (tvBindWx) calls bindWx, and 2 (tvGoRealName) calls toRealName.
        switch(sourceId) {
            case 1: {
                // mineVm != null
                mineVmJavaLangObjectNull = (mineVm) != (null);
                if (mineVmJavaLangObjectNull) {


                    mineVm.toElectroni();
                }
                break;
            }
            case 3: {
                // mineVm != null
                mineVmJavaLangObjectNull = (mineVm) != (null);
                if (mineVmJavaLangObjectNull) {


                    mineVm.bindWx();
                }
                break;
            }
            case 2: {
                // mineVm != null
                mineVmJavaLangObjectNull = (mineVm) != (null);
                if (mineVmJavaLangObjectNull) {


                    mineVm.toRealName();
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
        flag 3 (0x8L): mineVm.userInfo
        flag 4 (0x10L): mineVm
        flag 5 (0x20L): null
        flag 6 (0x40L): mineVm.isAreaManager.get() is false
        flag 7 (0x80L): mineVm.isAreaManager.get() is true
        flag 8 (0x100L): mineVm.userInfo.isRealName() is false
        flag 9 (0x200L): mineVm.userInfo.isRealName() is true
        flag 10 (0x400L): mineVm.userInfo.isBindWx() is false
        flag 11 (0x800L): mineVm.userInfo.isBindWx() is true
        flag 12 (0x1000L): mineVm.userInfo.isRealName() is false
        flag 13 (0x2000L): mineVm.userInfo.isRealName() is true
    flag mapping end*/
}
