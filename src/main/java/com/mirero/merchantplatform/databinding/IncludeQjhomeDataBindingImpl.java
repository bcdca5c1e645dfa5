/*
 * Shows the periodIn text of the HomeQJVm's reportQJBrandBean in mboundView1 and keeps it current.
 * setHomeQJVm (bit 0x2), a change in the reportQJBrandBean observable (bit 0x1) and invalidateAll
 * (bit 0x4) each mark mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * re-reads the chain, re-registers the observable and sets the text. rvStoreData is only passed to
 * the parent here and is not bound.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.R;

public class IncludeQjhomeDataBindingImpl extends IncludeQjhomeDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_store_data is the only view found by resource id and is placed in slot 2; slots 0 and
        // 1 come from the layout mapping.
        sViewsWithIds.put(R.id.rv_store_data, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public IncludeQjhomeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the period TextView and 2 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeQjhomeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the reportQJBrandBean observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All three bits fall inside the 0x7 mask, so whichever one is set, the same
                // single branch runs.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 18 is the only one accepted; it goes to setHomeQJVm, and any other id
        // returns false.
        if (18 == variableId) {
            setHomeQJVm((com.mirero.merchantplatform.business.home.vm.HomeQJVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeQJVm(@Nullable com.mirero.merchantplatform.business.home.vm.HomeQJVm HomeQJVm) {
        this.mHomeQJVm = HomeQJVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeQJVmReportQJBrandBean((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.home.entity.ReportQJBrandBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeQJVmReportQJBrandBean(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.home.entity.ReportQJBrandBean> HomeQJVmReportQJBrandBean, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        java.lang.String homeQJVmReportQJBrandBeanPeriodIn = null;
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.home.entity.ReportQJBrandBean> homeQJVmReportQJBrandBean = null;
        com.mirero.merchantplatform.business.home.vm.HomeQJVm homeQJVm = mHomeQJVm;
        com.mirero.merchantplatform.business.home.entity.ReportQJBrandBean homeQJVmReportQJBrandBeanGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (homeQJVm != null) {
                    // read homeQJVm.reportQJBrandBean
                    homeQJVmReportQJBrandBean = homeQJVm.getReportQJBrandBean();
                }
                // Registers the current VM's reportQJBrandBean under id 0, so after a VM swap
                // changes on the new observable reach onFieldChange.
                updateRegistration(0, homeQJVmReportQJBrandBean);


                if (homeQJVmReportQJBrandBean != null) {
                    // read homeQJVm.reportQJBrandBean.get()
                    homeQJVmReportQJBrandBeanGet = homeQJVmReportQJBrandBean.get();
                }


                // If the VM, the observable or the bean is null, periodIn stays null, and
                // mboundView1 is given null text.
                if (homeQJVmReportQJBrandBeanGet != null) {
                    // read homeQJVm.reportQJBrandBean.get().periodIn
                    homeQJVmReportQJBrandBeanPeriodIn = homeQJVmReportQJBrandBeanGet.getPeriodIn();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, homeQJVmReportQJBrandBeanPeriodIn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeQJVm.reportQJBrandBean
        flag 1 (0x2L): homeQJVm
        flag 2 (0x4L): null
    flag mapping end*/
}
