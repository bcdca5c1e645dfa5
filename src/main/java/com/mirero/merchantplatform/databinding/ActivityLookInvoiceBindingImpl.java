/*
 * Binds the invoice list screen to an InvoiceListVm. A title bar include gets a constant title, an
 * empty-state include is shown from showEmpty, a RecyclerView is filled from dataInvoiceList
 * through the view model's adapter, and srlHome is driven by loadFinish with refresh and load-more
 * callbacks. Setters and observable handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only views whose masks
 * match. Bit 0x10 forces a full pass and is set by invalidateAll from the constructor. Both
 * includes are invalidated, checked and executed with this binding.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.BR;
import com.mirero.merchantplatform.R;

public class ActivityLookInvoiceBindingImpl extends ActivityLookInvoiceBinding implements com.mirero.merchantplatform.generated.callback.OnLoadMoreListener.Listener, com.mirero.merchantplatform.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root LinearLayout in slot 0 includes the title bar bound into
        // slot 4, and the FrameLayout in slot 2 includes the empty layout bound into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {4},
            new int[] {R.layout.base_title_bar_layout});
        sIncludes.setIncludes(2, 
            new String[] {"include_empty_layout"},
            new int[] {5},
            new int[] {R.layout.include_empty_layout});
        // No view is reached only by resource id; every view used here comes through tags or
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @Nullable
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView01;
    @Nullable
    private final com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding mboundView21;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    // variables
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mCallback72;
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback73;

    public ActivityLookInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLookInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots match the cases in onFieldChange; slot 1 of the bindings
        // array is srlHome, handed to the base constructor.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView01 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView21 = (com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        // Slot 3 is the RecyclerView the invoice list is bound into.
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.srlHome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.mirero.merchantplatform.generated.callback.OnLoadMoreListener(this, 1);
        mCallback73 = new com.mirero.merchantplatform.generated.callback.OnRefreshListener(this, 2);
        // invalidateAll comes last so the first rebind sees every view field and both callbacks
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones start value is replaced by just 0x10, which every mask in
                // executeBindings includes, so the first pass updates everything once.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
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
        // Pending work in either include counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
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
        // 20 is the variable id for invoiceVm, also sent by notifyPropertyChanged in setInvoiceVm;
        // other ids return false.
        if (20 == variableId) {
            setInvoiceVm((com.mirero.merchantplatform.business.mine.vm.InvoiceListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInvoiceVm(@Nullable com.mirero.merchantplatform.business.mine.vm.InvoiceListVm InvoiceVm) {
        this.mInvoiceVm = InvoiceVm;
        synchronized(this) {
            // 0x8 lies in the masks 0x19, 0x1a and 0x1c, so a new view model rereads all three
            // observables, while the constant title, which needs 0x10, is not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner so their lifecycle-aware data follows this screen.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings; a handler returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInvoiceVmShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInvoiceVmDataInvoiceList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.InvoiceBean>) object, fieldId);
            case 2 :
                return onChangeInvoiceVmLoadFinish((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvoiceVmShowEmpty(androidx.databinding.ObservableBoolean InvoiceVmShowEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceVmDataInvoiceList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.InvoiceBean> InvoiceVmDataInvoiceList, int fieldId) {
        // Only notifications carrying BR._all set bit 0x2, which leads to the list and adapter
        // being rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceVmLoadFinish(androidx.databinding.ObservableBoolean InvoiceVmLoadFinish, int fieldId) {
        // Example: loadFinish.set(true) leaves the flags at 0x4; 0x4 & 0x19 and 0x4 & 0x1a are
        // zero while 0x4 & 0x1c is not, so the next pass only reruns setRefreshLayout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes during the pass set bits
            // for a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.InvoiceBean> invoiceVmDataInvoiceList = null;
        boolean invoiceVmShowEmptyGet = false;
        androidx.databinding.ObservableBoolean invoiceVmLoadFinish = null;
        androidx.databinding.ObservableBoolean invoiceVmShowEmpty = null;
        boolean invoiceVmLoadFinishGet = false;
        com.mirero.merchantplatform.business.mine.vm.InvoiceListVm invoiceVm = mInvoiceVm;
        com.mirero.merchantplatform.business.mine.adapter.InvoiceListAdapter invoiceVmDataInvoiceAdapter = null;

        // 0x1f covers every flag, so this check passes whenever any bit is set; each inner mask
        // narrows the reads to one observable.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (invoiceVm != null) {
                        // read invoiceVm.showEmpty
                        invoiceVmShowEmpty = invoiceVm.getShowEmpty();
                    }
                    // Registering even when the view model is null keeps slot 0 tied to whichever
                    // showEmpty object is current.
                    updateRegistration(0, invoiceVmShowEmpty);


                    if (invoiceVmShowEmpty != null) {
                        // read invoiceVm.showEmpty.get()
                        invoiceVmShowEmptyGet = invoiceVmShowEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (invoiceVm != null) {
                        // read invoiceVm.dataInvoiceList
                        invoiceVmDataInvoiceList = invoiceVm.getDataInvoiceList();
                        // read invoiceVm.dataInvoiceAdapter
                        invoiceVmDataInvoiceAdapter = invoiceVm.getDataInvoiceAdapter();
                    }
                    // Only the list is observed; the adapter is read with it, so a different
                    // adapter object is picked up only when the view model or list changes or on a
                    // full pass.
                    updateRegistration(1, invoiceVmDataInvoiceList);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (invoiceVm != null) {
                        // read invoiceVm.loadFinish
                        invoiceVmLoadFinish = invoiceVm.getLoadFinish();
                    }
                    updateRegistration(2, invoiceVmLoadFinish);


                    if (invoiceVmLoadFinish != null) {
                        // read invoiceVm.loadFinish.get()
                        invoiceVmLoadFinishGet = invoiceVmLoadFinish.get();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The title is constant, so it is set only on the full-refresh pass.
            this.mboundView01.setTitle("查看发票");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Without a view model or observable, showEmpty reads as false and that value is still
            // applied.
            this.mboundView21.setShow(invoiceVmShowEmptyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setDataList receives the list and adapter together; both are null when no view model
            // is set.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.mboundView3, invoiceVmDataInvoiceList, invoiceVmDataInvoiceAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both callbacks are passed again whenever loadFinish or the view model changes. The
            // refresh wrapper has source id 2 and the load-more wrapper id 1, and each calls back
            // into the matching method below.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setRefreshLayout(this.srlHome, invoiceVmLoadFinishGet, (com.scwang.smart.refresh.layout.listener.OnRefreshListener) mCallback73, (com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) mCallback72);
        }
        // The includes are executed after this binding's own views on every pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // invoiceVm
        com.mirero.merchantplatform.business.mine.vm.InvoiceListVm invoiceVm = mInvoiceVm;
        // invoiceVm != null
        boolean invoiceVmJavaLangObjectNull = false;



        // Each listener type has a single wrapper, so sourceId is not checked; with no view model
        // the load-more event is ignored.
        invoiceVmJavaLangObjectNull = (invoiceVm) != (null);
        if (invoiceVmJavaLangObjectNull) {




            invoiceVm.onLoadMore();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // invoiceVm != null
        boolean invoiceVmJavaLangObjectNull = false;
        // invoiceVm
        com.mirero.merchantplatform.business.mine.vm.InvoiceListVm invoiceVm = mInvoiceVm;


        // A refresh with no view model set likewise does nothing.
        invoiceVmJavaLangObjectNull = (invoiceVm) != (null);
        if (invoiceVmJavaLangObjectNull) {


            invoiceVm.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoiceVm.showEmpty
        flag 1 (0x2L): invoiceVm.dataInvoiceList
        flag 2 (0x4L): invoiceVm.loadFinish
        flag 3 (0x8L): invoiceVm
        flag 4 (0x10L): null
    flag mapping end*/
}
