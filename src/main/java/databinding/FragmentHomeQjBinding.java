/*
 * Binds a HomeQJVm to a home screen. It drives the scan icon, the avatar and store name, three
 * sales comparison figures with icons, two lists with their adapters, the empty-activity text and
 * the refresh layout. Setting the vm, or a change in one of seven observables, marks dirty bits.
 * executeBindings then reads only the flagged fields, re-registers listeners on them and updates
 * the matching views. Refresh, load-more and scan clicks arrive through the generated callbacks
 * and go to whichever vm is set at that moment. There are no included layouts, so pending work is
 * only this binding's own flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mirero.module_common.api.model.PlazaActivityItemBean;
import com.mirero.module_common.api.model.ReportBrandBean;
import com.mirero.module_common.api.model.ReportQJBrandBean;
import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.api.model.UserInfoModel;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_common.view.BEBASFontTextView;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.home.vm.HomeQJVm;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_wicapp.generated.callback.OnLoadMoreListener;
import com.mirero.module_wicapp.generated.callback.OnRefreshListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

import adapter.BrandAdapter;
import adapter.ListAdapter;

/**
 * Binds HomeQJVm to fragment_home_qj: the title bar (avatar, store name, scan), the day's sales
 * figures and brand cards, and the pull-to-refresh list of plaza activities. The banner, its empty
 * picture, the app bar and the title bar's fading are the fragment's own work. Dirty bits: 0x1
 * loadFinished, 0x2 userInfo, 0x4 store, 0x8 brandSale, 0x10 brandSaleList, 0x20 activityList,
 * 0x40 activityEmpty, 0x80 homeQjVm replaced and 0x100 full rebind.
 */
public class FragmentHomeQjBinding extends ViewDataBinding
        implements OnRefreshListener.Listener, OnLoadMoreListener.Listener, OnClickListener.Listener {

    /**
     * No included layouts; the views with ids are found through sViewsWithIds instead of by tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10 are the tagged views; the four views with ids take 11 to 14.
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.empty_view, 13);
        sViewsWithIds.put(R.id.title_layout, 14);
    }

    /**
     * These id views receive no values from executeBindings; only the private views below are
     * written there.
     */
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView emptyView;
    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Slots 0 to 10 are found by binding tag and are written only by the constructor and
     * executeBindings.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final SmartRefreshLayout mboundView1;
    @NonNull
    private final ImageFilterView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final BEBASFontTextView mboundView4;
    @NonNull
    private final BEBASFontTextView mboundView5;
    @NonNull
    private final BEBASFontTextView mboundView6;
    @NonNull
    private final RecyclerView mboundView7;
    @NonNull
    private final RecyclerView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final ImageView mboundView10;

    @Nullable
    protected HomeQJVm mHomeQjVm;

    /**
     * Created once, so setRefreshLayout and the scan icon get the same instances on every pass;
     * their source ids are not read in the callbacks.
     */
    private final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mCallbackLoadMore;
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallbackRefresh;
    private final View.OnClickListener mCallbackScan;

    /**
     * All bits are set until the constructor's invalidateAll assigns 0x100; it is touched only
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeQjBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the tagged views 0 to 10 plus the id views 11 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public FragmentHomeQjBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed fields, registered as local ids 0 to 6 in executeBindings.
        super(bindingComponent, root, 7);
        // Only the tagged views below have their tag cleared; the id views are only cast.
        this.appBarLayout = (AppBarLayout) bindings[11];
        this.banner = (Banner) bindings[12];
        this.emptyView = (ImageView) bindings[13];
        this.titleLayout = (LinearLayout) bindings[14];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageFilterView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (BEBASFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (BEBASFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (BEBASFontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        mCallbackLoadMore = new OnLoadMoreListener(this, 1);
        mCallbackRefresh = new OnRefreshListener(this, 2);
        mCallbackScan = new OnClickListener(this, 3);
        // Forces the first full pass, so the scan listener is attached even without a vm.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask, so assigning it covers any bits it overwrites.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No contained bindings, so only this binding's flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.homeQjVm == variableId) {
            setHomeQjVm((HomeQJVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeQjVm(@Nullable HomeQJVm homeQjVm) {
        this.mHomeQjVm = homeQjVm;
        synchronized (this) {
            // 0x80 is in every field mask, so a new or null vm re-reads all seven observables and
            // moves each registration off the old vm.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.homeQjVm);
        super.requestRebind();
    }

    @Nullable
    public HomeQJVm getHomeQjVm() {
        return mHomeQjVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n marks dirty bit 1 << n; only whole-object notifications count.
        if (localFieldId < 0 || localFieldId > 6 || fieldId != BR._all) {
            // Returning false means the change is ignored and no rebind is requested.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock: a change reported mid-pass sets new bits for
            // another pass rather than being lost.
            mDirtyFlags = 0;
        }
        HomeQJVm vm = mHomeQjVm;
        boolean loadFinished = false;
        String photo = null;
        String storeName = null;
        ReportQJBrandBean brandSale = null;
        ObservableArrayList<ReportBrandBean> brandSaleList = null;
        BrandAdapter brandAdapter = null;
        ObservableArrayList<PlazaActivityItemBean> activityList = null;
        ListAdapter activityAdapter = null;
        boolean activityEmpty = false;

        // Mask 0x181 is the full rebind (0x100), a vm change (0x80) and loadFinished (0x1). A
        // brandSale change gives 0x8; only 0x188 matches it, so only the three figures are
        // rewritten.
        if ((dirtyFlags & 0x181L) != 0) {
            ObservableBoolean field = vm != null ? vm.getLoadFinished() : null;
            updateRegistration(0, field);
            if (field != null) loadFinished = field.get();
        }
        if ((dirtyFlags & 0x182L) != 0) {
            ObservableField<UserInfoModel> field = vm != null ? vm.getUserInfo() : null;
            updateRegistration(1, field);
            // Only the field is registered, so the avatar follows changes to the field's value,
            // not changes inside the UserInfoModel it holds.
            UserInfoModel user = field != null ? field.get() : null;
            if (user != null) photo = user.photo;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableField<StoreModel> field = vm != null ? vm.getStore() : null;
            updateRegistration(2, field);
            StoreModel store = field != null ? field.get() : null;
            // The store name comes from getQJShowName. With no vm or no store the text is null,
            // which clears the TextView.
            if (store != null) storeName = store.getQJShowName();
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ObservableField<ReportQJBrandBean> field = vm != null ? vm.getBrandSale() : null;
            updateRegistration(3, field);
            if (field != null) brandSale = field.get();
        }
        if ((dirtyFlags & 0x190L) != 0) {
            if (vm != null) {
                // Each adapter is read beside its list but is not observed; a list change sends
                // both to setRVDataList again.
                brandAdapter = vm.getBrandAdapter();
                brandSaleList = vm.getBrandSaleList();
            }
            updateRegistration(4, brandSaleList);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (vm != null) {
                activityAdapter = vm.getActivityAdapter();
                activityList = vm.getActivityList();
            }
            updateRegistration(5, activityList);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableBoolean field = vm != null ? vm.getActivityEmpty() : null;
            updateRegistration(6, field);
            if (field != null) activityEmpty = field.get();
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // Set only on a full rebind; the callback looks up the vm when clicked, so a vm change
            // needs no new listener.
            this.mboundView10.setOnClickListener(mCallbackScan);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // loadFinished goes to setRefreshLayout together with the same two listener instances
            // every time.
            BaseBindingAdapterKt.setRefreshLayout(this.mboundView1, loadFinished, mCallbackRefresh, mCallbackLoadMore);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // A null photo (no vm, no user or no photo) is passed unchanged, with both extra
            // arguments null.
            BaseBindingAdapterKt.setImageUrl(this.mboundView2, photo, null, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.mboundView3.setText(storeName);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Each figure carries the arrow of its comparison; without a report all three clear.
            this.mboundView4.setText(brandSale != null ? brandSale.getSalesAmountSame() : null);
            // statusIcon turns each comparison's symbol into the value for setDrawableResStart;
            // the pairs are the amount-same figure with its symbol, period-in-same with its
            // symbol, and amount-ring with getSalesAmountSymbol.
            BaseBindingAdapterKt.setDrawableResStart(this.mboundView4, brandSale != null ? BrandAdapter.statusIcon(brandSale.getSalesAmountSameSymbol()) : null);
            this.mboundView5.setText(brandSale != null ? brandSale.getPeriodInSame() : null);
            BaseBindingAdapterKt.setDrawableResStart(this.mboundView5, brandSale != null ? BrandAdapter.statusIcon(brandSale.getPeriodInSameSymbol()) : null);
            this.mboundView6.setText(brandSale != null ? brandSale.getSalesAmountRing() : null);
            BaseBindingAdapterKt.setDrawableResStart(this.mboundView6, brandSale != null ? BrandAdapter.statusIcon(brandSale.getSalesAmountSymbol()) : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            BaseBindingAdapterKt.setRVDataList(this.mboundView7, brandSaleList, brandAdapter, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            BaseBindingAdapterKt.setRVDataList(this.mboundView8, activityList, activityAdapter, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // GONE rather than INVISIBLE, so the text takes no space while there are activities;
            // it also stays gone with no vm, because activityEmpty defaults to false.
            this.mboundView9.setVisibility(activityEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void _internalCallbackOnLoadMore(int sourceId, RefreshLayout callbackArg_0) {
        HomeQJVm vm = mHomeQjVm;
        if (vm != null) {
            // The vm is read at call time, so events before a vm is set are dropped and a later vm
            // receives them.
            vm.loadMoreActivityList();
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId, RefreshLayout callbackArg_0) {
        HomeQJVm vm = mHomeQjVm;
        if (vm != null) {
            vm.reload();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        HomeQJVm vm = mHomeQjVm;
        if (vm != null) {
            vm.onScanClick();
        }
    }
}
