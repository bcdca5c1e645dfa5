/*
 * Keeps a refresh layout, an invoice RecyclerView and an included empty-state binding in step with
 * an InvoiceListVm. Changes arrive through setVm or through listeners on the vm's two
 * ObservableBooleans and its list, and each only sets a dirty bit and asks for a rebind.
 * executeBindings then snapshots and clears the bits, re-reads only the affected vm members,
 * re-registers the observables and writes to the views. Refresh and load-more events come back
 * through the two callback methods, which forward to the vm when one is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mirero.module_common.R;
import com.mirero.module_common.api.model.InvoiceBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.business.mine.vm.InvoiceListVm;

import mine.adapter.InvoiceAdapter;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnLoadMoreListener;
import com.mirero.module_wicapp.generated.callback.OnRefreshListener;
import app.ui.PosterDataBinding;

/**
 * Binds an InvoiceListVm to a refresh layout, a list and an included empty layout. Bits: 0x1
 * loading status, 0x2 empty status, 0x4 invoice list, 0x8 vm, 0x10 set by invalidateAll().
 */
public class InvoiceListBinding extends InvoiceListBindingBase implements OnRefreshListener.Listener, OnLoadMoreListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Four slots in all: the view at slot 1 includes include_empty_layout into slot 3.
        // viewsWithIds is null, so no slot is located by id.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(1, new String[]{"include_empty_layout"}, new int[]{3}, new int[]{R.layout.include_empty_layout});
        viewsWithIds = null;
    }

    public final SmartRefreshLayout refreshLayout;
    public final FrameLayout container;
    public final PosterDataBinding emptyLayout;
    public final RecyclerView recyclerView;
    /**
     * refreshCallback is built with id 1 and passed last to setRefreshLayout; loadMoreCallback is
     * built with id 2 and passed third.
     */
    public final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener refreshCallback;
    public final com.scwang.smart.refresh.layout.listener.OnRefreshListener loadMoreCallback;

    // bit flags of the bindings that still have to be evaluated
    public long dirtyFlags;

    public InvoiceListBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the four slots and hands them to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public InvoiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three cases in onFieldChange().
        super(bindingComponent, root, 3);
        // Every bit stays set until invalidateAll() at the end narrows them to 0x10.
        this.dirtyFlags = -1L;
        this.refreshLayout = (SmartRefreshLayout) bindings[0];
        this.refreshLayout.setTag(null);
        this.container = (FrameLayout) bindings[1];
        this.container.setTag(null);
        this.emptyLayout = (PosterDataBinding) bindings[3];
        // Registers the included empty layout as a child binding, which hasPendingBindings() and
        // invalidateAll() also consult.
        setContainedBinding(this.emptyLayout);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.refreshCallback = new OnLoadMoreListener(this, 1);
        this.loadMoreCallback = new OnRefreshListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is asked outside the lock, only after this binding's own bits are found clear.
        return this.emptyLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, and every mask in executeBindings() includes it.
            this.dirtyFlags = 16L;
        }
        // Invalidating the child too means the next pass rewrites its views, which
        // executeBindingsOn flushes at the end.
        this.emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the first argument used when each observable is read in executeBindings(): 0 loading, 1
        // empty, 2 invoice list.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeInvoiceList((androidx.databinding.ObservableList<InvoiceBean>) object, fieldId);
        }
        // Ids other than 0 to 2 are left unhandled.
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnLoadMore(int sourceId, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // sourceId and refreshLayout are not read, and the event is dropped while mVm is null.
        InvoiceListVm vm_ = this.mVm;
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm_ != null) ? true :false;
        if (vmJavaLangObjectNull) {
            vm_.loadNextPage();
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Forwards to reload(), and likewise does nothing without a vm.
        InvoiceListVm vm_ = this.mVm;
        boolean vmJavaLangObjectNull = false;
        vmJavaLangObjectNull = (vm_ != null) ? true :false;
        if (vmJavaLangObjectNull) {
            vm_.reload();
        }
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        // Only BR.invoiceListVm is accepted; null clears the vm, and the next pass binds null
        // values.
        if (BR.invoiceListVm == localFieldId) {
            setVm((InvoiceListVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Only BR._all marks the field dirty. Any other field id is ignored and reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        } else {
            return false;
        }
    }
    /**
     * Sets 0x2; mask 0x1a then updates the empty poster.
     */
    public final boolean onChangeEmpty(androidx.databinding.ObservableBoolean Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        } else {
            return false;
        }
    }
    /**
     * Sets 0x4; mask 0x1c then re-reads the adapter and the list.
     */
    public final boolean onChangeInvoiceList(androidx.databinding.ObservableList<InvoiceBean> InvoiceList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        } else {
            return false;
        }
    }

    public void setVm(InvoiceListVm vm) {
        // Bit 0x8 is in all three inner masks (0x19, 0x1a, 0x1c), so a new vm re-reads everything.
        this.mVm = vm;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.invoiceListVm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared under the lock, so changes during this pass schedule
            // a further one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loadingGet = false;
        boolean emptyGet = false;
        InvoiceListVm vm_ = this.mVm;
        androidx.databinding.ObservableBoolean emptyEmptyStatus = null;
        androidx.databinding.ObservableBoolean loadingLoadingStatus = null;
        InvoiceAdapter vmListAdapterObject = null;
        androidx.databinding.ObservableList<InvoiceBean> vmInvoicesPagedInvoices = null;

        // 0x1f covers every bit, so with none set no vm member is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: set by invalidateAll(), a new vm, or a loading status change.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read vm.loadingStatus
                    emptyEmptyStatus = (vm_ != null) ? vm_.getLoadFinished() : null;
                    // Local field 0 now watches the vm's getLoadFinished() observable, whose value
                    // reaches setRefreshLayout as loadingGet.
                    updateRegistration(0, emptyEmptyStatus);


                // A null vm or observable leaves loadingGet false.
                if (emptyEmptyStatus != null) {
                    // read vm.loadingStatus.get()
                    loadingGet = emptyEmptyStatus.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read vm.emptyStatus
                    loadingLoadingStatus = (vm_ != null) ? vm_.getEmpty() : null;
                    // Local field 1 watches getEmpty(); its value becomes emptyGet, which drives
                    // the empty poster.
                    updateRegistration(1, loadingLoadingStatus);


                if (loadingLoadingStatus != null) {
                    // read vm.emptyStatus.get()
                    emptyGet = loadingLoadingStatus.get();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4. Example: a change in the list alone leaves 0x4, so only the
            // adapter and list are re-read and only setRVDataList runs below.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read vm.listAdapter
                    vmListAdapterObject = (vm_ != null) ? vm_.getListAdapter() : null;
                    // read vm.pagedInvoices
                    vmInvoicesPagedInvoices = (vm_ != null) ? vm_.getList() : null;
                    // The adapter is not observed; only the list is registered, under id 2.
                    updateRegistration(2, vmInvoicesPagedInvoices);

            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // loadMoreCallback is passed third and refreshCallback last.
            BaseBindingAdapterKt.setRefreshLayout(this.refreshLayout, loadingGet, this.loadMoreCallback, this.refreshCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyLayout.setPosterVisible(emptyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null vm, both the list and the adapter passed here are null.
            BaseBindingAdapterKt.setRVDataList(this.recyclerView, vmInvoicesPagedInvoices, vmListAdapterObject, false);
        }
        // Runs the included empty layout's pending bindings in this pass, after setPosterVisible
        // above.
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }
}
