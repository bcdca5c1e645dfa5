/*
 * Declares the view references and the view-model variable of the home screen binding, and leaves
 * the binding logic to a subclass. A subclass resolves each view from its mapped slots and passes
 * it to the constructor, which stores it in a final field. setVm and the three getters are
 * abstract, so the subclass supplies the variable handling and the views it keeps in its own
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mirero.module_wicapp.business.home.view.CityTipsView;
import com.mirero.module_wicapp.business.home.view.HomeAnimaBall;
import com.mirero.module_wicapp.business.home.view.HomeTabLayout;
import com.mirero.module_wicapp.business.home.view.MyAppBarLayout;
import com.mirero.module_wicapp.business.home.view.hotmall.HotMallTopView;
import com.mirero.module_wicapp.business.home.view.hotmall.HotMallView;
import com.mirero.module_wicapp.business.home.view.serviceicon.HomeCommonServiceView;
import com.mirero.module_wicapp.business.home.view.serviceicon.HomeStoreServiceView;
import com.mirero.module_wicapp.business.home.vm.HomeVm;

/**
 * Base of the wic_fragment_home binding (HomeBinding2). Holds the views the constructor receives,
 * in the order HomeBinding2 passes them, and the HomeVm variable. The includes and views that
 * HomeBinding2 keeps in its own fields are reached through the getters below.
 */
public abstract class HomeBinding extends ViewDataBinding {
    /**
     * Each of these fields is final and assigned once in the constructor, so the references stay
     * fixed for the life of the binding.
     */
    @NonNull
    public final MyAppBarLayout appBarLayout;
    @NonNull
    public final CityTipsView cityTipsView;
    @NonNull
    public final HomeCommonServiceView commonServiceView;
    @NonNull
    public final HomeAnimaBall animaBall;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView homeToolBarBg;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final HotMallTopView hotMallTopView;
    @NonNull
    public final HotMallView hotMallView;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final RecyclerView serviceList;
    /**
     * One of two includes of the same binding type; getToolbarSearchBar returns the other one, so
     * the two are not interchangeable.
     */
    @NonNull
    public final HomeSimpleLayoutBinding appBarSearchBar;
    @NonNull
    public final HomeBinding3 simpleLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final HomeStoreServiceView storeServiceView;
    @NonNull
    public final HomeTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    public HomeVm mVm;

    /**
     * Stores each argument as given, in parameter order. A subclass casting from its mapped array
     * must match that order, because a slot of the wrong view type fails only at runtime with a
     * ClassCastException.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyAppBarLayout appBarLayout, CityTipsView cityTipsView, HomeCommonServiceView commonServiceView
        , HomeAnimaBall animaBall, Toolbar toolbar, ImageView homeToolBarBg, FrameLayout frameLayout
        , HotMallTopView hotMallTopView, HotMallView hotMallView, CoordinatorLayout mainContent
        , RecyclerView serviceList, HomeSimpleLayoutBinding appBarSearchBar, HomeBinding3 simpleLayout
        , SmartRefreshLayout refreshLayout, HomeStoreServiceView storeServiceView, HomeTabLayout tabLayout
        , ViewPager viewPager) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track, and its
        // listener array is sized from it, so it must equal the number of fields the subclass
        // observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.cityTipsView = cityTipsView;
        this.commonServiceView = commonServiceView;
        this.animaBall = animaBall;
        this.toolbar = toolbar;
        this.homeToolBarBg = homeToolBarBg;
        this.frameLayout = frameLayout;
        this.hotMallTopView = hotMallTopView;
        this.hotMallView = hotMallView;
        this.mainContent = mainContent;
        this.serviceList = serviceList;
        this.appBarSearchBar = appBarSearchBar;
        this.simpleLayout = simpleLayout;
        this.refreshLayout = refreshLayout;
        this.storeServiceView = storeServiceView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Accepts null per its annotation, so implementations must handle a missing view model.
     */
    public abstract void setVm(@Nullable HomeVm vm);

    /** The include in slot 15 (HomeBinding2.noLoginTips). */
    @NonNull
    public abstract EmptyItemBaseBinding getNoLoginTips();

    /** The include in slot 14 (HomeBinding2.toolbarSearchBar). */
    @NonNull
    public abstract HomeSimpleLayoutBinding getToolbarSearchBar();

    /** The list in slot 4 (HomeBinding2.recyclerView). */
    @NonNull
    public abstract RecyclerView getRecyclerView();
}
