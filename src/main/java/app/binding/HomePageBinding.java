/*
 * Binds the home page layout to a HomeVm. setVm and the nine observable callbacks each OR one bit
 * into dirtyFlags. executeBindings snapshots those bits, re-reads from the view model only the
 * groups that are dirty, and re-registers listeners for them. It then pushes the values into the
 * service views, both recycler views, the banner image and the refresh layout. Clicks and
 * pull-to-refresh return through the two _internalCallback methods, keyed by source id, and reach
 * the current view model only when one is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.api.model.ServiceToolBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.home.view.serviceicon.HomeCommonServiceView;
import com.mirero.module_wicapp.business.home.view.serviceicon.HomeStoreServiceView;
import com.mirero.module_wicapp.business.home.vm.HomeVm;

import servicetool.ServiceIconAdapter;
import servicetool.TopIconAdapter;
import servicebinding.CommonServiceBinder;
import servicebinding.StoreServiceBinder;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_wicapp.generated.callback.OnRefreshListener;
import app.ui.scroll.GridLayoutFactory;
import com.mirero.module_wicapp.BR;

public class HomePageBinding extends HomeBinding3  implements OnClickListener.Listener, OnRefreshListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsIdMap = new android.util.SparseIntArray();
    static {
        // Views 9 and 10 are found by id; indexes 0 to 8 come from binding tags in the layout.
        viewsIdMap.put(R.id.home_root_sc,9);
        viewsIdMap.put(R.id.home_root_ll,10);

    }
    @NonNull
    public final android.widget.LinearLayout serviceRootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final RecyclerView recyclerView3;
    /**
     * Created once in the constructor and attached to views only during a full bind, so their
     * source ids never change.
     */
    @Nullable
    public final android.view.View.OnClickListener imageClickListener;
    @Nullable
    public final android.view.View.OnClickListener moreClickListener;
    @Nullable
    public final android.view.View.OnClickListener titleClickListener;
    @Nullable
    public final com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener;
    @NonNull
    public final android.widget.ImageView backImage;
    /**
     * Bit map: 0x1 to 0x100 are local field ids 0 to 8 in order, 0x200 is the vm variable and
     * 0x400 is a full invalidation. It holds -1 until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;
    public HomePageBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // Size 11 covers indexes 0 to 10, including the two id-mapped views at 9 and 10.
        this(component, root, mapBindings(component, root, 11, includes, viewsIdMap));
    }
    public HomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
                , (HomeCommonServiceView) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (com.mirero.module_wicapp.business.home.view.MyScrollView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (RecyclerView) bindings[7]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (HomeStoreServiceView) bindings[6]
        );
        this.commonService.setTag(null);
        this.bannerImage.setTag(null);
        this.serviceRootLayout = (android.widget.LinearLayout) bindings[0];   // root
        this.serviceRootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[3];
        this.backImage.setTag(null);

        this.recyclerView3 = (RecyclerView) bindings[5];
        this.recyclerView3.setTag(null);

        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.storeService.setTag(null);
        setRootTag(root);

        // These source ids must match the cases in _internalCallbackOnClick: 1 is scan (banner image), 2 is
        // search (title), 3 is customer service (back image). Id 4 goes to onRefresh, which
        // ignores it.
        this.imageClickListener = new OnClickListener(this,3);
        this.moreClickListener = new OnClickListener(this,1);
        this.titleClickListener = new OnClickListener(this,2);
        this.refreshListener = new OnRefreshListener(this,4);

        // Must run after the listeners are created, since the first bind attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((HomeVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 0x400 alone rather than OR-ing it in. Every mask includes 0x400, so the next
            // pass still redoes everything. It is also the only bit that attaches the listeners
            // and sets the fixed border and layout manager.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServiceObservable((ObservableList<ServiceToolBean>) object, fieldId);
            case 1 :
                return onChangeStringField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBannerList((ObservableList<ServiceToolBean>) object, fieldId);
            case 4 :
                return onChangeIntField((ObservableInt) object, fieldId);
            case 5 :
                return onChangeServiceList((ObservableList<ServiceToolBean>) object, fieldId);
            case 6 :
                return onChangeTitleString((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeLayoutManager((ObservableField<GridLayoutManager>) object, fieldId);
            case 8 :
                return onChangeServiceItems((ObservableList<ServiceToolBean>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 4, the service list visibility. Only a whole-object change (BR._all) marks bit 0x10;
     * any other field id returns false and triggers no rebind.
     */
    public final boolean onChangeIntField(ObservableInt Field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the store name field; sets 0x2, which feeds the store service binder.
     */
    public final boolean onChangeStringField(ObservableField<String> ObservableFieldString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, the hot services list; sets 0x1, which re-feeds recyclerView3.
     */
    public final boolean onChangeServiceObservable(ObservableList<ServiceToolBean> localObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the store type title; sets 0x40, which re-runs the common service binder.
     */
    public final boolean onChangeTitleString(ObservableField<String> ObservableStringField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the hot layout manager field; sets 0x80, which resets recyclerView3's layout
     * manager.
     */
    public final boolean onChangeLayoutManager(ObservableField<GridLayoutManager> ObservableLayoutManagerField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the data loaded flag; sets 0x4, which updates the refresh layout.
     */
    public final boolean onChangeLoadingFlag(ObservableBoolean ObservableBooleanField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the default services list; sets 0x8, which re-feeds recyclerView.
     */
    public final boolean onChangeBannerList(ObservableList<ServiceToolBean> localObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the store services list; sets 0x20, a bit it shares with slot 1 in the store
     * binder's group.
     */
    public final boolean onChangeServiceList(ObservableList<ServiceToolBean> localObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the common services list; sets 0x100, a bit it shares with slot 6 in the common
     * binder's group.
     */
    public final boolean onChangeServiceItems(ObservableList<ServiceToolBean> localObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                HomeVm viewModel = vm;
                // localize variables for thread safety
                boolean vmNotNull = (viewModel != null);
                if (vmNotNull) {
                    viewModel.onScanClick();
                }
                break;
            }
            case 2: {
                HomeVm viewModel = vm;
                // localize variables for thread safety
                boolean vmNotNull = (viewModel != null);
                if (vmNotNull) {
                    viewModel.onSearchClick();
                }
                break;
            }
            case 3: {
                HomeVm viewModel = vm;
                // localize variables for thread safety
                boolean vmNotNull = (viewModel != null);
                if (vmNotNull) {
                    viewModel.openCustomerService();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        HomeVm viewModel = vm;
        boolean vmNotNull = viewModel != null;
        if (vmNotNull) {
            viewModel.refreshPage();
        }
    }

    /**
     * Executes the data bindings.
     */
    @Override
    public void executeBindings() {
        // Takes a snapshot and clears it under the lock, then binds outside it, so a change raised
        // while binding sets bits for the next pass.
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }

        // Read once so every group in this pass sees the same view model, even if setVm runs
        // meanwhile.
        HomeVm vm = this.vm;
        ObservableBoolean vmDataLoaded = null;
        GridLayoutManager layoutManager = null;
        ObservableList<ServiceToolBean> vmServiceHotServices = null;
        ObservableField<String> vmStoreName = null;
        androidx.databinding.ObservableArrayList<ServiceToolBean> vmServiceStoreServices = null;
        ObservableList<ServiceToolBean> vmServiceDefaultServices = null;
        androidx.databinding.ObservableArrayList<ServiceToolBean> vmServiceCommonServices = null;
        boolean vmBooleanDataLoaded = false;
        kotlin.jvm.functions.Function1<ServiceToolBean, kotlin.Unit> vmOnServiceClick = null;
        TopIconAdapter vmServiceServiceAdapter = null;
        ServiceIconAdapter vmServiceDefaultServiceAdapter = null;
        String vmStoreNameToString = null;
        int vmIntServiceListVisibility = 0;
        String vmStoreTypeTitleToString = null;
        // 0x7ff covers all eleven bits; each inner mask is one group's local-field bits plus 0x200
        // and 0x400.
        if ((dirtyFlagsLocal & 0x7ffL) != 0) {
            // 0x762 is the union of the store mask (0x622) and the common mask (0x740), so the
            // click callback is fetched whenever either service binder below will run.
            if ((dirtyFlagsLocal & 0x762L) != 0) {
                if (vm != null) {
                    vmOnServiceClick = vm.getOnServiceClick();
                }
            }
            if ((dirtyFlagsLocal & 0x601L) != 0) {
                if (vm != null) {
                    vmServiceHotServices = vm.getHotServices();
                    vmServiceServiceAdapter = vm.getServiceAdapter();
                }
                // Re-registering slot 0 moves the listener to the current list, or drops it when
                // the list is null.
                updateRegistration(0, vmServiceHotServices);
            }
            if ((dirtyFlagsLocal & 0x622L) != 0) {
                if (vm != null) {
                    vmStoreName = vm.getStoreName();
                    vmServiceStoreServices = vm.getStoreServices();
                }
                // Store name and store services form one group, so a change to either (0x2 or
                // 0x20) re-reads both and the binder always gets them as a pair.
                updateRegistration(1, vmStoreName);
                updateRegistration(5, vmServiceStoreServices);
                if (vmStoreName != null) {
                    vmStoreNameToString = vmStoreName.get();
                }
            }
            if ((dirtyFlagsLocal & 0x604L) != 0) {
                if (vm != null) {
                    vmDataLoaded = vm.getDataLoaded();
                }
                updateRegistration(2, vmDataLoaded);
                if (vmDataLoaded != null) {
                    // With a null view model or field the flag stays false and is still pushed to
                    // the refresh layout.
                    vmBooleanDataLoaded = vmDataLoaded.get();
                }
            }
            if ((dirtyFlagsLocal & 0x608L) != 0) {
                if (vm != null) {
                    vmServiceDefaultServices = vm.getDefaultServices();
                    vmServiceDefaultServiceAdapter = vm.getDefaultServiceAdapter();
                }
                updateRegistration(3, vmServiceDefaultServices);
            }
            if ((dirtyFlagsLocal & 0x610L) != 0) {
                ObservableInt vmServiceListVisibility = null;
                if (vm != null) {
                    vmServiceListVisibility = vm.getServiceListVisibility();
                }
                updateRegistration(4, vmServiceListVisibility);
                if (vmServiceListVisibility != null) {
                    // Stays 0 without a view model or field; 0 is View.VISIBLE, so the banner
                    // image is then shown.
                    vmIntServiceListVisibility = vmServiceListVisibility.get();
                }
            }
            if ((dirtyFlagsLocal & 0x740L) != 0) {
                ObservableField<String> ObservableFieldTitle = null;
                if (vm != null) {
                    ObservableFieldTitle = vm.getStoreTypeTitle();
                    // Common services are fetched in the title's group, so bit 0x40 and bit 0x100
                    // each re-read both the title and the list.
                    vmServiceCommonServices = vm.getCommonServices();
                }
                updateRegistration(6, ObservableFieldTitle);
                updateRegistration(8, vmServiceCommonServices);
                if (ObservableFieldTitle != null) {
                    vmStoreTypeTitleToString = ObservableFieldTitle.get();
                }
            }
            if ((dirtyFlagsLocal & 0x680L) != 0) {
                ObservableField<GridLayoutManager> hotLayoutManagerObservableField = null;
                if (vm != null) {
                    hotLayoutManagerObservableField = vm.getHotLayoutManager();
                }
                updateRegistration(7, hotLayoutManagerObservableField);
                if (hotLayoutManagerObservableField != null) {
                    layoutManager = hotLayoutManagerObservableField.get();
                }
            }
        }
        if ((dirtyFlagsLocal & 0x740L) != 0) {
            CommonServiceBinder.bindCommonServices(this.commonService, vmServiceCommonServices, vmOnServiceClick, vmStoreTypeTitleToString);
        }
        if ((dirtyFlagsLocal & 0x400L) != 0) {                  // 注册事件
            this.bannerImage.setOnClickListener(moreClickListener);
            this.titleText.setOnClickListener(titleClickListener);
            BaseBindingAdapterKt.setBorderShape(this.titleText, 16.0F, 0, null, null, null, null);
            this.backImage.setOnClickListener(imageClickListener);

            // Set only on a full invalidation, so recyclerView keeps one layout manager after the
            // first bind, while recyclerView3 takes its manager from the view model.
            this.recyclerView.setLayoutManager(GridLayoutFactory.create(5));
            BaseBindingAdapterKt.setBorderShape(this.recyclerView,12.0F, 0, null, null, null, null);
            BaseBindingAdapterKt.setRVItemDecoration(this.recyclerView,0,12,0);
        }
        if ((dirtyFlagsLocal & 0x610L) != 0) {
            // Passed straight to setVisibility, so the view model's int must be one of the View
            // visibility constants.
            this.bannerImage.setVisibility(vmIntServiceListVisibility);
        }
        if ((dirtyFlagsLocal & 0x680L) != 0) {
            this.recyclerView3.setLayoutManager(layoutManager);
        }
        if ((dirtyFlagsLocal & 0x601L) != 0) {
            // recyclerView3 shows the hot services through the view model's service adapter; a
            // null list or adapter is passed on as is.
            BaseBindingAdapterKt.setRVDataList(this.recyclerView3, vmServiceHotServices, vmServiceServiceAdapter, false);
        }
        if ((dirtyFlagsLocal & 0x608L) != 0) {
            BaseBindingAdapterKt.setRVDataList(this.recyclerView, vmServiceDefaultServices, vmServiceDefaultServiceAdapter, false);
        }
        if ((dirtyFlagsLocal & 0x604L) != 0) {

            // Runs on the data loaded bit, the vm bit or a full invalidation, and passes the same
            // listener instance each time.
            BaseBindingAdapterKt.setRefreshLayout(this.refreshLayout,vmBooleanDataLoaded, refreshListener,null);


        }
        if ((dirtyFlagsLocal & 0x622L) != 0) {
            // Receives the store name string already read from its field, so the binder never sees
            // the observable itself.
            StoreServiceBinder.bindStoreServices(this.storeService, vmServiceStoreServices, vmOnServiceClick, vmStoreNameToString);
        }
    }

}
