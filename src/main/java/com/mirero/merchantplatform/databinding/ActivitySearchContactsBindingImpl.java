/*
 * Fills the contact-search screen from ContactsSearchVm: the data list and adapter go to the
 * RecyclerView through setDataList, and the showEmpty flag goes to the included empty-state
 * layout. Observable list or flag changes, and replacing the view model, set bits in mDirtyFlags
 * and request a rebind. executeBindings clears the mask and refreshes only the parts whose bits
 * are set. Bit 0x1 means the data list changed, 0x2 showEmpty, 0x4 a new view model and 0x8 a full
 * refresh.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchContactsBindingImpl extends ActivitySearchContactsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the RecyclerView, 2 the empty-state include, and 3 and 4
        // the status bar and search bar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_layout"},
            new int[] {2},
            new int[] {com.mirero.merchantplatform.R.layout.include_empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.status_bar, 3);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.view_search_bar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding mboundView01;

    public ActivitySearchContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySearchContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 follows the data list and 1 follows showEmpty.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.githang.statusbar.StatusBarView) bindings[3]
            , (com.mirero.merchantplatform.business.main.CommonSearchBarView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.rvContactSearch.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x8 and so refreshes both the list and the empty-state
        // view.
        invalidateAll();
    }

    /**
     * Setting the mask to 0x8 puts it inside both 0xd and 0xe, so both branches run; the included
     * empty layout is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any own bit is set or while the empty-state layout still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 10 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setContactsSearchVm((com.mirero.merchantplatform.business.contacts.vm.ContactsSearchVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is inside both branch masks, so a new view model re-reads the list, the adapter and
     * showEmpty and re-registers both observables.
     */
    @Override
    public void setContactsSearchVm(@Nullable com.mirero.merchantplatform.business.contacts.vm.ContactsSearchVm ContactsSearchVm) {
        this.mContactsSearchVm = ContactsSearchVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field ids match the slots registered in executeBindings: 0 is the data list and 1
     * is showEmpty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactsSearchVmDataList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.ContactsItem>) object, fieldId);
            case 1 :
                return onChangeContactsSearchVmShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for field id 0; any other id returns false and causes no rebind.
     */
    private boolean onChangeContactsSearchVmDataList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.ContactsItem> ContactsSearchVmDataList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeContactsSearchVmShowEmpty(androidx.databinding.ObservableBoolean ContactsSearchVmShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    /**
     * Example: only showEmpty changes, giving mask 0x2. Then 0x2 & 0xd is 0, so the list and
     * adapter are not re-read and setDataList is skipped, while 0x2 & 0xe is 2, so showEmpty is
     * read and setShow runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.ContactsItem> contactsSearchVmDataList = null;
        com.mirero.merchantplatform.business.contacts.vm.ContactsSearchVm contactsSearchVm = mContactsSearchVm;
        androidx.databinding.ObservableBoolean contactsSearchVmShowEmpty = null;
        // Stays false when there is no view model or no showEmpty field, so setShow then receives
        // false.
        boolean contactsSearchVmShowEmptyGet = false;
        com.mirero.merchantplatform.business.contacts.adapter.ContactsListAdapter contactsSearchVmAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (contactsSearchVm != null) {
                            // read contactsSearchVm.dataList
                            contactsSearchVmDataList = contactsSearchVm.getDataList();
                            // read contactsSearchVm.adapter
                            contactsSearchVmAdapter = contactsSearchVm.getAdapter();
                        }
                        // Ties slot 0 to the current list, so later changes reach onFieldChange
                        // case 0; with no view model this passes null.
                        updateRegistration(0, contactsSearchVmDataList);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (contactsSearchVm != null) {
                            // read contactsSearchVm.showEmpty
                            contactsSearchVmShowEmpty = contactsSearchVm.getShowEmpty();
                        }
                        updateRegistration(1, contactsSearchVmShowEmpty);


                        if (contactsSearchVmShowEmpty != null) {
                            // read contactsSearchVm.showEmpty.get()
                            contactsSearchVmShowEmptyGet = contactsSearchVmShowEmpty.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView01.setShow(contactsSearchVmShowEmptyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list and adapter are passed together and may both be null when no view model is
            // set.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.rvContactSearch, contactsSearchVmDataList, contactsSearchVmAdapter);
        }
        // Runs any pending work in the empty-state layout, including the setShow value just
        // passed.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
