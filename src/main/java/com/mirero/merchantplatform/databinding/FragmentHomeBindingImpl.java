/*
 * Keeps the home screen's views in step with a HomeVm. Each observable the view model exposes
 * (notice list, common service list, load-finish flag, selected store, middle banner list, user
 * info) owns one bit in mDirtyFlags, and a change to it, or a new view model, sets bits and asks
 * for a rebind. executeBindings takes and clears the bits under the lock, reads only the fields
 * whose bits are set, re-registers observers on them, and pushes visibility, text, images and
 * adapters into the views. Clicks, refresh and load-more on the views come back through numbered
 * callback objects into the _internalCallback methods, which forward to HomeVm only when one is
 * set.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;

/**
 * Implements the three callback Listener interfaces so that each callback object built in the
 * constructor can call back into this binding with its own source id, and the binding then routes
 * the event to the current view model.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener, com.mirero.merchantplatform.generated.callback.OnLoadMoreListener.Listener, com.mirero.merchantplatform.generated.callback.OnRefreshListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that carry no binding expression to their slots in the bindings
        // array; they take slots 13 to 20, after the tagged views in slots 0 to 12, which gives
        // the 21 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id_2.status_bar, 13);
        sViewsWithIds.put(R.id_2.view, 14);
        sViewsWithIds.put(R.id_2.main_content, 15);
        sViewsWithIds.put(R.id_2.appbar_ll, 16);
        sViewsWithIds.put(R.id_2.home_banner, 17);
        sViewsWithIds.put(R.id_2.banner_scroll_bar, 18);
        sViewsWithIds.put(R.id_2.tl_home, 19);
        sViewsWithIds.put(R.id_2.vp_home, 20);
    }
    // views
    @NonNull
    private final com.mirero.merchantplatform.common.widget.shadowlayout.ShadowLayout mboundView5;
    /**
     * The views in slots 5, 6, 7 and 9 get bindings here but are not passed to the super
     * constructor, so this class keeps its own references to them.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    private final com.mirero.merchantplatform.common.widget.shadowlayout.ShadowLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback82;
    @NonNull
    private final android.view.View.OnClickListener mCallback83;
    @NonNull
    private final android.view.View.OnClickListener mCallback84;
    /**
     * The load-more and refresh listeners carry source ids 1 and 2, and the four click listeners
     * carry ids 3 to 6; the ids only matter inside _internalCallbackOnClick, which switches on
     * them.
     */
    @NonNull
    private final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mCallback80;
    @NonNull
    private final android.view.View.OnClickListener mCallback85;
    @NonNull
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback81;

    /**
     * mapBindings walks the inflated tree from root and fills a 21-slot array with the views it
     * finds, either by their binding tag or through sViewsWithIds.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, matching the local field ids 0 to 5 used by
        // updateRegistration and onFieldChange; any slot with no view would come through as null.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (com.youth.banner.Banner) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.mirero.merchantplatform.business.main.view.NoticeView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.githang.statusbar.StatusBarView) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // Clears the tags on the bound views once they sit in the array, while setRootTag stores
        // this binding on the root so it can be found from the view later.
        this.emptyBannerView.setTag(null);
        this.ivHomeAvatar.setTag(null);
        this.ivHomeQrcode.setTag(null);
        this.mboundView5 = (com.mirero.merchantplatform.common.widget.shadowlayout.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.mirero.merchantplatform.common.widget.shadowlayout.ShadowLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.midBannerRv.setTag(null);
        this.noticeView.setTag(null);
        this.srlHome.setTag(null);
        this.tvHomeOrgInfo.setTag(null);
        this.viewBg.setTag(null);
        this.viewThumb.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 3);
        // Ids 3 and 4 (avatar and store name) both end in toSelectStore, 5 (QR code icon) in
        // toQrCode and 6 (notice card) in clickNotice, while 1 and 2 serve the refresh layout.
        mCallback83 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 5);
        mCallback80 = new com.mirero.merchantplatform.generated.callback.OnLoadMoreListener(this, 1);
        mCallback85 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 6);
        mCallback81 = new com.mirero.merchantplatform.generated.callback.OnRefreshListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 alone, so the first pass
        // runs the one-time view setup and, through the group masks, every field read.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7 and sits in every group mask: for example 0x80 & 0xc1 is 0x80, so
                // the notice group runs, and the same holds for 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use, so any bit
        // still waiting, from a field change or a new view model, counts as a pending binding.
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
        // Only variable id 19 is accepted, the same id setHomeVm passes to notifyPropertyChanged;
        // any other id returns false so the caller can tell the variable was not taken, and a
        // value of the wrong type fails in the cast.
        if (19 == variableId) {
            setHomeVm((com.mirero.merchantplatform.business.home.vm.HomeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeVm(@Nullable com.mirero.merchantplatform.business.home.vm.HomeVm HomeVm) {
        // The field is written before the flag so that the pass it triggers copies the new view
        // model into its local homeVm.
        this.mHomeVm = HomeVm;
        synchronized(this) {
            // Bit 0x40 is in each group mask but not in the one-time 0x80 block, so a new view
            // model re-reads all six fields without redoing listeners, shapes or layout managers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot executeBindings gave to updateRegistration for that observable
        // (0 notice list, 1 service list, 2 load flag, 3 store, 4 mid banners, 5 user info); an
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeVmNoticeList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.home.entity.AnnouncementBean>) object, fieldId);
            case 1 :
                return onChangeHomeVmCommonServiceList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.servicetool.entity.ServiceToolBean>) object, fieldId);
            case 2 :
                return onChangeHomeVmLoadFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeHomeVmSelectStore((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo>) object, fieldId);
            case 4 :
                return onChangeHomeVmMidBannerList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.home.entity.HomePageBannerBean>) object, fieldId);
            case 5 :
                return onChangeHomeVmUserInfo((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.UserInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these six handlers only marks its bit when fieldId is 0 and returns true so a rebind
     * follows; any other fieldId is ignored and returns false.
     */
    private boolean onChangeHomeVmNoticeList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.home.entity.AnnouncementBean> HomeVmNoticeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmCommonServiceList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.servicetool.entity.ServiceToolBean> HomeVmCommonServiceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmLoadFinish(androidx.databinding.ObservableBoolean HomeVmLoadFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmSelectStore(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo> HomeVmSelectStore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmMidBannerList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.home.entity.HomePageBannerBean> HomeVmMidBannerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeVmUserInfo(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.UserInfo> HomeVmUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and zeroes them in one locked step, so a change that arrives
        // during the pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeVmSelectStoreShowName = null;
        // The view model is read once into a local, so every group in this pass works on the same
        // instance even if setHomeVm runs meanwhile.
        com.mirero.merchantplatform.business.home.vm.HomeVm homeVm = mHomeVm;
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.servicetool.entity.ServiceToolBean> homeVmCommonServiceList = null;
        int homeVmNoticeListSize = 0;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.UserInfo> homeVmUserInfo = null;
        int homeVmMidBannerListSize = 0;
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.home.entity.AnnouncementBean> homeVmNoticeList = null;
        com.mirero.merchantplatform.business.mine.entity.StoreInfo homeVmSelectStoreGet = null;
        com.mirero.merchantplatform.business.mine.entity.UserInfo homeVmUserInfoGet = null;
        com.mirero.merchantplatform.business.servicetool.adapter.ServiceToolAdapter homeVmServiceAdapter = null;
        com.mirero.merchantplatform.business.home.adapter.MidBannerAdapter homeVmMidBannerAdapter = null;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.mine.entity.StoreInfo> homeVmSelectStore = null;
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.home.entity.HomePageBannerBean> homeVmMidBannerList = null;
        java.lang.String homeVmUserInfoGetPhoto = null;
        int HomeVmCommonServiceListSize = 0;
        androidx.databinding.ObservableBoolean homeVmLoadFinish = null;
        boolean homeVmNoticeListSizeInt0 = false;
        int homeVmNoticeListSizeInt0ViewGONEViewVISIBLE = 0;
        boolean homeVmLoadFinishGet = false;
        boolean homeVmMidBannerListSizeInt0 = false;
        int homeVmMidBannerListSizeInt0ViewGONEViewVISIBLE = 0;
        boolean HomeVmCommonServiceListSizeInt0 = false;
        int HomeVmCommonServiceListSizeInt0ViewGONEViewVISIBLE = 0;

        // 0xff covers bits 0 to 7, the only bits set from outside this method; nothing below runs
        // when none of them is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 joins the notice list bit (0x1) with the view model bit (0x40) and the full
            // refresh bit (0x80), so any of the three reloads the notice data.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (homeVm != null) {
                        // read homeVm.noticeList
                        homeVmNoticeList = homeVm.getNoticeList();
                    }
                    // Moves the slot 0 observer onto whatever list homeVm returns now, dropping it
                    // from the previous list; a null list leaves slot 0 with nothing observed.
                    updateRegistration(0, homeVmNoticeList);


                    // A null list keeps the size at 0, so a missing view model or list hides the
                    // notice card just like an empty list; for example 3 notices give VISIBLE and
                    // 0 give GONE.
                    if (homeVmNoticeList != null) {
                        // read homeVm.noticeList.size()
                        homeVmNoticeListSize = homeVmNoticeList.size();
                    }


                    // read homeVm.noticeList.size() == 0
                    homeVmNoticeListSizeInt0 = ((homeVmNoticeListSize) == (0));
                if((dirtyFlags & 0xc1L) != 0) {
                    if(homeVmNoticeListSizeInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read homeVm.noticeList.size() == 0 ? View.GONE : View.VISIBLE
                    homeVmNoticeListSizeInt0ViewGONEViewVISIBLE = ((homeVmNoticeListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0xd0 joins the mid banner bit (0x10) with 0x40 and 0x80; the adapter is read in the
            // same step because both go to setDataList together.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (homeVm != null) {
                        // read homeVm.midBannerAdapter
                        homeVmMidBannerAdapter = homeVm.getMidBannerAdapter();
                        // read homeVm.midBannerList
                        homeVmMidBannerList = homeVm.getMidBannerList();
                    }
                    // Slot 4 follows the current mid banner list, so adding or removing items sets
                    // bit 0x10 and re-runs this group.
                    updateRegistration(4, homeVmMidBannerList);


                    if (homeVmMidBannerList != null) {
                        // read homeVm.midBannerList.size()
                        homeVmMidBannerListSize = homeVmMidBannerList.size();
                    }


                    // read homeVm.midBannerList.size() == 0
                    homeVmMidBannerListSizeInt0 = ((homeVmMidBannerListSize) == (0));
                if((dirtyFlags & 0xd0L) != 0) {
                    if(homeVmMidBannerListSizeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read homeVm.midBannerList.size() == 0 ? View.GONE : View.VISIBLE
                    homeVmMidBannerListSizeInt0ViewGONEViewVISIBLE = ((homeVmMidBannerListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0xc2 joins the service list bit (0x2) with 0x40 and 0x80; the list and its adapter
            // are read together for the grid.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (homeVm != null) {
                        // read homeVm.commonServiceList
                        homeVmCommonServiceList = homeVm.getCommonServiceList();
                        // read homeVm.serviceAdapter
                        homeVmServiceAdapter = homeVm.getServiceAdapter();
                    }
                    updateRegistration(1, homeVmCommonServiceList);


                    if (homeVmCommonServiceList != null) {
                        // read homeVm.commonServiceList.size()
                        HomeVmCommonServiceListSize = homeVmCommonServiceList.size();
                    }


                    // read homeVm.commonServiceList.size() == 0
                    HomeVmCommonServiceListSizeInt0 = ((HomeVmCommonServiceListSize) == (0));
                if((dirtyFlags & 0xc2L) != 0) {
                    if(HomeVmCommonServiceListSizeInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read homeVm.commonServiceList.size() == 0 ? View.GONE : View.VISIBLE
                    HomeVmCommonServiceListSizeInt0ViewGONEViewVISIBLE = ((HomeVmCommonServiceListSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0xc4 joins the load flag bit (0x4) with 0x40 and 0x80; a null view model or flag
            // leaves homeVmLoadFinishGet false.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (homeVm != null) {
                        // read homeVm.loadFinish
                        homeVmLoadFinish = homeVm.getLoadFinish();
                    }
                    updateRegistration(2, homeVmLoadFinish);


                    if (homeVmLoadFinish != null) {
                        // read homeVm.loadFinish.get()
                        homeVmLoadFinishGet = homeVmLoadFinish.get();
                    }
            }

            // 0xc8 joins the store bit (0x8) with 0x40 and 0x80; a null view model, field or store
            // leaves the show name null, and that null is what the text view receives.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (homeVm != null) {
                        // read homeVm.selectStore
                        homeVmSelectStore = homeVm.getSelectStore();
                    }
                    updateRegistration(3, homeVmSelectStore);


                    if (homeVmSelectStore != null) {
                        // read homeVm.selectStore.get()
                        homeVmSelectStoreGet = homeVmSelectStore.get();
                    }


                    if (homeVmSelectStoreGet != null) {
                        // read homeVm.selectStore.get().showName
                        homeVmSelectStoreShowName = homeVmSelectStoreGet.getShowName();
                    }
            }

            // 0xe0 joins the user info bit (0x20) with 0x40 and 0x80; the photo is read straight
            // from the field, and any null on the way leaves the URL null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (homeVm != null) {
                        // read homeVm.userInfo
                        homeVmUserInfo = homeVm.getUserInfo();
                    }
                    updateRegistration(5, homeVmUserInfo);


                    if (homeVmUserInfo != null) {
                        // read homeVm.userInfo.get()
                        homeVmUserInfoGet = homeVmUserInfo.get();
                    }


                    if (homeVmUserInfoGet != null) {
                        // read homeVm.userInfo.get().photo
                        homeVmUserInfoGetPhoto = homeVmUserInfoGet.photo;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // This block runs only when bit 0x80 is set, which happens through invalidateAll
            // rather than setHomeVm or a field change: it sets corner shapes (8f on the empty
            // banner and the service grid, 16f on viewBg and viewThumb), attaches the four click
            // listeners and sets both layout managers.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setBorderShape(this.emptyBannerView, 8f, 0, (java.lang.String) null, (java.lang.String) null);
            this.ivHomeAvatar.setOnClickListener(mCallback82);
            this.ivHomeQrcode.setOnClickListener(mCallback84);
            this.mboundView6.setLayoutManager(com.mirero.merchantplatform.common.widget.recyclerview.LayoutManagerFactory.grid(4));
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setBorderShape(this.mboundView6, 8f, 0, (java.lang.String) null, (java.lang.String) null);
            this.mboundView7.setOnClickListener(mCallback85);
            this.midBannerRv.setLayoutManager(com.mirero.merchantplatform.common.widget.recyclerview.LayoutManagerFactory.horizontal());
            this.tvHomeOrgInfo.setOnClickListener(mCallback83);
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setBorderShape(this.viewBg, 16f, 0, (java.lang.String) null, (java.lang.String) null);
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setBorderShape(this.viewThumb, 16f, 0, (java.lang.String) null, (java.lang.String) null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Runs again on each user info change, and passes a null placeholder drawable along
            // with the photo URL, which may be null.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setImageUrl(this.ivHomeAvatar, homeVmUserInfoGetPhoto, (android.graphics.drawable.Drawable) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The service card's visibility and the grid's data come from the same pass, so an
            // empty or missing list hides the card (GONE) and still hands that list to
            // setDataList.
            this.mboundView5.setVisibility(HomeVmCommonServiceListSizeInt0ViewGONEViewVISIBLE);
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.mboundView6, homeVmCommonServiceList, homeVmServiceAdapter);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView7.setVisibility(homeVmNoticeListSizeInt0ViewGONEViewVISIBLE);
            // The notice card is hidden when the list is empty, and NoticeView still receives the
            // list, which is null when there is no view model.
            com.mirero.merchantplatform.business.main.view.NoticeView.setDataList(this.noticeView, homeVmNoticeList);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The mid banner strip in mboundView9 is hidden for an empty list, and its
            // RecyclerView gets the list and adapter read in the 0xd0 group.
            this.mboundView9.setVisibility(homeVmMidBannerListSizeInt0ViewGONEViewVISIBLE);
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.midBannerRv, homeVmMidBannerList, homeVmMidBannerAdapter);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the load flag along with the refresh and load-more callbacks on every change
            // to the flag or the view model, so the refresh layout always holds both listeners.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setRefreshLayout(this.srlHome, homeVmLoadFinishGet, mCallback81, mCallback80);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Shows the selected store's show name, or null when no store is selected.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHomeOrgInfo, homeVmSelectStoreShowName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // homeVm
        com.mirero.merchantplatform.business.home.vm.HomeVm homeVm = mHomeVm;
        // homeVm != null
        boolean homeVmJavaLangObjectNull = false;



        // The view model is read when the click happens, not when the listener was attached, so a
        // click with no view model set does nothing; ids 3 and 4 lead to the same action.
        switch(sourceId) {
            case 3: {
                // homeVm != null
                homeVmJavaLangObjectNull = (homeVm) != (null);
                if (homeVmJavaLangObjectNull) {



                    homeVm.toSelectStore();
                }
                break;
            }
            case 4: {
                // homeVm != null
                homeVmJavaLangObjectNull = (homeVm) != (null);
                if (homeVmJavaLangObjectNull) {



                    homeVm.toSelectStore();
                }
                break;
            }
            case 5: {
                // homeVm != null
                homeVmJavaLangObjectNull = (homeVm) != (null);
                if (homeVmJavaLangObjectNull) {



                    homeVm.toQrCode();
                }
                break;
            }
            case 6: {
                // homeVm != null
                homeVmJavaLangObjectNull = (homeVm) != (null);
                if (homeVmJavaLangObjectNull) {



                    homeVm.clickNotice();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // homeVm
        com.mirero.merchantplatform.business.home.vm.HomeVm homeVm = mHomeVm;
        // homeVm != null
        boolean homeVmJavaLangObjectNull = false;



        // homeVm != null
        homeVmJavaLangObjectNull = (homeVm) != (null);
        // sourceId is not checked because mCallback80, with id 1, is the only load-more listener;
        // with no view model the event is dropped.
        if (homeVmJavaLangObjectNull) {



            homeVm.onLoadMore();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // homeVm
        com.mirero.merchantplatform.business.home.vm.HomeVm homeVm = mHomeVm;
        // homeVm != null
        boolean homeVmJavaLangObjectNull = false;



        // homeVm != null
        homeVmJavaLangObjectNull = (homeVm) != (null);
        // As with load-more, mCallback81 with id 2 is the only refresh listener, so only the null
        // check decides whether onRefresh runs.
        if (homeVmJavaLangObjectNull) {



            homeVm.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeVm.noticeList
        flag 1 (0x2L): homeVm.commonServiceList
        flag 2 (0x4L): homeVm.loadFinish
        flag 3 (0x8L): homeVm.selectStore
        flag 4 (0x10L): homeVm.midBannerList
        flag 5 (0x20L): homeVm.userInfo
        flag 6 (0x40L): homeVm
        flag 7 (0x80L): null
        flag 8 (0x100L): homeVm.commonServiceList.size() == 0 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): homeVm.commonServiceList.size() == 0 ? View.GONE : View.VISIBLE
        flag 10 (0x400L): homeVm.midBannerList.size() == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): homeVm.midBannerList.size() == 0 ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): homeVm.noticeList.size() == 0 ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): homeVm.noticeList.size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
