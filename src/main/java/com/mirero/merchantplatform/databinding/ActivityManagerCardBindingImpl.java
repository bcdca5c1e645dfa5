/*
 * Binds the manager card screen to a CardVm. Photo, name, department, description and mobile come
 * from the managerInfo ObservableField. The service RecyclerView is filled from dataList using
 * serviceAdapter, and the service heading is hidden when that list is empty. An included title bar
 * binding receives forwarded invalidation, pending checks, lifecycle owner and execution, and its
 * title is set once. Two click listeners call callPhone and startChart. Bits in mDirtyFlags, set
 * by the setter and by observable callbacks, decide which of the two groups executeBindings
 * recomputes.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirero.merchantplatform.R;
import com.mirero.merchantplatform.generated.callback.OnClickListener;

public class ActivityManagerCardBindingImpl extends ActivityManagerCardBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11-slot array reserves slot 10 for base_title_bar_layout, which is included under
        // the root view at index 0. No id-only views exist, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {10},
            new int[] {R.layout.base_title_bar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    public ActivityManagerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityManagerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables can be registered: dataList as local field id 0 and managerInfo as id 1.
        // The view casts take slots 1 to 9 by position.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.avatarIv.setTag(null);
        // Slot 10 holds the title bar's own binding, not a view. setContainedBinding registers it
        // as contained by this binding.
        this.mboundView0 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[10];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rvStewardService.setTag(null);
        this.tvDepartment.setTag(null);
        this.tvDes.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSendMessage.setTag(null);
        this.tvStewardService.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects the one-time title and listener block. Because 0x8 lies in
                // both the 0xd and 0xe masks, the list group and the info group are also
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        // Forwarded so the title bar recomputes its own bindings, including the title set on the
        // next pass.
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
        // Counts as pending if either this binding or the included title bar still has dirty bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted, matching the id setManagerVm passes to
        // notifyPropertyChanged. Other ids return false.
        if (25 == variableId) {
            setManagerVm((com.mirero.merchantplatform.business.businesscrad.vm.CardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManagerVm(@Nullable com.mirero.merchantplatform.business.businesscrad.vm.CardVm ManagerVm) {
        this.mManagerVm = ManagerVm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model refreshes the list views and
            // the manager info views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title bar the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each local id comes from the matching updateRegistration call in
                // executeBindings, and the cast assumes that observable's type.
                return onChangeManagerVmDataList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.businesscrad.entity.StewardServiceModel>) object, fieldId);
            case 1 :
                return onChangeManagerVmManagerInfo((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.businesscrad.entity.ManagementUserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeManagerVmDataList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.businesscrad.entity.StewardServiceModel> ManagerVmDataList, int fieldId) {
        // List changes are reported with field id 0, so any insertion, removal or replacement sets
        // bit 0x1. That bit falls only in the 0xd group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeManagerVmManagerInfo(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.businesscrad.entity.ManagementUserInfo> ManagerVmManagerInfo, int fieldId) {
        // ObservableField.set reports field id 0, which sets bit 0x2. That bit falls only in the
        // 0xe group.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // managerVm.dataList
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.businesscrad.entity.StewardServiceModel> managerVmDataList = null;
        // managerVm
        com.mirero.merchantplatform.business.businesscrad.vm.CardVm managerVm = mManagerVm;
        // managerVm.managerInfo.description
        java.lang.String managerVmManagerInfoDescription = null;
        // managerVm.managerInfo
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.businesscrad.entity.ManagementUserInfo> managerVmManagerInfo = null;
        // managerVm.managerInfo.photo
        java.lang.String managerVmManagerInfoPhoto = null;
        // managerVm.managerInfo.department
        java.lang.String managerVmManagerInfoDepartment = null;
        // managerVm.dataList.size()
        int managerVmDataListSize = 0;
        // managerVm.managerInfo.mobile
        java.lang.String managerVmManagerInfoMobile = null;
        // managerVm.serviceAdapter
        com.mirero.merchantplatform.business.businesscrad.adapter.StewardServiceAdapter managerVmServiceAdapter = null;
        // managerVm.dataList.size() == 0
        boolean managerVmDataListSize0 = false;
        // managerVm.managerInfo.get()
        com.mirero.merchantplatform.business.businesscrad.entity.ManagementUserInfo managerVmManagerInfoGet = null;
        // Holds the heading visibility: View.GONE (8) when the list is empty and View.VISIBLE (0)
        // otherwise.
        int managerVmDataListSizeInt0View8View0 = 0;
        // managerVm.managerInfo.name
        java.lang.String managerVmManagerInfoName = null;

        // 0xf means any of flags 0 to 3 is set. Only then are the two groups below considered.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd selects dataList changes, a new view model or a full invalidate. In any of those
            // cases the list, the adapter and the heading visibility are read again.
            if ((dirtyFlags & 0xdL) != 0) {

                if (managerVm != null) {
                    // read managerVm.dataList
                    managerVmDataList = managerVm.getDataList();
                    // read managerVm.serviceAdapter
                    managerVmServiceAdapter = managerVm.getServiceAdapter();
                }
                // Moves the list listener to the current dataList, or removes it when the list is
                // null.
                updateRegistration(0, managerVmDataList);


                // A null view model or list leaves the size at 0, so it counts as empty. Example:
                // a null list gives size 0, the comparison is true, and the heading gets
                // View.GONE.
                if (managerVmDataList != null) {
                    // read managerVm.dataList.size()
                    managerVmDataListSize = managerVmDataList.size();
                }


                // read managerVm.dataList.size() == 0
                managerVmDataListSize0 = (managerVmDataListSize) == (0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(managerVmDataListSize0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read managerVm.dataList.size() == 0 ? View.GONE : View.VISIBLE
                managerVmDataListSizeInt0View8View0 = ((managerVmDataListSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe selects managerInfo changes, a new view model or a full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                if (managerVm != null) {
                    // read managerVm.managerInfo
                    managerVmManagerInfo = managerVm.getManagerInfo();
                }
                // Registers on the managerInfo field so a later set() arrives as local id 1.
                updateRegistration(1, managerVmManagerInfo);


                if (managerVmManagerInfo != null) {
                    // read managerVm.managerInfo.get()
                    managerVmManagerInfoGet = managerVmManagerInfo.get();
                }


                // When the field or its value is null, all five strings stay null. The text views
                // are then cleared and setImageUrl receives a null url.
                if (managerVmManagerInfoGet != null) {
                    // read managerVm.managerInfo.description
                    managerVmManagerInfoDescription = managerVmManagerInfoGet.description;
                    // read managerVm.managerInfo.photo
                    managerVmManagerInfoPhoto = managerVmManagerInfoGet.photo;
                    // read managerVm.managerInfo.department
                    managerVmManagerInfoDepartment = managerVmManagerInfoGet.department;
                    // read managerVm.managerInfo.mobile
                    managerVmManagerInfoMobile = managerVmManagerInfoGet.mobile;
                    // read managerVm.managerInfo.name
                    managerVmManagerInfoName = managerVmManagerInfoGet.name;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only after invalidateAll. The title text and both listeners do not depend on
            // the view model.
            this.mboundView0.setTitle("电子名片");
            this.mboundView4.setOnClickListener(mCallback4);
            this.tvSendMessage.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The photo url goes to setImageUrl together with a null drawable.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setImageUrl(this.avatarIv, managerVmManagerInfoPhoto, (android.graphics.drawable.Drawable) null);
            TextViewBindingAdapter.setText(this.tvDepartment, managerVmManagerInfoDepartment);
            TextViewBindingAdapter.setText(this.tvDes, managerVmManagerInfoDescription);
            TextViewBindingAdapter.setText(this.tvName, managerVmManagerInfoName);
            TextViewBindingAdapter.setText(this.tvPhone, managerVmManagerInfoMobile);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the list and adapter read in the 0xd group. Both are null when there is no
            // view model.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.rvStewardService, managerVmDataList, managerVmServiceAdapter);
            this.tvStewardService.setVisibility(managerVmDataListSizeInt0View8View0);
        }
        // Runs the title bar's pending bindings after this binding's, so a title set above takes
        // effect in the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // managerVm != null
        boolean managerVmJavaLangObjectNull = false;
        // managerVm
        com.mirero.merchantplatform.business.businesscrad.vm.CardVm managerVm = mManagerVm;



        // mManagerVm is read at click time, so clicks before a view model is set do nothing.
        switch(sourceId) {
            case 1: {
                managerVmJavaLangObjectNull = (managerVm) != (null);
                if (managerVmJavaLangObjectNull) {
                    managerVm.callPhone();
                }
                break;
            }
            case 2: {
                managerVmJavaLangObjectNull = (managerVm) != (null);
                if (managerVmJavaLangObjectNull) {
                    managerVm.startChart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): managerVm.dataList
        flag 1 (0x2L): managerVm.managerInfo
        flag 2 (0x4L): managerVm
        flag 3 (0x8L): null
        flag 4 (0x10L): managerVm.dataList.size() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): managerVm.dataList.size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
