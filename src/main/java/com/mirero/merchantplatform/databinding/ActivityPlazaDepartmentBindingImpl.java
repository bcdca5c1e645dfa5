/*
 * Binds a department-contacts screen to a ContactsDepartmentVm. Its ContactsItem list and
 * ContactsListAdapter fill a RecyclerView, its observable title string drives the included title
 * bar, and the title bar's right-side action calls toSearch. Changes from setPalzaDeVm,
 * invalidateAll or the two observed fields set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, updates only the affected views, and then flushes the title
 * bar binding.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.generated.callback.OnClickListener;

/**
 * Implements the listener interface so the title bar's right-side click arrives in
 * _internalCallbackOnClick.
 */
public class ActivityPlazaDepartmentBindingImpl extends ActivityPlazaDepartmentBinding implements  OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the RecyclerView and 2 is the included
        // title bar; no view is looked up by id alone, so the id map is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {2},
            new int[] { com.mirero.merchantplatform.R.layout.base_title_bar_layout});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView01;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener mCallback100;

    public ActivityPlazaDepartmentBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPlazaDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the list and slot 1 is the title field.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 1);
        // Invalidate All for initialize bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside every mask tested in executeBindings (0xf, 0xd, 0xe), so this bit
            // alone forces a full refresh, including the one-time right-title setup.
            mDirtyFlags = 0x8L;
        }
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // This must match the 35 that setPalzaDeVm sends to notifyPropertyChanged; any other id
        // returns false.
        if (35 == variableId) {
            setPalzaDeVm((com.mirero.merchantplatform.business.contacts.vm.ContactsDepartmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 部门通讯录vm
     */
    public void setPalzaDeVm(@androidx.annotation.Nullable com.mirero.merchantplatform.business.contacts.vm.ContactsDepartmentVm PalzaDeVm) {
        this.mPalzaDeVm = PalzaDeVm;
        synchronized(this) {
            // 0x4 is in masks 0xd and 0xe, so the list, the adapter and the title are all re-read
            // from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ContactsItem list and slot 1 is the title field, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangePalzaDeVmDataList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.ContactsItem>) object, fieldId);
            case 1 :
                return onChangePalzaDeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePalzaDeVmDataList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.ContactsItem> PalzaDeVmDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePalzaDeVmTitle(androidx.databinding.ObservableField<java.lang.String> PalzaDeVmTitle, int fieldId) {
        // Only field id 0 counts; returning true lets the base class schedule a rebind.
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
            // Taking and clearing the flags under the lock keeps any change that arrives during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirero.merchantplatform.business.contacts.vm.ContactsDepartmentVm palzaDeVm = mPalzaDeVm;
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.ContactsItem> palzaDeVmDataList = null;
        java.lang.String palzaDeVmTitleGet = null;
        com.mirero.merchantplatform.business.contacts.adapter.ContactsListAdapter palzaDeVmAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> palzaDeVmTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a title.set() call sets only 0x2, so this branch is skipped and only
            // the title is re-read and pushed to the title bar; a list change (0x1) skips the
            // title instead.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (palzaDeVm != null) {
                        // read PalzaDeVm.dataList
                        palzaDeVmDataList = palzaDeVm.getDataList();
                        // read PalzaDeVm.adapter
                        palzaDeVmAdapter = palzaDeVm.getAdapter();
                    }
                    updateRegistration(0, palzaDeVmDataList);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (palzaDeVm != null) {
                        // read PalzaDeVm.title
                        palzaDeVmTitle = palzaDeVm.getTitle();
                    }
                    // When there is no view model, passing null stops the watch on a previous
                    // title field.
                    updateRegistration(1, palzaDeVmTitle);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (palzaDeVmTitle != null) {
                    // read PalzaDeVm.title.get()
                    palzaDeVmTitleGet = palzaDeVmTitle.get();
                }
        }
        // The right-title listener and its text are set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnRightTitleClick(mCallback100);
            this.mboundView0.setRightTitle("搜索");
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If the view model, the field or its value is null, the title bar receives null.
            this.mboundView0.setTitle(palzaDeVmTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.mboundView1, palzaDeVmDataList, palzaDeVmAdapter);
        }
        // Flushes the title bar so its new title and right-side action take effect in this pass.
        executeBindingsOn(mboundView0);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.mirero.merchantplatform.business.contacts.vm.ContactsDepartmentVm palzaDeVm = mPalzaDeVm;
        // palzaDeVm != null
        boolean palzaDeVmJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and toSearch use the same object;
        // a click with no view model does nothing.
        palzaDeVmJavaLangObjectNull = (palzaDeVm) != (null);
        if (palzaDeVmJavaLangObjectNull) {


            palzaDeVm.toSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PalzaDeVm.dataList
        flag 1 (0x2L): PalzaDeVm.title
        flag 2 (0x4L): palzaDeVm
        flag 3 (0x8L): null
    flag mapping end*/
}
