/*
 * Binds a HomeQJVm view model to the home fragment layout and its two included layouts. The static
 * tables place views in a 14-slot array, and the constructor turns those slots into fields and
 * creates three listener wrappers. Setting the model, or a change in one of its five observable
 * fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads and re-observes only the matching fields, and updates only the matching
 * views. Clicks on the QR-code image and refresh or load-more gestures reach the model through the
 * _internalCallback methods, which do nothing while no model is set.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeQjBindingImpl extends FragmentHomeQjBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener, com.mirero.merchantplatform.generated.callback.OnLoadMoreListener.Listener, com.mirero.merchantplatform.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 14 slots, indices 0 to 13. The view in slot 2 includes
        // include_empty_layout, whose binding lands in slot 9. The view in slot 3 includes
        // view_qjhome_data, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"include_empty_layout"},
            new int[] {9},
            new int[] {com.mirero.merchantplatform.R.layout.include_empty_layout});
        sIncludes.setIncludes(3, 
            new String[] {"view_qjhome_data"},
            new int[] {8},
            new int[] {com.mirero.merchantplatform.R.layout.view_qjhome_data});
        // These four views are found by id and are not bound to anything. Their slots 10 to 13 are
        // handed to the base class constructor as the app bar, the empty banner image, the banner
        // and the toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.appbar_ll, 10);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.empty_banner_view, 11);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.home_banner, 12);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.home_toolbar, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.mirero.merchantplatform.databinding.ViewQjhomeDataBinding mboundView31;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mCallback77;
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback78;

    public FragmentHomeQjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-entry array using the two tables above.
        // The private constructor then reads views and included bindings out of that array by slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeQjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding watches. It matches cases 0 to 4 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.youth.banner.Banner) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the bound views now that mapBindings has already located them through
        // those tags.
        this.ivHomeAvatar.setTag(null);
        this.ivHomeQrcode.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding) bindings[9];
        // Attaches the included empty-layout binding to this one. This binding also invalidates
        // it, forwards the lifecycle owner to it and executes it.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.mirero.merchantplatform.databinding.ViewQjhomeDataBinding) bindings[8];
        setContainedBinding(this.mboundView31);
        this.rvQjhomePlazaActivity.setTag(null);
        this.srlHome.setTag(null);
        this.tvHomeOrgInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.mirero.merchantplatform.generated.callback.OnLoadMoreListener(this, 1);
        mCallback78 = new com.mirero.merchantplatform.generated.callback.OnRefreshListener(this, 2);
        // Sets the initial-bind bit so that the first executeBindings pass runs every branch and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. The 0x40
                // bit alone is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // Both included bindings are invalidated too, so a full rebind also refreshes their views.
        mboundView31.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is work pending if this binding has any dirty bit, or if either included
            // binding reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id of the HomeQJVm variable, the same id passed to notifyPropertyChanged
        // below. Any other id returns false and changes nothing.
        if (18 == variableId) {
            setHomeQJVm((com.mirero.merchantplatform.business.home.vm.HomeQJVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeQJVm(@Nullable com.mirero.merchantplatform.business.home.vm.HomeQJVm HomeQJVm) {
        this.mHomeQJVm = HomeQJVm;
        synchronized(this) {
            // Bit 0x20 marks a replaced model. Every field mask except the click-listener check
            // contains it, so all five fields are re-read and re-observed on the new instance. The
            // 0x60 mask also hands the new model to the included data layout.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding hear that property 18 changed before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * The lifecycle owner goes to both included bindings as well as this one.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and each slot sets bit 1 <<
        // slot. Slot 0 is loadFinish, 1 selectStore, 2 userInfo, 3 activityDataList and 4
        // showActivityEmpty. An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeQJVmLoadFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHomeQJVmSelectStore((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo>) object, fieldId);
            case 2 :
                return onChangeHomeQJVmUserInfo((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.UserInfo>) object, fieldId);
            case 3 :
                return onChangeHomeQJVmActivityDataList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.home.entity.PlazaActivityItemBean>) object, fieldId);
            case 4 :
                return onChangeHomeQJVmShowActivityEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeQJVmLoadFinish(androidx.databinding.ObservableBoolean HomeQJVmLoadFinish, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other property id
        // returns false and leaves the flags untouched.
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeQJVmSelectStore(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo> HomeQJVmSelectStore, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is picked up by the 0x62 mask, which re-reads the selected store and
                    // updates the store name text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeQJVmUserInfo(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.UserInfo> HomeQJVmUserInfo, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    // Bit 0x4 is picked up by the 0x64 mask, which re-reads the user info and
                    // reloads the avatar image.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeQJVmActivityDataList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.home.entity.PlazaActivityItemBean> HomeQJVmActivityDataList, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    // Bit 0x8 is picked up by the 0x68 mask, which passes the list and adapter to
                    // the RecyclerView again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeQJVmShowActivityEmpty(androidx.databinding.ObservableBoolean HomeQJVmShowActivityEmpty, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    // Bit 0x10 is picked up by the 0x70 mask, which toggles the included empty
                    // layout.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeQJVmSelectStoreQJShowName = null;
        boolean homeQJVmLoadFinishGet = false;
        com.mirero.merchantplatform.business.mine.entity.StoreInfo homeQJVmSelectStoreGet = null;
        com.mirero.merchantplatform.business.mine.entity.UserInfo homeQJVmUserInfoGet = null;
        com.mirero.merchantplatform.business.home.adapter.PlazaActivityAdapter homeQJVmActivityAdapter = null;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.UserInfo> homeQJVmUserInfo = null;
        java.lang.String homeQJVmUserInfoPhoto = null;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo> homeQJVmSelectStore = null;
        // The model is read once, so every branch in this pass works on the same instance even if
        // setHomeQJVm runs meanwhile.
        com.mirero.merchantplatform.business.home.vm.HomeQJVm homeQJVm = mHomeQJVm;
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.home.entity.PlazaActivityItemBean> homeQJVmActivityDataList = null;
        androidx.databinding.ObservableBoolean homeQJVmLoadFinish = null;
        androidx.databinding.ObservableBoolean homeQJVmShowActivityEmpty = null;
        boolean homeQJVmShowActivityEmptyGet = false;

        // 0x7f is the union of all seven bits, so this block is skipped only when no flag is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the loadFinish, model and initial-bind bits. For example, toggling only
            // loadFinish leaves flags of 0x1, so only this branch and the refresh-layout update
            // further down run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (homeQJVm != null) {
                        // read HomeQJVm.loadFinish
                        homeQJVmLoadFinish = homeQJVm.getLoadFinish();
                    }
                    // Re-points slot 0 at the current model's loadFinish, passing null when there
                    // is no model. After a model swap, the binding therefore listens to the new
                    // instance.
                    updateRegistration(0, homeQJVmLoadFinish);


                    // If the model or the observable is null, the value stays false, and the
                    // refresh layout is bound with false.
                    if (homeQJVmLoadFinish != null) {
                        // read HomeQJVm.loadFinish.get()
                        homeQJVmLoadFinishGet = homeQJVmLoadFinish.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (homeQJVm != null) {
                        // read HomeQJVm.selectStore
                        homeQJVmSelectStore = homeQJVm.getSelectStore();
                    }
                    updateRegistration(1, homeQJVmSelectStore);


                    if (homeQJVmSelectStore != null) {
                        // read HomeQJVm.selectStore.get()
                        homeQJVmSelectStoreGet = homeQJVmSelectStore.get();
                    }


                    // The display name is read only when a store is selected. Otherwise the text
                    // view is given null.
                    if (homeQJVmSelectStoreGet != null) {
                        // read HomeQJVm.selectStore.get().getQJShowName()
                        homeQJVmSelectStoreQJShowName = homeQJVmSelectStoreGet.getQJShowName();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (homeQJVm != null) {
                        // read HomeQJVm.userInfo
                        homeQJVmUserInfo = homeQJVm.getUserInfo();
                    }
                    updateRegistration(2, homeQJVmUserInfo);


                    if (homeQJVmUserInfo != null) {
                        // read HomeQJVm.userInfo.get()
                        homeQJVmUserInfoGet = homeQJVmUserInfo.get();
                    }


                    // photo is read as a field, not through a getter. With no user, the avatar URL
                    // passed on is null.
                    if (homeQJVmUserInfoGet != null) {
                        // read HomeQJVm.userInfo.get().photo
                        homeQJVmUserInfoPhoto = homeQJVmUserInfoGet.photo;
                    }
            }
            // The adapter is read in the same branch as the list, but only the list is observed. A
            // new adapter is picked up only when the list changes, the model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (homeQJVm != null) {
                        // read HomeQJVm.activityAdapter
                        homeQJVmActivityAdapter = homeQJVm.getActivityAdapter();
                        // read HomeQJVm.activityDataList
                        homeQJVmActivityDataList = homeQJVm.getActivityDataList();
                    }
                    // Re-points slot 3 at the current model's activity list, so list changes mark
                    // bit 0x8 through onFieldChange.
                    updateRegistration(3, homeQJVmActivityDataList);
            }
            // 0x70 is the showActivityEmpty, model and initial-bind bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (homeQJVm != null) {
                        // read HomeQJVm.showActivityEmpty
                        homeQJVmShowActivityEmpty = homeQJVm.getShowActivityEmpty();
                    }
                    updateRegistration(4, homeQJVmShowActivityEmpty);


                    if (homeQJVmShowActivityEmpty != null) {
                        // read HomeQJVm.showActivityEmpty.get()
                        homeQJVmShowActivityEmptyGet = homeQJVmShowActivityEmpty.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // Loads the avatar from the photo URL through the app's setImageUrl adapter, with no
            // drawable passed as the third argument.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setImageUrl(this.ivHomeAvatar, homeQJVmUserInfoPhoto, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on the initial-bind pass. That is enough because the
            // wrapper reads mHomeQJVm at click time, so a later model swap needs no reattachment.
            this.ivHomeQrcode.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // With no model, or a null observable, the included empty layout receives false.
            this.mboundView2.setShow(homeQJVmShowActivityEmptyGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The included view_qjhome_data binding gets the whole model, but only on the first
            // pass or after a model swap. Field changes do not pass it along again.
            this.mboundView31.setHomeQJVm(homeQJVm);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The list and adapter are handed to the RecyclerView together through the app's
            // setDataList adapter.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.rvQjhomePlazaActivity, homeQJVmActivityDataList, homeQJVmActivityAdapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Passes the loadFinish state together with the refresh (id 2) and load-more (id 1)
            // wrappers to the refresh layout.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setRefreshLayout(this.srlHome, homeQJVmLoadFinishGet, this.mCallback78, this.mCallback77);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The organisation text shows the selected store's display name, or null when there is
            // no store.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeOrgInfo, homeQJVmSelectStoreQJShowName);
        }
        // The included bindings run after this binding's own updates, including the model just
        // handed to mboundView31.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView2);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeQJVm != null
        boolean homeQJVmJavaLangObjectNull = false;
        // homeQJVm
        com.mirero.merchantplatform.business.home.vm.HomeQJVm homeQJVm = mHomeQJVm;


        // The field is read once into a local, and a click that arrives while no model is set is
        // ignored.
        homeQJVmJavaLangObjectNull = (homeQJVm) != (null);
        if (homeQJVmJavaLangObjectNull) {




            homeQJVm.toQrCode();
        }
    }
    public final void _internalCallbackOnLoadMore(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // homeQJVm != null
        boolean homeQJVmJavaLangObjectNull = false;
        // homeQJVm
        com.mirero.merchantplatform.business.home.vm.HomeQJVm homeQJVm = mHomeQJVm;


        // As with clicks, a load-more gesture while no model is set does nothing.
        homeQJVmJavaLangObjectNull = (homeQJVm) != (null);
        if (homeQJVmJavaLangObjectNull) {




            homeQJVm.onLoadMore();
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // homeQJVm != null
        boolean homeQJVmJavaLangObjectNull = false;
        // homeQJVm
        com.mirero.merchantplatform.business.home.vm.HomeQJVm homeQJVm = mHomeQJVm;


        // A pull-to-refresh while no model is set does nothing.
        homeQJVmJavaLangObjectNull = (homeQJVm) != (null);
        if (homeQJVmJavaLangObjectNull) {




            homeQJVm.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeQJVm.loadFinish
        flag 1 (0x2L): homeQJVm.selectStore
        flag 2 (0x4L): homeQJVm.userInfo
        flag 3 (0x8L): homeQJVm.activityDataList
        flag 4 (0x10L): homeQJVm.showActivityEmpty
        flag 5 (0x20L): homeQJVm
        flag 6 (0x40L): null
    flag mapping end*/
}
