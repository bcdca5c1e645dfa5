/*
 * Binds the home screen layout to a HomeVm. The constructors map the view tree into 25 slots, keep
 * typed references and attach five included child bindings. setVm, invalidateAll and onFieldChange
 * only set bits in dirtyFlags and ask for a rebind; a VM observable registered under field id n
 * sets bit 1 << n. executeBindings then takes and clears the bits under the lock, reads and
 * re-registers just the VM values whose bits are set, writes them into the views and runs the
 * children's bindings last. The click and refresh listeners call back into the VM through the two
 * _internalCallback methods.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mirero.module_common.api.model.ADBannerItemBean;
import com.mirero.module_common.api.model.HotMallItemBean;
import com.mirero.module_common.api.model.ServiceToolBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.home.view.CityTipsView;
import com.mirero.module_wicapp.business.home.view.HomeAnimaBall;
import com.mirero.module_wicapp.business.home.view.HomeTabLayout;
import com.mirero.module_wicapp.business.home.view.MyAppBarLayout;
import com.mirero.module_wicapp.business.home.view.hotmall.HotMallTopView;
import com.mirero.module_wicapp.business.home.view.hotmall.HotMallView;
import com.mirero.module_wicapp.business.home.view.promotion.PromotionView;
import com.mirero.module_wicapp.business.home.view.serviceicon.HomeCommonServiceView;
import com.mirero.module_wicapp.business.home.view.serviceicon.HomeStoreServiceView;
import com.mirero.module_wicapp.business.home.vm.HomeVm;

import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_wicapp.generated.callback.OnRefreshListener;
import com.mirero.module_wicapp.BR;
import app.home.hotmall.HotMallTopBinder;
import app.home.hotmall.HotMallViewBinder;
import app.ui.scroll.GridLayoutFactory;
import promotion.PromotionBindingKt;
import servicebinding.CommonServiceBinder;
import servicebinding.StoreServiceBinder;
import servicetool.ServiceIconAdapter;
import servicetool.TopIconAdapter;

/**
 * Implements both generated listener interfaces so the click and refresh listener objects built in
 * the constructor can call back into this binding.
 */
public class HomeBinding2 extends HomeBinding  implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * Table of layouts included under each parent slot: slot 0 holds the includes placed in slots
     * 11 and 15, slot 2 holds 12 and 13, and slot 10 holds 14. mapBindings uses it to put each
     * include's child binding in its slot.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views found by id rather than by a binding tag; they fill slots 16 through 24.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Pending work as a bit set, guarded by this. Field id n sets bit 1 << n, so store name (id 3)
     * sets 0x8 and store tools (id 12) sets 0x1000; 0x4000 marks a new VM and 0x8000 a full
     * invalidate.
     */
    public long dirtyFlags;
    /**
     * Slot 0, the outermost view, which also owns the simple-layout and no-login-tips includes.
     */
    public final FrameLayout rootFrame;

    /**
     * Slot 14: the search-bar include inside the toolbar container, a second binding of the same
     * layout as the one in the top block at slot 12.
     */
    @NonNull
    public final HomeSimpleLayoutBinding toolbarSearchBar;

    @NonNull
    public final EmptyItemBaseBinding noLoginTips;

    /**
     * Slot 13, the banner include inside the top block.
     */
    @NonNull
    public final AbstractHomeBinding bannerLayout;

    /**
     * Slot 2, parent of the search-bar include at slot 12 and the banner include at slot 13.
     */
    @NonNull
    public final LinearLayout topBlock;

    /**
     * Slot 10, parent of the search-bar include at slot 14.
     */
    @NonNull
    public final LinearLayout toolbarSearchContainer;

    /**
     * Slot 4; gets the VM's hot services with their adapter and the common grid layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Slot 9; hidden whenever the banner list is null or empty.
     */
    @NonNull
    public final PromotionView promotionView;
    /**
     * Built with id 2; it calls _internalCallbackOnClick, which opens login through the VM. It is
     * attached to the tips root only during a full invalidate.
     */
    public final View.OnClickListener noLoginTipsClickListener;
    /**
     * Built with id 1; it calls _internalCallbackOnRefresh, which asks the VM to refresh the page.
     * It goes to setRefreshLayout each time the data-loaded section runs.
     */
    public final com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener;

    @Override
    public EmptyItemBaseBinding getNoLoginTips() {
        return this.noLoginTips;
    }

    @Override
    public HomeSimpleLayoutBinding getToolbarSearchBar() {
        return this.toolbarSearchBar;
    }

    /**
     * Returns the list from slot 4, not the RecyclerView from slot 6 that goes to the super
     * constructor.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    static {
        // 25 slots in total: 0 to 15 are tagged views and includes, and 16 to 24 are the id-only
        // views listed below.
        includes = new ViewDataBinding.IncludedLayouts(25);
        HomeBinding2.includes.setIncludes(0, new String[] { "wic_include_home_simple_layout", "wic_include_home_no_login_tips_layout" }, new int[] { 11, 15 }, new int[] { R.layout.wic_include_home_simple_layout, R.layout.wic_include_home_no_login_tips_layout });
        HomeBinding2.includes.setIncludes(2, new String[] { "wic_include_home_search_bar_layout", "wic_include_home_banner_layout" }, new int[] { 12, 13 }, new int[] { R.layout.wic_include_home_search_bar_layout, R.layout.wic_include_home_banner_layout });
        HomeBinding2.includes.setIncludes(10, new String[] { "wic_include_home_search_bar_layout" }, new int[] { 14 }, new int[] { R.layout.wic_include_home_search_bar_layout });
        (viewsWithIds = new SparseIntArray()).put(R.id.main_content, 16);
        HomeBinding2.viewsWithIds.put(R.id.app_bar_ll, 17);
        HomeBinding2.viewsWithIds.put(R.id.home_tool_bar, 18);
        HomeBinding2.viewsWithIds.put(R.id.home_tool_bar_content, 19);
        HomeBinding2.viewsWithIds.put(R.id.home_tool_bar_bg, 20);
        HomeBinding2.viewsWithIds.put(R.id.tl_home, 21);
        HomeBinding2.viewsWithIds.put(R.id.vp_home, 22);
        HomeBinding2.viewsWithIds.put(R.id.home_anim_ball, 23);
        HomeBinding2.viewsWithIds.put(R.id.city_tips_view, 24);
    }

    public HomeBinding2(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Maps the view tree into a 25-entry array and passes it to the array constructor below.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, HomeBinding2.includes, HomeBinding2.viewsWithIds));
    }

    public HomeBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes 14 as the local field count, one for each observable id 0 to 13 that
        // onFieldChange handles, followed by the slots that the super type keeps.
        super(dataBindingComponent, view, 14, (MyAppBarLayout)array[17], (CityTipsView)array[24], (HomeCommonServiceView)array[7], (HomeAnimaBall)array[23], (Toolbar)array[18], (ImageView)array[20], (FrameLayout)array[19], (HotMallTopView)array[3], (HotMallView)array[8], (CoordinatorLayout)array[16], (RecyclerView)array[6], (HomeSimpleLayoutBinding)array[12], (HomeBinding3)array[11], (SmartRefreshLayout)array[1], (HomeStoreServiceView)array[5], (HomeTabLayout)array[21], (ViewPager)array[22]);
        // Sets every bit for now; invalidateAll at the end replaces the value with 0x8000.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings read to find these views; from here on the
        // views are reached only through the fields.
        this.commonServiceView.setTag(null);
        this.hotMallTopView.setTag(null);
        this.hotMallView.setTag(null);
        (this.rootFrame = (FrameLayout)array[0]).setTag(null);
        // Slot 15 is filled from the no-login-tips include (see the table above). Clicks on its
        // root open login.
        this.noLoginTips = (EmptyItemBaseBinding)array[15];
        // Makes the include's binding a child of this one, so a rebind the child requests is
        // routed through this binding.
        this.setContainedBinding(this.noLoginTips);
        this.toolbarSearchContainer = (LinearLayout)array[10];
        this.toolbarSearchContainer.setTag(null);
        this.toolbarSearchBar = (HomeSimpleLayoutBinding)array[14];
        this.setContainedBinding(this.toolbarSearchBar);
        this.topBlock = (LinearLayout)array[2];
        this.topBlock.setTag(null);
        this.bannerLayout = (AbstractHomeBinding)array[13];
        this.setContainedBinding(this.bannerLayout);
        this.recyclerView = (RecyclerView)array[4];
        this.recyclerView.setTag(null);
        this.promotionView = (PromotionView)array[9];
        this.promotionView.setTag(null);
        this.serviceList.setTag(null);
        this.setContainedBinding(this.appBarSearchBar);
        this.setContainedBinding(this.simpleLayout);
        this.refreshLayout.setTag(null);
        this.storeServiceView.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        this.setRootTag(view);
        // The ids 2 and 1 are passed back to the callbacks, which ignore them because each kind of
        // listener has only one instance here.
        this.noLoginTipsClickListener = new OnClickListener(this, 2);
        this.refreshListener = new OnRefreshListener(this, 1);
        // Must come after every field is assigned, because invalidateAll calls invalidateAll on
        // each final child binding field and then requests the first bind.
        this.invalidateAll();
    }

    /**
     * Field id 10, bit 1 << 10 = 0x400. Like every onChange handler here, it sets its bit only for
     * a BR._all notice and returns true so a rebind follows; any other property id returns false
     * and changes nothing.
     */
    public final boolean onChangeBannerList(final ObservableList<ADBannerItemBean> set, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1 is registered for the VM's no-login-tips visibility ObservableInt; it sets bit 0x2.
     */
    public final boolean onChangeLoginTipVisibility(final ObservableInt observableInt, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 4, bit 0x10: the hot mall list fed to both hot-mall views.
     */
    public final boolean onChangeHotMallList(final ObservableList<HotMallItemBean> set, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 6, bit 0x40: the grid layout manager for the slot-4 list.
     */
    public final boolean onChangeLayoutManager(final ObservableField<GridLayoutManager> field, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0, bit 0x1: the flag that swaps between the simple layout and the refresh layout.
     */
    public final boolean onChangeSimpleLayoutFlag(final ObservableBoolean observableBoolean, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 11, bit 0x800: the loaded flag passed to setRefreshLayout.
     */
    public final boolean onChangeDataLoaded(final ObservableBoolean observableBoolean, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 8, bit 0x100; it shares its rebind with the common-services list because both feed
     * one bindCommonServices call.
     */
    public final boolean onChangeStoreTypeTitle(final ObservableField<String> field, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 9, bit 0x200: the common-services items.
     */
    public final boolean onChangeServiceList(final ObservableList<ServiceToolBean> set, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 7, bit 0x80. This bit is outside the 0xDF7F mask in executeBindings, so when it is
     * the only bit set, no VM value is read and only the child bindings run.
     */
    public final boolean onChangeSimpleLayout(final HomeSimpleLayoutBinding homeSimpleLayoutBinding, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 12, bit 0x1000; it joins store name (0x8) in the store-services mask 0xD008.
     */
    public final boolean onChangeStoreTools(final ObservableList<ServiceToolBean> set, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 13, bit 0x2000; like id 7 it is outside 0xDF7F, so on its own it leads only to the
     * child bindings running.
     */
    public final boolean onChangeTagLayout(final HomeBinding3 homeBinding3, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 3, bit 0x8: the store name shown by the store-services view.
     */
    public final boolean onChangeStoreName(final ObservableField<String> field, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 5, bit 0x20: the default services shown in serviceList.
     */
    public final boolean onChangeToolList(final ObservableList<ServiceToolBean> set, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 2, bit 0x4: the hot services shown in the slot-4 list.
     */
    public final boolean onChangeToolsSource(final ObservableList<ServiceToolBean> set, final int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * True while this binding has dirty bits or any of its five children still has work. The lock
     * covers only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.simpleLayout.hasPendingBindings()) {
            return true;
        }
        if (this.appBarSearchBar.hasPendingBindings()) {
            return true;
        }
        if (this.bannerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarSearchBar.hasPendingBindings()) {
            return true;
        }
        if (this.noLoginTips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x8000 rather than OR-ing it in. Every section mask in executeBindings includes
     * 0x8000, so one full pass also covers any bits this drops. The children are invalidated as
     * well, and then a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32768L;
        }
        this.simpleLayout.invalidateAll();
        this.appBarSearchBar.invalidateAll();
        this.bannerLayout.invalidateAll();
        this.toolbarSearchBar.invalidateAll();
        this.noLoginTips.invalidateAll();
        this.requestRebind();
    }

    /**
     * Runs for the no-login-tips click. Reading mVm into a local keeps the null check and the call
     * on the same object. With no VM the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        final HomeVm mVm = this.mVm;
        if (mVm != null) {
            mVm.openLogin();
        }
    }

    /**
     * Runs for pull-to-refresh on the refresh layout. It uses the same local-copy pattern, so with
     * no VM the refresh request is dropped.
     */
    @Override
    public final void _internalCallbackOnRefresh(final int n, final com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        final HomeVm mVm = this.mVm;
        if (mVm != null) {
            mVm.refreshPage();
        }
    }

    /**
     * Dispatches by local field id, the same id given to updateRegistration in executeBindings;
     * ids outside 0 to 13 return false. Example: a change on the store name field registered as id
     * 3 reaches onChangeStoreName and sets 0x8.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                return this.onChangeSimpleLayoutFlag((ObservableBoolean) o, n2);
            }
            case 1: {
                return this.onChangeLoginTipVisibility((ObservableInt) o, n2);
            }
            case 2: {
                return this.onChangeToolsSource((ObservableList<ServiceToolBean>) o, n2);
            }
            case 3: {
                return this.onChangeStoreName((ObservableField<String>) o, n2);
            }
            case 4: {
                return this.onChangeHotMallList((ObservableList<HotMallItemBean>) o, n2);
            }
            case 5: {
                return this.onChangeToolList((ObservableList<ServiceToolBean>) o, n2);
            }
            case 6: {
                return this.onChangeLayoutManager((ObservableField<GridLayoutManager>) o, n2);
            }
            case 7: {
                return this.onChangeSimpleLayout((HomeSimpleLayoutBinding)o, n2);
            }
            case 8: {
                return this.onChangeStoreTypeTitle((ObservableField<String>) o, n2);
            }
            case 9: {
                return this.onChangeServiceList((ObservableList<ServiceToolBean>) o, n2);
            }
            case 10: {
                return this.onChangeBannerList((ObservableList<ADBannerItemBean>) o, n2);
            }
            case 11: {
                return this.onChangeDataLoaded((ObservableBoolean) o, n2);
            }
            case 12: {
                return this.onChangeStoreTools((ObservableList<ServiceToolBean>) o, n2);
            }
            case 13: {
                return this.onChangeTagLayout((HomeBinding3)o, n2);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Passes the owner down to all five children so they observe under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.simpleLayout.setLifecycleOwner(lifecycleOwner);
        this.appBarSearchBar.setLifecycleOwner(lifecycleOwner);
        this.bannerLayout.setLifecycleOwner(lifecycleOwner);
        this.toolbarSearchBar.setLifecycleOwner(lifecycleOwner);
        this.noLoginTips.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Every section mask except the one-time setup block includes 0x4000. The next executeBindings
     * therefore reads every value from the new VM and moves each registration over to that VM's
     * observables.
     */
    public void setVm(@Nullable final HomeVm mVm) {
        this.mVm = mVm;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Accepts only BR.vm; for any other id it returns false and leaves the state alone. A value
     * for BR.vm that is not a HomeVm fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        if (BR.vm != n) {
            b = false;
        }
        else {
            this.setVm((HomeVm)o);
        }
        return b;
    }

    /**
     * Snapshots dirtyFlags and clears it under the lock, so changes that arrive while binding set
     * fresh bits for the next pass. The first half reads VM values for each matching bit group and
     * registers each observable under its id; the second half writes the values to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HomeVm mVm = this.mVm;
        int noLoginTipsVisibility;
        ObservableList<HotMallItemBean> hotMallList;
        int refreshVisibility;
        androidx.databinding.ObservableArrayList<ServiceToolBean> storeTools;
        int simpleVisibility;
        ObservableList toolList;
        ObservableList toolsSource;
        ObservableList<ADBannerItemBean> bannerList;
        kotlin.jvm.functions.Function1<ServiceToolBean, kotlin.Unit> onServiceClick;
        GridLayoutManager layoutManager;
        int promotionVisibility;
        TopIconAdapter topIconAdapter;
        androidx.databinding.ObservableArrayList<ServiceToolBean> serviceItems;
        boolean dataLoaded;
        String storeName;
        String storeTypeTitle;
        ServiceIconAdapter serviceIconAdapter;
        // 0xDF7F is every VM-backed bit plus 0x4000 and 0x8000; it leaves out 0x80 and 0x2000.
        // When nothing matches, every value takes its null, 0 or false default.
        if ((dirtyFlags & 0xDF7FL) != 0L) {
            // 0xC001 means a simple-layout flag change, a new VM (0x4000) or a full invalidate
            // (0x8000).
            final long n = dirtyFlags & 0xC001L;
            if (n != 0L) {
                ObservableBoolean simpleLayoutFlag;
                if (mVm != null) {
                    simpleLayoutFlag = mVm.getSimpleLayout();
                }
                else {
                    simpleLayoutFlag = null;
                }
                // Registers id 0 on the current flag object, so a new VM's field replaces the old
                // listener and a null one drops it.
                this.updateRegistration(0, simpleLayoutFlag);
                boolean b = false;
                if (simpleLayoutFlag != null) {
                    b = simpleLayoutFlag.get();
                }
                if (n != 0L) {
                    if (b) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // The values are View visibilities: 0 is VISIBLE and 8 is GONE. A set simple-layout
                // flag shows the simple layout and hides the refresh layout; a clear flag does the
                // reverse. A null VM or a null flag counts as clear.
                if (b) {
                    simpleVisibility = 0;
                }
                else {
                    simpleVisibility = 8;
                }
                if (b) {
                    refreshVisibility = 8;
                }
                else {
                    refreshVisibility = 0;
                }
            }
            else {
                // These defaults are never applied, because the visibility writes below use the
                // same 0xC001 test.
                simpleVisibility = 0;
                refreshVisibility = 0;
            }
            if ((dirtyFlags & 0xC002L) != 0L) {
                ObservableInt tipsVisibility;
                if (mVm != null) {
                    tipsVisibility = mVm.getLoginTipVisibility();
                }
                else {
                    tipsVisibility = null;
                }
                this.updateRegistration(1, tipsVisibility);
                // The VM's int is used directly as a visibility; a missing VM or field gives 0,
                // which is VISIBLE.
                if (tipsVisibility != null) {
                    noLoginTipsVisibility = tipsVisibility.get();
                }
                else {
                    noLoginTipsVisibility = 0;
                }
            }
            else {
                noLoginTipsVisibility = 0;
            }
            // The list and its adapter are read together so that setRVDataList gets a matching
            // pair.
            if ((dirtyFlags & 0xC004L) != 0L) {
                if (mVm != null) {
                    toolsSource = mVm.getHotServices();
                    topIconAdapter = mVm.getServiceAdapter();
                }
                else {
                    toolsSource = null;
                    topIconAdapter = null;
                }
                this.updateRegistration(2, toolsSource);
            }
            else {
                toolsSource = null;
                topIconAdapter = null;
            }
            // 0xD008 covers store name (0x8) and store tools (0x1000), which both feed the single
            // store-services call.
            if ((dirtyFlags & 0xD008L) != 0L) {
                ObservableField<String> storeNameField;
                if (mVm != null) {
                    storeNameField = mVm.getStoreName();
                    storeTools = mVm.getStoreServices();
                }
                else {
                    storeNameField = null;
                    storeTools = null;
                }
                this.updateRegistration(3, storeNameField);
                this.updateRegistration(12, storeTools);
                // A null name field leaves storeName null instead of failing; the store-services
                // call receives that null.
                if (storeNameField != null) {
                    storeName = storeNameField.get();
                }
                else {
                    storeName = null;
                }
            }
            else {
                storeName = null;
                storeTools = null;
            }
            // One list feeds both the hot-mall top view and the hot-mall view.
            if ((dirtyFlags & 0xC010L) != 0L) {
                if (mVm != null) {
                    hotMallList = mVm.getHotMallList();
                }
                else {
                    hotMallList = null;
                }
                this.updateRegistration(4, hotMallList);
            }
            else {
                hotMallList = null;
            }
            if ((dirtyFlags & 0xC020L) != 0L) {
                if (mVm != null) {
                    toolList = mVm.getDefaultServices();
                    serviceIconAdapter = mVm.getDefaultServiceAdapter();
                }
                else {
                    toolList = null;
                    serviceIconAdapter = null;
                }
                this.updateRegistration(5, toolList);
            }
            else {
                toolList = null;
                serviceIconAdapter = null;
            }
            // A null layout manager, from a missing VM or an empty field, is still set on the list
            // below.
            if ((dirtyFlags & 0xC040L) != 0L) {
                ObservableField<GridLayoutManager> layoutManagerField;
                if (mVm != null) {
                    layoutManagerField = mVm.getCommonLayoutManager();
                }
                else {
                    layoutManagerField = null;
                }
                this.updateRegistration(6, layoutManagerField);
                if (layoutManagerField != null) {
                    layoutManager = layoutManagerField.get();
                }
                else {
                    layoutManager = null;
                }
            }
            else {
                layoutManager = null;
            }
            // 0xC300 covers store type title (0x100) and service list (0x200), which both feed the
            // common-services call.
            if ((dirtyFlags & 0xC300L) != 0L) {
                ObservableField<String> storeTypeTitleField;
                if (mVm != null) {
                    storeTypeTitleField = mVm.getStoreTypeTitle();
                    serviceItems = mVm.getCommonServices();
                }
                else {
                    serviceItems = null;
                    storeTypeTitleField = null;
                }
                // The title and the items register under ids 8 and 9, so a change to either one
                // redoes the whole common-services call.
                this.updateRegistration(8, storeTypeTitleField);
                this.updateRegistration(9, serviceItems);
                if (storeTypeTitleField != null) {
                    storeTypeTitle = storeTypeTitleField.get();
                }
                else {
                    storeTypeTitle = null;
                }
            }
            else {
                serviceItems = null;
                storeTypeTitle = null;
            }
            // Example: a list of 3 banners is not empty, so the promotion view is shown (0); a
            // null or empty list counts as size 0, so the view is GONE (8).
            final long n2 = dirtyFlags & 0xC400L;
            if (n2 != 0L) {
                if (mVm != null) {
                    bannerList = mVm.getAdBannerList();
                }
                else {
                    bannerList = null;
                }
                this.updateRegistration(10, bannerList);
                final boolean bannerEmpty = (bannerList != null ? bannerList.size() : 0) == 0;
                if (n2 != 0L) {
                    dirtyFlags |= bannerEmpty ? 0x80000L : 0x40000L;
                }
                if (bannerEmpty) {
                    promotionVisibility = 8;
                }
                else {
                    promotionVisibility = 0;
                }
            }
            else {
                bannerList = null;
                promotionVisibility = 0;
            }
            // 0xD308 is the union of the store mask 0xD008 and the common mask 0xC300, so the
            // click function is fetched whenever either services call will run. It is read without
            // any registration.
            if ((dirtyFlags & 0xD308L) != 0L && mVm != null) {
                onServiceClick = mVm.getOnServiceClick();
            }
            else {
                onServiceClick = null;
            }
            // A missing VM or field counts as not loaded (false).
            if ((dirtyFlags & 0xC800L) != 0L) {
                ObservableBoolean dataLoadedField;
                if (mVm != null) {
                    dataLoadedField = mVm.getDataLoaded();
                }
                else {
                    dataLoadedField = null;
                }
                this.updateRegistration(11, dataLoadedField);
                if (dataLoadedField != null) {
                    dataLoaded = dataLoadedField.get();
                }
                else {
                    dataLoaded = false;
                }
            }
            else {
                dataLoaded = false;
            }
        }
        else {
            topIconAdapter = null;
            serviceItems = null;
            bannerList = null;
            onServiceClick = null;
            storeTypeTitle = null;
            serviceIconAdapter = null;
            toolList = null;
            promotionVisibility = 0;
            hotMallList = null;
            noLoginTipsVisibility = 0;
            layoutManager = null;
            toolsSource = null;
            storeName = null;
            dataLoaded = false;
            refreshVisibility = 0;
            simpleVisibility = 0;
            storeTools = null;
        }
        // Each write uses the same mask its values were read under, so a view never receives a
        // default that stood in for a value that was not read.
        if ((dirtyFlags & 0xC300L) != 0L) {
            CommonServiceBinder.bindCommonServices(this.commonServiceView, serviceItems, onServiceClick, storeTypeTitle);
        }
        if ((dirtyFlags & 0xC010L) != 0L) {
            HotMallTopBinder.bindBanner(this.hotMallTopView, hotMallList);
            HotMallViewBinder.bindBanner(this.hotMallView, hotMallList);
        }
        // Runs only on a full invalidate. It attaches the login click, gives serviceList a grid
        // layout made with 5, and sets its border shape and item decoration; none of these depend
        // on VM data.
        if ((dirtyFlags & 0x8000L) != 0L) {
            this.noLoginTips.getRoot().setOnClickListener(this.noLoginTipsClickListener);
            this.serviceList.setLayoutManager(GridLayoutFactory.create(5));
            BaseBindingAdapterKt.setBorderShape(this.serviceList, 12.0F, 0, null, null, null, null);
            BaseBindingAdapterKt.setRVItemDecoration(this.serviceList, 0, 12, 0);
        }
        if ((dirtyFlags & 0xC002L) != 0L) {
            this.noLoginTips.getRoot().setVisibility(noLoginTipsVisibility);
        }
        // Gives the VM to four children whenever a new VM or a full invalidate is pending;
        // noLoginTips gets none.
        if ((dirtyFlags & 0xC000L) != 0L) {
            this.toolbarSearchBar.setVm(mVm);
            this.bannerLayout.setVm(mVm);
            this.appBarSearchBar.setVm(mVm);
            this.simpleLayout.setVm(mVm);
        }
        if ((dirtyFlags & 0xC040L) != 0L) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xC004L) != 0L) {
            BaseBindingAdapterKt.setRVDataList(this.recyclerView, toolsSource, topIconAdapter, false);
        }
        if ((dirtyFlags & 0xC400L) != 0L) {
            PromotionBindingKt.bindPromotion(this.promotionView, bannerList);
            this.promotionView.setVisibility(promotionVisibility);
        }
        if ((dirtyFlags & 0xC020L) != 0L) {
            BaseBindingAdapterKt.setRVDataList(this.serviceList, toolList, serviceIconAdapter, false);
        }
        // The two visibilities are always opposite when the flag is read: simple shown means
        // refresh hidden, and the reverse.
        if ((dirtyFlags & 0xC001L) != 0L) {
            this.simpleLayout.getRoot().setVisibility(simpleVisibility);
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        // Re-applied after a data-loaded change, a new VM or a full invalidate, passing
        // refreshListener again each time.
        if ((dirtyFlags & 0xC800L) != 0L) {
            BaseBindingAdapterKt.setRefreshLayout(this.refreshLayout, dataLoaded, this.refreshListener, null);
        }
        if ((dirtyFlags & 0xD008L) != 0L) {
            StoreServiceBinder.bindStoreServices(this.storeServiceView, storeTools, onServiceClick, storeName);
        }
        // Children run last, after they have received the VM above, so their own bindings see the
        // current VM.
        ViewDataBinding.executeBindingsOn(this.simpleLayout);
        ViewDataBinding.executeBindingsOn(this.appBarSearchBar);
        ViewDataBinding.executeBindingsOn(this.bannerLayout);
        ViewDataBinding.executeBindingsOn(this.toolbarSearchBar);
        ViewDataBinding.executeBindingsOn(this.noLoginTips);
    }
}
