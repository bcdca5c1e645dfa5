/*
 * Shows an UploadImgVm's image list in one RecyclerView. executeBindings hands the view model's
 * adapter and the current value of its LiveData list to BaseBindingAdapterKt.setDataList. State is
 * kept as bits in mDirtyFlags: 0x1 when the observed LiveData emits, 0x2 when a new view model is
 * set, and 0x4 for a full invalidate, which alone installs a three-column grid layout manager.
 * Setters and observers only set bits and request a rebind. executeBindings then takes and clears
 * the bits under the lock and does only the work they select.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentUploadImgBindingImpl extends FragmentUploadImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentUploadImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 1 entry; the private constructor casts index 0 to the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentUploadImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds the LiveData list in onFieldChange
        // and executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[0]
            );
        this.rvPictureUpload.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 0x4, the only pass that sets the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both the 0x7 and 0x4 masks in
                // executeBindings, so one bit redoes all the work.
                mDirtyFlags = 4L;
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
        // Only id 58 is handled; any other id returns false, telling the caller this binding has
        // no such variable.
        if (58 == variableId) {
            setUploadVm((com.mirero.merchantplatform.business.personalcenter.vm.UploadImgVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUploadVm(@Nullable com.mirero.merchantplatform.business.personalcenter.vm.UploadImgVm UploadVm) {
        this.mUploadVm = UploadVm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new view model makes executeBindings re-read
            // both the adapter and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUploadVmUploadImgResList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.mirero.merchantplatform.business.personalcenter.entity.UploadImgItemBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadVmUploadImgResList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.mirero.merchantplatform.business.personalcenter.entity.UploadImgItemBean>> UploadVmUploadImgResList, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids return false and cause no rebind.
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
            // Snapshot and reset share one lock, so a change that arrives mid-bind sets fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.mirero.merchantplatform.business.personalcenter.entity.UploadImgItemBean> uploadVmUploadImgResListGetValue = null;
        com.mirero.merchantplatform.business.personalcenter.vm.UploadImgVm uploadVm = mUploadVm;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.mirero.merchantplatform.business.personalcenter.entity.UploadImgItemBean>> uploadVmUploadImgResList = null;
        com.mirero.merchantplatform.business.personalcenter.adapter.UploadImgAdapter uploadVmAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (uploadVm != null) {
                    // read uploadVm.adapter
                    uploadVmAdapter = uploadVm.getAdapter();
                    // read uploadVm.uploadImgResList
                    uploadVmUploadImgResList = uploadVm.getUploadImgResList();
                }
                // Moves slot 0's observer to the current LiveData; if the view model or its list
                // is null, nothing is observed, and a replaced view model's old list stops
                // triggering rebinds.
                updateLiveDataRegistration(0, uploadVmUploadImgResList);


                // With no LiveData the list stays null, and setDataList then receives a null list.
                if (uploadVmUploadImgResList != null) {
                    // read uploadVm.uploadImgResList.getValue()
                    uploadVmUploadImgResListGetValue = uploadVmUploadImgResList.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Guarded by 0x4 only, so view model or list changes never replace the layout manager.
            this.rvPictureUpload.setLayoutManager(com.mirero.merchantplatform.common.widget.recyclerview.LayoutManagerFactory.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, passing null for both the list and the adapter when no view
            // model is set.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.rvPictureUpload, uploadVmUploadImgResListGetValue, uploadVmAdapter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): uploadVm.uploadImgResList
        flag 1 (0x2L): uploadVm
        flag 2 (0x4L): null
    flag mapping end*/
}
