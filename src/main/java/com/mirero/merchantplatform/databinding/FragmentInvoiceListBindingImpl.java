/*
 * Binds an InvoiceListVm to fragment_invoice_list, which has a refresh layout at the root and a
 * FrameLayout holding an empty-state include and a RecyclerView. Setting the model, or a change in
 * loadFinish, showEmpty or dataList, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then re-reads and re-observes only the dirty fields and updates the matching
 * view. The refresh and load-more wrappers call the model's onRefresh and onLoadMore, and only do
 * so while a model is set.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInvoiceListBindingImpl extends FragmentInvoiceListBinding implements com.mirero.merchantplatform.generated.callback.OnRefreshListener.Listener, com.mirero.merchantplatform.generated.callback.OnLoadMoreListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots. The FrameLayout in slot 1 includes include_empty_layout, whose
        // binding lands in slot 3. No views are looked up by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_empty_layout"},
            new int[] {3},
            new int[] {com.mirero.merchantplatform.R.layout.include_empty_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback12;
    private final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mCallback11;

    public FragmentInvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are watched: loadFinish, showEmpty and dataList. No views are
        // passed to the base class, so every bound view is held in a field here.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.mirero.merchantplatform.databinding.IncludeEmptyLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.mirero.merchantplatform.generated.callback.OnRefreshListener(this, 2);
        mCallback11 = new com.mirero.merchantplatform.generated.callback.OnLoadMoreListener(this, 1);
        // Sets the initial-bind bit so that the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit is part of every mask in executeBindings (0x1f, 0x19, 0x1a and
                // 0x1c), so on its own it forces a full update.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // There is work pending if this binding has any dirty bit, or if the included empty layout
        // reports pending work.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the InvoiceVm variable, which matches notifyPropertyChanged below. Other
        // ids return false.
        if (20 == variableId) {
            setInvoiceVm((com.mirero.merchantplatform.business.mine.vm.InvoiceListVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvoiceVm(@Nullable com.mirero.merchantplatform.business.mine.vm.InvoiceListVm InvoiceVm) {
        this.mInvoiceVm = InvoiceVm;
        synchronized(this) {
            // Bit 0x8 marks a replaced model. Every field mask contains it, so all three fields
            // are re-read and re-observed on the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number equals the bit position: slot 0 is loadFinish (0x1), slot 1 showEmpty
        // (0x2) and slot 2 dataList (0x4). An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInvoiceVmLoadFinish((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInvoiceVmShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInvoiceVmDataList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.InvoiceBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvoiceVmLoadFinish(androidx.databinding.ObservableBoolean InvoiceVmLoadFinish, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Other property ids leave the
        // flags unchanged.
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceVmShowEmpty(androidx.databinding.ObservableBoolean InvoiceVmShowEmpty, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceVmDataList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.InvoiceBean> InvoiceVmDataList, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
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
        // The flags are taken and cleared under the lock, so a change during this pass sets a new
        // bit and causes another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean invoiceVmLoadFinishGet = false;
        com.mirero.merchantplatform.business.mine.adapter.InvoiceListAdapter invoiceVmDataAdapter = null;
        com.mirero.merchantplatform.business.mine.vm.InvoiceListVm invoiceVm = mInvoiceVm;
        androidx.databinding.ObservableBoolean invoiceVmLoadFinish = null;
        androidx.databinding.ObservableBoolean invoiceVmShowEmpty = null;
        boolean invoiceVmShowEmptyGet = false;
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.mine.entity.InvoiceBean> invoiceVmDataList = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the loadFinish, model and initial bits. For example, a change to loadFinish
            // alone gives flags of 0x1, so only this read and the refresh-layout update run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (invoiceVm != null) {
                        // read InvoiceVm.loadFinish
                        invoiceVmLoadFinish = invoiceVm.getLoadFinish();
                    }
                    // Re-points slot 0 at the current model's loadFinish, passing null when there
                    // is no model.
                    updateRegistration(0, invoiceVmLoadFinish);


                    if (invoiceVmLoadFinish != null) {
                        // read InvoiceVm.loadFinish.get()
                        invoiceVmLoadFinishGet = invoiceVmLoadFinish.get();
                    }
            }
            // 0x1c is the dataList, model and initial bits. The adapter is read here but not
            // observed, so a new adapter is picked up only on a list change, a model swap or full
            // invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (invoiceVm != null) {
                        // read InvoiceVm.dataAdapter
                        invoiceVmDataAdapter = invoiceVm.getDataAdapter();
                        // read InvoiceVm.dataList
                        invoiceVmDataList = invoiceVm.getDataList();
                    }
                    updateRegistration(2, invoiceVmDataList);
            }
            // 0x1a is the showEmpty, model and initial bits. With no model, the empty layout
            // receives false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (invoiceVm != null) {
                        // read InvoiceVm.showEmpty
                        invoiceVmShowEmpty = invoiceVm.getShowEmpty();
                    }
                    updateRegistration(1, invoiceVmShowEmpty);


                    if (invoiceVmShowEmpty != null) {
                        // read InvoiceVm.showEmpty.get()
                        invoiceVmShowEmptyGet = invoiceVmShowEmpty.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The root refresh layout receives the loadFinish state and both wrappers, with
            // refresh first and load-more second.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setRefreshLayout(this.mboundView0, invoiceVmLoadFinishGet, this.mCallback12, this.mCallback11);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Shows or hides the included empty-state layout.
            this.mboundView11.setShow(invoiceVmShowEmptyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The list and adapter are handed to the RecyclerView together through the app's
            // setDataList adapter.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.mboundView2, invoiceVmDataList, invoiceVmDataAdapter);
        }
        // The included empty layout runs its own pending bindings after this binding has updated
        // it.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // invoiceVm != null
        boolean invoiceVmJavaLangObjectNull = false;
        // invoiceVm
        com.mirero.merchantplatform.business.mine.vm.InvoiceListVm invoiceVm = mInvoiceVm;


        // The model is read once, and a refresh while no model is set does nothing.
        invoiceVmJavaLangObjectNull = (invoiceVm) != (null);
        if (invoiceVmJavaLangObjectNull) {




            invoiceVm.onRefresh();
        }
    }
    public final void _internalCallbackOnLoadMore(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        // invoiceVm != null
        boolean invoiceVmJavaLangObjectNull = false;
        // invoiceVm
        com.mirero.merchantplatform.business.mine.vm.InvoiceListVm invoiceVm = mInvoiceVm;


        // A load-more gesture while no model is set does nothing.
        invoiceVmJavaLangObjectNull = (invoiceVm) != (null);
        if (invoiceVmJavaLangObjectNull) {




            invoiceVm.onLoadMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invoiceVm.loadFinish
        flag 1 (0x2L): invoiceVm.showEmpty
        flag 2 (0x4L): invoiceVm.dataList
        flag 3 (0x8L): invoiceVm
        flag 4 (0x10L): null
    flag mapping end*/
}
