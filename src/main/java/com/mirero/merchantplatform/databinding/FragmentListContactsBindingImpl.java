/*
 * Keeps the contacts list screen in step with a ContactsVm. Each of the view model's four
 * observable fields has a listener slot and a dirty bit, and setting the view model or a full
 * invalidation sets further bits. Change notices and setters only mark bits and request a rebind.
 * executeBindings later reads the marked fields and pushes them into the RecyclerView, the refresh
 * layout, the included title bar and the included empty-state layout, then runs the included
 * bindings. The title bar's right-title click and the pull-to-refresh gesture come back through
 * two callback objects and call the view model.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.BR;

public class FragmentListContactsBindingImpl extends FragmentListContactsBinding implements com.mirero.merchantplatform.generated.callback.OnRefreshListener.Listener, com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots in all. The title bar layout is included under view 0 and
        // its binding is stored in slot 4; the empty layout is included under view 2 and stored in
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {4},
            new int[] {com.mirero.merchantplatform.R.layout.base_title_bar_layout});
        sIncludes.setIncludes(2, 
            new String[] {"include_empty_layout"},
            new int[] {5},
            new int[] {com.mirero.merchantplatform.R.layout.include_empty_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding mboundView21;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback21;

    public FragmentListContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns six objects, views and included bindings
        // alike, indexed as sIncludes describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentListContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 sizes the observable listener slots, one per observed ContactsVm field. Slot 3 of the
        // bindings array is the RecyclerView.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the marker tag that mapBindings used to locate this view.
        this.contactsRv1.setTag(null);
        this.mboundView0 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[4];
        // Makes the included title bar a child of this binding, so any rebind it requests is
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // listeners
        mCallback21 = new com.mirero.merchantplatform.generated.callback.OnRefreshListener(this, 2);
        mCallback20 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x20 is set. Every mask in
                // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38) contains 0x20, so a full pass
                // still re-reads all four fields and also applies the fixed title-bar settings.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated together with this one, so their views are also
        // rebound from scratch.
        mboundView0.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs them.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id that notifyPropertyChanged also uses for the view model. Any other id is
        // not handled and returns false, so the caller knows nothing was set.
        if (11 == variableId) {
            setContactsVm((com.mirero.merchantplatform.business.contacts.vm.ContactsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContactsVm(@Nullable com.mirero.merchantplatform.business.contacts.vm.ContactsVm ContactsVm) {
        this.mContactsVm = ContactsVm;
        synchronized(this) {
            // Bit 0x10 alone matches all four field masks (0x31, 0x32, 0x34, 0x38) but not 0x20. A
            // new view model therefore makes the next pass re-read every field without re-applying
            // the fixed title-bar settings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so case
        // n handles the field registered in slot n. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContactsVmContactsList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.ContactsItem>) object, fieldId);
            case 1 :
                return onChangeContactsVmShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeContactsVmLoadFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeContactsVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactsVmContactsList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.ContactsItem> ContactsVmContactsList, int fieldId) {
        // Only a whole-object notice (fieldId BR._all) sets the bit. Any other field id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactsVmShowEmpty(androidx.databinding.ObservableBoolean ContactsVmShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactsVmLoadFinish(androidx.databinding.ObservableBoolean ContactsVmLoadFinish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactsVmTitle(androidx.databinding.ObservableField<java.lang.String> ContactsVmTitle, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and cleared together under the lock. A change that arrives
            // while this pass runs sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirero.merchantplatform.business.contacts.vm.ContactsVm contactsVm = mContactsVm;
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.contacts.entity.ContactsItem> contactsVmContactsList = null;
        com.mirero.merchantplatform.business.contacts.adapter.ContactsListAdapter contactsVmAdapter = null;
        androidx.databinding.ObservableBoolean contactsVmShowEmpty = null;
        boolean contactsVmShowEmptyGet = false;
        androidx.databinding.ObservableBoolean contactsVmLoadFinish = null;
        boolean contactsVmLoadFinishGet = false;
        androidx.databinding.ObservableField<java.lang.String> contactsVmTitle = null;
        java.lang.String contactsVmTitleGet = null;

        // 0x3f covers all six bits. For example, if only the title changed the flags are 0x08, so
        // among the branches below only the 0x38 one runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (contactsVm != null) {
                        // read ContactsVm.contactsList
                        contactsVmContactsList = contactsVm.getContactsList();
                        // read ContactsVm.adapter
                        contactsVmAdapter = contactsVm.getAdapter();
                    }
                // Moves slot 0's listener to the current list. When there is no view model, null
                // is passed, which drops any listener left on the previous list.
                updateRegistration(0, contactsVmContactsList);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (contactsVm != null) {
                        // read ContactsVm.showEmpty
                        contactsVmShowEmpty = contactsVm.getShowEmpty();
                    }
                updateRegistration(1, contactsVmShowEmpty);

                    // If the view model or its showEmpty field is null, the value handed to the
                    // empty layout stays false.
                    if (contactsVmShowEmpty != null) {
                        // read ContactsVm.showEmpty.get()
                        contactsVmShowEmptyGet = contactsVmShowEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (contactsVm != null) {
                        // read ContactsVm.loadFinish
                        contactsVmLoadFinish = contactsVm.getLoadFinish();
                    }
                updateRegistration(2, contactsVmLoadFinish);

                    if (contactsVmLoadFinish != null) {
                        // read ContactsVm.loadFinish.get()
                        contactsVmLoadFinishGet = contactsVmLoadFinish.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (contactsVm != null) {
                        // read ContactsVm.title
                        contactsVmTitle = contactsVm.getTitle();
                    }
                updateRegistration(3, contactsVmTitle);

                    // A missing view model or title field leaves the title null for the title bar.
                    if (contactsVmTitle != null) {
                        // read ContactsVm.title.get()
                        contactsVmTitleGet = contactsVmTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // The list and the adapter are read under the same mask, so the adapter is passed
            // again whenever the list or the view model changes.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.contactsRv1, contactsVmContactsList, contactsVmAdapter);
        }
        // Bit 0x20 is set only by invalidateAll, so these fixed title-bar settings are applied on
        // the first pass and after any full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setHideBack(true);
            // A right-title click goes to mCallback20, which calls toSearch on whatever view model
            // is bound at click time.
            this.mboundView0.setOnRightTitleClick(mCallback20);
            this.mboundView0.setRightTitle("搜索");
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView0.setTitle(contactsVmTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Passes the refresh callback and no load-more listener. The loadFinish value is sent
            // again whenever that field or the view model changes.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setRefreshLayout(this.mboundView1, contactsVmLoadFinishGet, (com.scwang.smart.refresh.layout.listener.OnRefreshListener) mCallback21, (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView21.setShow(contactsVmShowEmptyGet);
        }
        executeBindingsOn(mboundView0);
        // The included bindings run last, after their variables were set earlier in this same
        // pass.
        executeBindingsOn(mboundView21);
    }
    // callback listener
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // contactsVm
        com.mirero.merchantplatform.business.contacts.vm.ContactsVm contactsVm = mContactsVm;
        // contactsVm != null
        boolean contactsVmJavaLangObjectNull = false;
        // contactsVm != null
        contactsVmJavaLangObjectNull = (contactsVm) != (null);
        if (contactsVmJavaLangObjectNull) {


            // A pull-to-refresh ends in the view model's onResume. With no view model bound, the
            // gesture does nothing here.
            contactsVm.onResume();
        }
    }
    // callback listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contactsVm
        com.mirero.merchantplatform.business.contacts.vm.ContactsVm contactsVm = mContactsVm;
        // contactsVm != null
        boolean contactsVmJavaLangObjectNull = false;
        // contactsVm != null
        contactsVmJavaLangObjectNull = (contactsVm) != (null);
        if (contactsVmJavaLangObjectNull) {


            // Reached from the title bar's right-title click. Nothing happens if no view model is
            // bound.
            contactsVm.toSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactsVm.contactsList
        flag 1 (0x2L): contactsVm.showEmpty
        flag 2 (0x4L): contactsVm.loadFinish
        flag 3 (0x8L): contactsVm.title
        flag 4 (0x10L): contactsVm
        flag 5 (0x20L): null
    flag mapping end*/
}
