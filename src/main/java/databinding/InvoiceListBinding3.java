/*
 * Binds an invoice list screen made of a root LinearLayout with an included title bar, a
 * SmartRefreshLayout, a RecyclerView and a FrameLayout holding an included empty-state layout.
 * setVm stores an InvoiceListVm and marks flag 0x8. executeBindings then reads the vm's empty
 * flag, list, adapter and load-finished flag, and registers the three observables in slots 0 to 2
 * so their changes set flags 0x1, 0x2 and 0x4. It pushes those values to the views and child
 * bindings. Pull-to-refresh and load-more events return through two generated callbacks, which
 * call the vm's reload or loadNextPage.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mine.adapter.InvoiceAdapter;
import com.mirero.module_wicapp.generated.callback.OnLoadMoreListener;
import com.mirero.module_wicapp.generated.callback.OnRefreshListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mirero.module_common.R;
import com.mirero.module_common.api.model.InvoiceBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.business.mine.vm.InvoiceListVm;
import app.ui.PosterDataBinding;
import app.ui.TitleBarBaseBinding;

public class InvoiceListBinding3 extends InvoiceListBinding2 implements OnLoadMoreListener.Listener, OnRefreshListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mboundView2;
    /**
     * Both callbacks are built in the constructor with this binding as listener and ids 2 and 1,
     * then handed to setRefreshLayout; this class handles them in _internalCallbackOnRefresh and
     * _internalCallbackOnLoadMore.
     */
    @Nullable
    public final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback2;
    @Nullable
    public final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -0x0001L;
    @NonNull
    public final TitleBarBaseBinding titleBar;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final PosterDataBinding emptyLayout;
    @NonNull
    public final RecyclerView recyclerView;

    static {
        // Slot 0 includes base_title_bar_layout as slot 4, and slot 2 includes
        // include_empty_layout as slot 5; with no id table, the other slots are found by their
        // binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"base_title_bar_layout"}, new int[] {4}, new int[] { R.layout.base_title_bar_layout});
        sIncludes.setIncludes(2, new String[] {"include_empty_layout"}, new int[] {5}, new int[] { R.layout.include_empty_layout});
        sViewsWithIds = null;
    }
    public InvoiceListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InvoiceListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // localFieldCount 3 reserves registration slots 0 to 2 for the observables read in
        // executeBindings; bindings[1] goes to the superclass and is later used as refreshLayout.
        super(bindingComponent, root, 3, (SmartRefreshLayout) bindings[1]);
        this.titleBar = (TitleBarBaseBinding) bindings[4];
        // Marking each included binding as contained makes its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.emptyLayout = (PosterDataBinding) bindings[5];
        setContainedBinding(this.emptyLayout);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        mCallback1 = new OnLoadMoreListener(this, 1);
        mCallback2 = new OnRefreshListener(this, 2);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs them
        // too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask below contains 0x10, so a full invalidation reruns every branch,
            // including the subtitle, which nothing else updates; both included bindings are
            // invalidated as well.
            dirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the empty flag, 1 for the
        // list and 2 for the observable returned by getLoadFinished.
        switch (localFieldId) {
        case 0 :
            return onEmptyChanged((ObservableBoolean) object, fieldId);
        case 1 :
            return onInvoicesChanged((androidx.databinding.ObservableList) object, fieldId);
        case 2 :
            return onRefreshingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyChanged(ObservableBoolean Empty, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is scheduled for it.
        if (fieldId == com.mirero.module_wicapp.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInvoicesChanged(androidx.databinding.ObservableList<InvoiceBean> Invoices, int fieldId) {
        if (fieldId == com.mirero.module_wicapp.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRefreshingChanged(ObservableBoolean Refreshing, int fieldId) {
        if (fieldId == com.mirero.module_wicapp.BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing.
        if (com.mirero.module_wicapp.BR.vm == variableId) {
            setVm((InvoiceListVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setVm(@Nullable InvoiceListVm Vm) {
        this.invoiceListVm = Vm;
        // 0x8 is in the masks of all three vm-reading branches, so a new vm rereads and
        // reregisters everything. Example: from idle flags 0, setVm gives 0x8; 0x8 & 0x19, 0x8 &
        // 0x1a and 0x8 & 0x1c are all nonzero, while 0x8 & 0x10 is zero, so the subtitle is not
        // set again.
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.mirero.module_wicapp.BR.vm);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmSubtitle = "查看发票";
        // These defaults stand when the vm or an observable is null: the empty layout gets false,
        // the list and adapter get null, and the refresh layout gets false.
        androidx.databinding.ObservableList<InvoiceBean> vmViewedInvoices = null;
        boolean emptyStateValue = false;
        InvoiceListVm vm = this.invoiceListVm;
        boolean loadingFinishedValue = false;
        InvoiceAdapter vmViewListAdapter = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1, so this reruns on full invalidation, a new vm or a change
            // of the empty observable; a change of the list alone (0x2) skips it.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean vmEmptyState = null;
                if (vm != null) {
                    // read vm.emptyState
                    vmEmptyState = vm.getEmpty();
                }
                // Registering null when the vm is null drops the listener on any earlier
                // observable in slot 0.
                updateRegistration(0, vmEmptyState);
                if (vmEmptyState != null) {
                    // read vm.emptyState.get()
                    emptyStateValue = vmEmptyState.get();
                }
            }

            // 0x1a is 0x10, 0x8 and 0x2 combined. viewListAdapter is not observed and is reread
            // only when this list branch runs.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.viewedInvoices
                    vmViewedInvoices = vm.getViewList();
                    // read vm.viewListAdapter
                    vmViewListAdapter = vm.getViewListAdapter();
                }
                // Slot 1 listens to the list, so any mutation sets 0x2 and reruns setRVDataList.
                updateRegistration(1, vmViewedInvoices);
            }

            // 0x1c is 0x10, 0x8 and 0x4, so a load-finished change alone updates only the refresh
            // layout.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean vmLoadingFinished = null;
                if (vm != null) {
                    // read vm.loadingFinished
                    vmLoadingFinished = vm.getLoadFinished();
                }
                updateRegistration(2, vmLoadingFinished);
                if (vmLoadingFinished != null) {
                    // read vm.loadingFinished.get()
                    loadingFinishedValue = vmLoadingFinished.get();
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
                titleBar.setSubtitle(vmSubtitle);
        }

        if ((dirtyFlags & 0x19L) != 0) {
                emptyLayout.setPosterVisible(emptyStateValue);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
                BaseBindingAdapterKt.setRVDataList(recyclerView, vmViewedInvoices, vmViewListAdapter, false);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
                BaseBindingAdapterKt.setRefreshLayout(refreshLayout, loadingFinishedValue, mCallback2, mCallback1);
        }

        // The included bindings run after this binding's own setters, so the subtitle and poster
        // visibility set above are applied in the same pass.
        executeBindingsOn(titleBar);
        executeBindingsOn(emptyLayout);
    }
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        InvoiceListVm vm = invoiceListVm;



        // Does nothing while no vm is set; otherwise a load-more gesture asks it for the next
        // page. sourceId and the layout argument are not used.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.loadNextPage();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        InvoiceListVm vm = invoiceListVm;



        // Without a vm the pull is ignored; with one, reload is called.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.reload();
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.emptyState
        flag 1 (0x2L): vm.viewedInvoices
        flag 2 (0x4L): vm.loadingFinished
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
