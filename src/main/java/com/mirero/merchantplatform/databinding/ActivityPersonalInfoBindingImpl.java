/*
 * Binds a personal-info screen to a PersonalInfoVm. The view model's team-member list and adapter
 * fill a grid RecyclerView, its observable store info decides which team views are visible, and a
 * click on the team row calls toStaffManager. Changes come from setPersonalInfoVm, invalidateAll
 * or the observable callbacks routed by onFieldChange, and each one sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock, updates only the
 * views whose bits are set, and ends by flushing the two included bindings.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.generated.callback.OnClickListener;

/**
 * Also acts as the listener for the click callback built in the constructor, so clicks arrive in
 * _internalCallbackOnClick.
 */
public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding implements  OnClickListener.Listener {

    /**
     * Describes two included layouts: the title bar included under view slot 0 and stored at slot
     * 5, and the user-info view included under slot 1 and stored at slot 6.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots matches the count passed to mapBindings: slots 0 to 4 are views of this
        // layout, 5 and 6 are the included bindings, and 7 is the status bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {5},
            new int[] { com.mirero.merchantplatform.R.layout.base_title_bar_layout});
        sIncludes.setIncludes(1, 
            new String[] {"view_user_info"},
            new int[] {6},
            new int[] { com.mirero.merchantplatform.R.layout.view_user_info});
        sViewsWithIds = new SparseIntArray();
        // The status bar has an id but no expressions, so it is only looked up and handed to the
        // superclass.
        sViewsWithIds.put(R.id.status_bar, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @androidx.annotation.NonNull
    private final com.mirero.merchantplatform.databinding.ViewUserInfoBinding mboundView11;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener mCallback101;

    public ActivityPersonalInfoBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eight-slot array, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding watches, matching slots 0 and 1 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (com.githang.statusbar.StatusBarView) bindings[7]
            );
        // Each view's tag is cleared once the view has been found, so bound views keep no leftover
        // layout tag.
        this.llTeamMember.setTag(null);
        this.mboundView0 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[5];
        // Registering the included bindings ties them to this binding's lifecycle and rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mirero.merchantplatform.databinding.ViewUserInfoBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new OnClickListener(this, 1);
        // Invalidate All for initialize bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not ORed: 0x8 falls inside every mask that executeBindings
            // tests (0xf, 0xd, 0xe, 0xc), so this bit alone refreshes everything and also turns on
            // the one-time setup.
            mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty state and must be invalidated separately.
        mboundView0.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are read under the lock, and the included bindings are asked
        // afterwards, so pending work in any of the three reports true.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the same id that setPersonalInfoVm sends to notifyPropertyChanged; any other id
        // leaves the binding unchanged and returns false.
        if (36 == variableId) {
            setPersonalInfoVm((com.mirero.merchantplatform.business.personalcenter.vm.PersonalInfoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 个人信息vm
     */
    public void setPersonalInfoVm(@androidx.annotation.Nullable com.mirero.merchantplatform.business.personalcenter.vm.PersonalInfoVm PersonalInfoVm) {
        // A new view model sets 0x4, which lies in masks 0xd, 0xe and 0xc, so the next pass
        // re-reads the list, the store info and the user-info view from it; null is allowed and
        // hides the team views.
        this.mPersonalInfoVm = PersonalInfoVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration (0 is the member list, 1
        // is the store-info field); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalInfoVmDataList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.MerchantUserModel>) object, fieldId);
            case 1 :
                return onChangePersonalInfoVmStoreInfo((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalInfoVmDataList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.MerchantUserModel> PersonalInfoVmDataList, int fieldId) {
        // Only field id 0 marks the list dirty; returning true lets the base class schedule a
        // rebind, and false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalInfoVmStoreInfo(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo> PersonalInfoVmStoreInfo, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and reset together under the lock, so a change that arrives
            // during the pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int personalInfoVmShowTeamTextViewVISIBLEPersonalInfoVmShowTeam = 0;
        com.mirero.merchantplatform.business.personalcenter.vm.PersonalInfoVm personalInfoVm = mPersonalInfoVm;
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.MerchantUserModel> personalInfoVmDataList = null;
        int personalInfoVmShowTeamTextViewVISIBLEPersonalInfoVmShowTeamInt4 = 0;
        boolean personalInfoVmShowTeam = false;
        com.mirero.merchantplatform.business.personalcenter.adapter.TeamMemberAdapter personalInfoVmAdapter = null;
        com.mirero.merchantplatform.business.mine.entity.StoreInfo personalInfoVmStoreInfoGet = null;
        boolean personalInfoVmStoreInfoIsStoreLeader = false;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo> personalInfoVmStoreInfo = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the list, the view model and a full refresh. For example, after an
            // item is added only 0x1 is set, so this branch and the setDataList call run, while
            // the store-info and user-info updates (0xe, 0xc) are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (personalInfoVm != null) {
                        // read personalInfoVm.dataList
                        personalInfoVmDataList = personalInfoVm.getDataList();
                        // read personalInfoVm.adapter
                        personalInfoVmAdapter = personalInfoVm.getAdapter();
                    }
                    // This runs even when the view model is null; passing null drops the watch on
                    // a previously observed list.
                    updateRegistration(0, personalInfoVmDataList);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (personalInfoVm != null) {
                        // read personalInfoVm.storeInfo
                        personalInfoVmStoreInfo = personalInfoVm.getStoreInfo();
                    }
                    // Registering again in slot 1 follows the current storeInfo field object, so
                    // later set() calls on it reach onChangePersonalInfoVmStoreInfo.
                    updateRegistration(1, personalInfoVmStoreInfo);
            }
        }
        // For example, storeInfo.set() alone sets 0x2: this read and the visibility update run,
        // while the 0x8, 0xc and 0xd branches are skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                if (personalInfoVmStoreInfo != null) {
                    // read personalInfoVm.storeInfo.get()
                    personalInfoVmStoreInfoGet = personalInfoVmStoreInfo.get();
                }


                // A missing view model, field or StoreInfo leaves both booleans false, so the team
                // views end up GONE.
                if (personalInfoVmStoreInfoGet != null) {
                    // read personalInfoVm.storeInfo.get().isStoreLeader()
                    personalInfoVmStoreInfoIsStoreLeader = personalInfoVmStoreInfoGet.isStoreLeader();
                    // read personalInfoVm.storeInfo.get().showStaff()
                    personalInfoVmShowTeam = personalInfoVmStoreInfoGet.showStaff();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(personalInfoVmStoreInfoIsStoreLeader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(personalInfoVmShowTeam) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read personalInfoVm.storeInfo.get().isStoreLeader() ? View.VISIBLE : View.GONE
                personalInfoVmShowTeamTextViewVISIBLEPersonalInfoVmShowTeamInt4 = ((personalInfoVmStoreInfoIsStoreLeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read personalInfoVm.storeInfo.get().showStaff() ? View.VISIBLE : View.GONE
                personalInfoVmShowTeamTextViewVISIBLEPersonalInfoVmShowTeam = ((personalInfoVmShowTeam) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener, the fixed title and the grid layout manager are set only on a full
            // refresh, so data changes never replace the layout manager.
            this.llTeamMember.setOnClickListener(mCallback101);
            this.mboundView0.setTitle("个人信息");
            this.mboundView4.setLayoutManager(com.mirero.merchantplatform.common.widget.recyclerview.LayoutManagerFactory.grid(4));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The team row and the member grid share the showStaff() result, while the TextView in
            // slot 3 follows isStoreLeader(); in each case true gives VISIBLE and false gives
            // GONE.
            this.llTeamMember.setVisibility(personalInfoVmShowTeamTextViewVISIBLEPersonalInfoVmShowTeam);
            this.mboundView3.setVisibility(personalInfoVmShowTeamTextViewVISIBLEPersonalInfoVmShowTeamInt4);
            this.mboundView4.setVisibility(personalInfoVmShowTeamTextViewVISIBLEPersonalInfoVmShowTeam);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The user-info view is given the same view model only when the model is replaced or
            // on a full refresh.
            this.mboundView11.setPersonalInfoVm(personalInfoVm);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list and the adapter go to setDataList together, and both are null when no view
            // model is set.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.mboundView4, personalInfoVmDataList, personalInfoVmAdapter);
        }
        // The included bindings are flushed last, so the title set above shows in this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView11);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirero.merchantplatform.business.personalcenter.vm.PersonalInfoVm personalInfoVm = mPersonalInfoVm;
        // personalInfoVm != null
        boolean personalInfoVmJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and the call use the same object;
        // a click with no view model does nothing, and sourceId is not checked.
        personalInfoVmJavaLangObjectNull = (personalInfoVm) != (null);
        if (personalInfoVmJavaLangObjectNull) {


            personalInfoVm.toStaffManager();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalInfoVm.dataList
        flag 1 (0x2L): personalInfoVm.storeInfo
        flag 2 (0x4L): personalInfoVm
        flag 3 (0x8L): null
        flag 4 (0x10L): personalInfoVm.storeInfo.get().isStoreLeader() is false
        flag 5 (0x20L): personalInfoVm.storeInfo.get().isStoreLeader() is true
        flag 6 (0x40L): personalInfoVm.storeInfo.get().showStaff() is false
        flag 7 (0x80L): personalInfoVm.storeInfo.get().showStaff() is true
    flag mapping end*/
}
