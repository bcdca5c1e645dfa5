/*
 * Concrete binding for view_qjhome_data that shows three figures from HomeQJVm's observable
 * reportQJBrandBean and feeds storeDataList and storeDataAdapter into the RecyclerView. It also
 * sends clicks on mboundView1 to the view model. Four dirty bits stand for the bean, the list, the
 * view model and a full rebind. The two observable callbacks, setHomeQJVm and invalidateAll each
 * set one of them. executeBindings clears the mask and splits its work with masks 0xd and 0xe, so
 * a list change refreshes only the RecyclerView and a bean change refreshes only the text views.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public class ViewQjhomeDataBindingImpl extends ViewQjhomeDataBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three id-only views get fixed slots 6 to 8. The other views are found by their
        // binding tags in slots 0 to 5.
        sViewsWithIds.put(R.id.tv_data_12, 6);
        sViewsWithIds.put(R.id.tv_data_22, 7);
        sViewsWithIds.put(R.id.tv_data_32, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.mirero.merchantplatform.common.widget.BEBASFontTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ViewQjhomeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots in total: tagged views in 0 to 5 and id-only views in 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewQjhomeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for reportQJBrandBean and 1 for storeDataList, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.mirero.merchantplatform.common.widget.BEBASFontTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.mirero.merchantplatform.common.widget.BEBASFontTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.mirero.merchantplatform.common.widget.BEBASFontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvStoreData.setTag(null);
        this.tvData21.setTag(null);
        this.tvData31.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it alone passes every mask in executeBindings
                // (0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 18 is the same id that setHomeQJVm passes to notifyPropertyChanged. Any other id returns
        // false.
        if (18 == variableId) {
            setHomeQJVm((com.mirero.merchantplatform.business.home.vm.HomeQJVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeQJVm(@Nullable com.mirero.merchantplatform.business.home.vm.HomeQJVm HomeQJVm) {
        this.mHomeQJVm = HomeQJVm;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model re-reads the bean and the list.
            // It is not in 0x8, so the listener and the layout manager are not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the bean field and case 1 the store list. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeQJVmReportQJBrandBean((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.home.entity.ReportQJBrandBean>) object, fieldId);
            case 1 :
                return onChangeHomeQJVmStoreDataList((androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.home.entity.ReportBrandBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeQJVmReportQJBrandBean(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.home.entity.ReportQJBrandBean> HomeQJVmReportQJBrandBean, int fieldId) {
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeQJVmStoreDataList(androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.home.entity.ReportBrandBean> HomeQJVmStoreDataList, int fieldId) {
        // A list notification with id BR._all sets 0x2, which reaches only the 0xe block. The
        // adapter and list are re-read and setDataList runs again, while the text views keep their
        // values.
        if (fieldId == com.mirero.merchantplatform.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask together means that changes arriving during binding
            // mark new bits for a later pass.
            mDirtyFlags = 0;
        }
        com.mirero.merchantplatform.business.home.vm.HomeQJVm homeQJVm = mHomeQJVm;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.home.entity.ReportQJBrandBean> homeQJVmReportQJBrandBean = null;
        com.mirero.merchantplatform.business.home.entity.ReportQJBrandBean homeQJVmReportQJBrandBeanGet = null;
        java.lang.String homeQJVmReportQJBrandBeanPeriodInSame = null;
        java.lang.String homeQJVmReportQJBrandBeanSalesAmountSame = null;
        java.lang.String homeQJVmReportQJBrandBeanPeriodInSameSymbol = null;
        java.lang.String homeQJVmReportQJBrandBeanSalesAmountRing = null;
        java.lang.String homeQJVmReportQJBrandBeanSalesAmountSameSymbol = null;
        java.lang.String homeQJVmReportQJBrandBeanSalesAmountSymbol = null;
        java.lang.Integer periodInSameStatusResId = null;
        java.lang.Integer salesAmountSameStatusResId = null;
        java.lang.Integer salesAmountStatusResId = null;
        androidx.databinding.ObservableArrayList<com.mirero.merchantplatform.business.home.entity.ReportBrandBean> homeQJVmStoreDataList = null;
        com.mirero.merchantplatform.business.home.adapter.QJStoreDataAdapter homeQJVmStoreDataAdapter = null;

        // 0xf matches any bit, and the two inner masks split the reads.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = bean (0x1) + view model (0x4) + full (0x8). A change to the list alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (homeQJVm != null) {
                        // read homeQJVm.reportQJBrandBean
                        homeQJVmReportQJBrandBean = homeQJVm.getReportQJBrandBean();
                    }
                    // Registered even when null, so a field from an earlier view model stops
                    // reporting to slot 0.
                    updateRegistration(0, homeQJVmReportQJBrandBean);


                    if (homeQJVmReportQJBrandBean != null) {
                        // read homeQJVm.reportQJBrandBean.get()
                        homeQJVmReportQJBrandBeanGet = homeQJVmReportQJBrandBean.get();
                    }


                    if (homeQJVmReportQJBrandBeanGet != null) {
                        // read homeQJVm.reportQJBrandBean.get().periodInSame
                        homeQJVmReportQJBrandBeanPeriodInSame = homeQJVmReportQJBrandBeanGet.getPeriodInSame();
                        // read homeQJVm.reportQJBrandBean.get().salesAmountSame
                        homeQJVmReportQJBrandBeanSalesAmountSame = homeQJVmReportQJBrandBeanGet.getSalesAmountSame();
                        // read homeQJVm.reportQJBrandBean.get().periodInSameSymbol
                        homeQJVmReportQJBrandBeanPeriodInSameSymbol = homeQJVmReportQJBrandBeanGet.getPeriodInSameSymbol();
                        // read homeQJVm.reportQJBrandBean.get().salesAmountRing
                        homeQJVmReportQJBrandBeanSalesAmountRing = homeQJVmReportQJBrandBeanGet.getSalesAmountRing();
                        // read homeQJVm.reportQJBrandBean.get().salesAmountSameSymbol
                        homeQJVmReportQJBrandBeanSalesAmountSameSymbol = homeQJVmReportQJBrandBeanGet.getSalesAmountSameSymbol();
                        // read homeQJVm.reportQJBrandBean.get().salesAmountSymbol
                        homeQJVmReportQJBrandBeanSalesAmountSymbol = homeQJVmReportQJBrandBeanGet.getSalesAmountSymbol();
                    }
                // status icons are resolved even when no bean is set
                periodInSameStatusResId = com.mirero.merchantplatform.common.utils.SimpleUtilKt.getDataStatusResId(homeQJVmReportQJBrandBeanPeriodInSameSymbol);
                salesAmountSameStatusResId = com.mirero.merchantplatform.common.utils.SimpleUtilKt.getDataStatusResId(homeQJVmReportQJBrandBeanSalesAmountSameSymbol);
                salesAmountStatusResId = com.mirero.merchantplatform.common.utils.SimpleUtilKt.getDataStatusResId(homeQJVmReportQJBrandBeanSalesAmountSymbol);
            }
            // 0xe = list (0x2) + view model (0x4) + full (0x8). The adapter and the list are read
            // from the same view model in one step.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (homeQJVm != null) {
                        // read homeQJVm.storeDataAdapter
                        homeQJVmStoreDataAdapter = homeQJVm.getStoreDataAdapter();
                        // read homeQJVm.storeDataList
                        homeQJVmStoreDataList = homeQJVm.getStoreDataList();
                    }
                    // Only the list is observed. The adapter is read but never registered, so a
                    // change to the adapter alone starts no rebind.
                    updateRegistration(1, homeQJVmStoreDataList);
            }
        }

        // The listener and the horizontal layout manager are set only on full rebinds, so list
        // changes never create a new layout manager.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback18);
            this.rvStoreData.setLayoutManager(com.mirero.merchantplatform.common.widget.recyclerview.LayoutManagerFactory.horizontal());
        }
        // mboundView2 pairs salesAmountSame with the salesAmountSameSymbol icon. tvData21 pairs
        // periodInSame with periodInSameSymbol, and tvData31 pairs salesAmountRing with
        // salesAmountSymbol.
        if ((dirtyFlags & 0xdL) != 0) {

            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDrawableResStart(this.mboundView2, salesAmountSameStatusResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeQJVmReportQJBrandBeanSalesAmountSame);
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDrawableResStart(this.tvData21, periodInSameStatusResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData21, homeQJVmReportQJBrandBeanPeriodInSame);
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDrawableResStart(this.tvData31, salesAmountStatusResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData31, homeQJVmReportQJBrandBeanSalesAmountRing);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When no view model is set, setDataList receives null for both the list and the
            // adapter.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDataList(this.rvStoreData, homeQJVmStoreDataList, homeQJVmStoreDataAdapter);
        }
    }
    /**
     * sourceId is ignored since mCallback18 is this binding's only callback. When no view model is
     * set, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeQJVm
        com.mirero.merchantplatform.business.home.vm.HomeQJVm homeQJVm = mHomeQJVm;
        // homeQJVm != null
        boolean homeQJVmJavaLangObjectNull = false;



        homeQJVmJavaLangObjectNull = (homeQJVm) != (null);
        if (homeQJVmJavaLangObjectNull) {




            homeQJVm.lookMoreData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): homeQJVm.reportQJBrandBean
        flag 1 (0x2L): homeQJVm.storeDataList
        flag 2 (0x4L): homeQJVm
        flag 3 (0x8L): null
    flag mapping end*/
}
