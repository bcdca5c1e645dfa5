/*
 * Concrete binding for view_home_data that copies figures from HomeVm's observable reportBrandBean
 * into the text views and sends clicks on tvDataMore to the view model. A bit mask in mDirtyFlags
 * records what changed. setHomeVm sets a bit, the observed bean field sets another, and
 * invalidateAll sets a third, and each of these leads to a rebind. executeBindings later takes and
 * clears the mask under the lock, reads the view model chain null-safely, re-registers the bean
 * field for change callbacks and pushes text and start drawables to the views. Clicks reach
 * _internalCallbackOnClick through the generated click listener, which forwards them to the view
 * model.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.R;

public class ViewHomeDataBindingImpl extends ViewHomeDataBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 8 to 12 in the bindings array.
        // Views with expressions are found by their binding tags and fill slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_data_12, 8);
        sViewsWithIds.put(R.id.tv_data_22, 9);
        sViewsWithIds.put(R.id.tv_data_32, 10);
        sViewsWithIds.put(R.id.tv_data_42, 11);
        sViewsWithIds.put(R.id.tv_data_52, 12);
    }
    // views
    @NonNull
    private final com.mirero.merchantplatform.common.widget.shadowlayout.ShadowLayout mboundView0;
    @NonNull
    private final com.mirero.merchantplatform.common.widget.BEBASFontTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    public ViewHomeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, covering indices 0 to 12 for the tagged views and the five id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewHomeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, index 0, for homeVm.reportBrandBean.
        // Each binding is cast by its slot; for example, slot 2 becomes tvData11 and slot 1
        // becomes tvDataMore.
        super(bindingComponent, root, 1
            , (com.mirero.merchantplatform.common.widget.BEBASFontTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.mirero.merchantplatform.common.widget.BEBASFontTextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.mirero.merchantplatform.common.widget.BEBASFontTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.mirero.merchantplatform.common.widget.BEBASFontTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.mirero.merchantplatform.common.widget.BEBASFontTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.mirero.merchantplatform.common.widget.shadowlayout.ShadowLayout) bindings[0];
        // The binding tags are cleared once the views are mapped. setRootTag then marks the root
        // so that this binding can be found from it.
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.mirero.merchantplatform.common.widget.BEBASFontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvData11.setTag(null);
        this.tvData21.setTag(null);
        this.tvData31.setTag(null);
        this.tvData41.setTag(null);
        this.tvData51.setTag(null);
        this.tvDataMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        // Field initializers have already run at this point, so this replaces the all-ones initial
        // value with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every mask in executeBindings
                // (0x7 for the texts, 0x4 for the listener).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id that setHomeVm passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (19 == variableId) {
            setHomeVm((com.mirero.merchantplatform.business.home.vm.HomeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeVm(@Nullable com.mirero.merchantplatform.business.home.vm.HomeVm HomeVm) {
        // Example: if this is called right after construction, the flags become 0x4 | 0x2 = 0x6.
        // The next pass then rewrites every text and also attaches the click listener.
        this.mHomeVm = HomeVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers that the homeVm property changed, then queues a rebind instead of
        // binding immediately.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable (reportBrandBean), so any other slot id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeVmReportBrandBean((androidx.databinding.ObservableField<com.mirero.merchantplatform.business.home.entity.ReportBrandBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeVmReportBrandBean(androidx.databinding.ObservableField<com.mirero.merchantplatform.business.home.entity.ReportBrandBean> HomeVmReportBrandBean, int fieldId) {
        // Only a notification with id BR._all marks flag 0x1. Any other property id returns false,
        // so no rebind follows.
        if (fieldId == com.mirero.merchantplatform.BR._all) {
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
            // The mask is taken and cleared together under the lock, so a change that arrives
            // during binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirero.merchantplatform.business.home.vm.HomeVm homeVm = mHomeVm;
        // Every value starts as null. A missing view model, field or bean therefore reaches the
        // adapters as null instead of causing a dereference.
        androidx.databinding.ObservableField<com.mirero.merchantplatform.business.home.entity.ReportBrandBean> homeVmReportBrandBean = null;
        com.mirero.merchantplatform.business.home.entity.ReportBrandBean homeVmReportBrandBeanGet = null;
        java.lang.String homeVmReportBrandBeanCategoryNameSalesSort = null;
        java.lang.String homeVmReportBrandBeanSalesAmountSameSymbol = null;
        java.lang.String homeVmReportBrandBeanCategoryNamePeriodSort = null;
        java.lang.String homeVmReportBrandBeanSalesAmountRing = null;
        java.lang.String homeVmReportBrandBeanSalesAmountSame = null;
        java.lang.String homeVmReportBrandBeanPeriodInSame = null;
        java.lang.String homeVmReportBrandBeanPeriodInRing = null;
        java.lang.String homeVmReportBrandBeanPeriodInRingSymbol = null;
        java.lang.String homeVmReportBrandBeanSalesAmountSymbol = null;
        java.lang.String homeVmReportBrandBeanPeriodInSameSymbol = null;
        java.lang.Integer salesAmountSameStatusResId = null;
        java.lang.Integer salesAmountStatusResId = null;
        java.lang.Integer periodInSameStatusResId = null;
        java.lang.Integer periodInRingStatusResId = null;

        // 0x7 covers the bean bit, the homeVm bit and the full-rebind bit, so any one of them
        // re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (homeVm != null) {
                    // read homeVm.reportBrandBean
                    homeVmReportBrandBean = homeVm.getReportBrandBean();
                }
                // Called even when the field is null, so that a field observed from an earlier
                // view model is dropped from slot 0.
                updateRegistration(0, homeVmReportBrandBean);


                if (homeVmReportBrandBean != null) {
                    // read homeVm.reportBrandBean.get()
                    homeVmReportBrandBeanGet = homeVmReportBrandBean.get();
                }


                if (homeVmReportBrandBeanGet != null) {
                    // read homeVm.reportBrandBean.get().categoryNameSalesSort
                    homeVmReportBrandBeanCategoryNameSalesSort = homeVmReportBrandBeanGet.getCategoryNameSalesSort();
                    // read homeVm.reportBrandBean.get().salesAmountSameSymbol
                    homeVmReportBrandBeanSalesAmountSameSymbol = homeVmReportBrandBeanGet.getSalesAmountSameSymbol();
                    // read homeVm.reportBrandBean.get().categoryNamePeriodSort
                    homeVmReportBrandBeanCategoryNamePeriodSort = homeVmReportBrandBeanGet.getCategoryNamePeriodSort();
                    // read homeVm.reportBrandBean.get().salesAmountRing
                    homeVmReportBrandBeanSalesAmountRing = homeVmReportBrandBeanGet.getSalesAmountRing();
                    // read homeVm.reportBrandBean.get().salesAmountSame
                    homeVmReportBrandBeanSalesAmountSame = homeVmReportBrandBeanGet.getSalesAmountSame();
                    // read homeVm.reportBrandBean.get().periodInSame
                    homeVmReportBrandBeanPeriodInSame = homeVmReportBrandBeanGet.getPeriodInSame();
                    // read homeVm.reportBrandBean.get().periodInRing
                    homeVmReportBrandBeanPeriodInRing = homeVmReportBrandBeanGet.getPeriodInRing();
                    // read homeVm.reportBrandBean.get().periodInRingSymbol
                    homeVmReportBrandBeanPeriodInRingSymbol = homeVmReportBrandBeanGet.getPeriodInRingSymbol();
                    // read homeVm.reportBrandBean.get().salesAmountSymbol
                    homeVmReportBrandBeanSalesAmountSymbol = homeVmReportBrandBeanGet.getSalesAmountSymbol();
                    // read homeVm.reportBrandBean.get().periodInSameSymbol
                    homeVmReportBrandBeanPeriodInSameSymbol = homeVmReportBrandBeanGet.getPeriodInSameSymbol();
                }
            // status icons are resolved even when no bean is set
            salesAmountSameStatusResId = com.mirero.merchantplatform.common.utils.SimpleUtilKt.getDataStatusResId(homeVmReportBrandBeanSalesAmountSameSymbol);
            periodInRingStatusResId = com.mirero.merchantplatform.common.utils.SimpleUtilKt.getDataStatusResId(homeVmReportBrandBeanPeriodInRingSymbol);
            salesAmountStatusResId = com.mirero.merchantplatform.common.utils.SimpleUtilKt.getDataStatusResId(homeVmReportBrandBeanSalesAmountSymbol);
            periodInSameStatusResId = com.mirero.merchantplatform.common.utils.SimpleUtilKt.getDataStatusResId(homeVmReportBrandBeanPeriodInSameSymbol);
        }

        // Uses the same 0x7 mask as the read block, so the views are written only when their
        // values were just recomputed. tvData11 pairs salesAmountSame with the
        // salesAmountSameSymbol icon, and tvData21 pairs salesAmountRing with the
        // salesAmountSymbol icon.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, homeVmReportBrandBeanCategoryNameSalesSort);
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDrawableResStart(this.tvData11, salesAmountSameStatusResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData11, homeVmReportBrandBeanSalesAmountSame);
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDrawableResStart(this.tvData21, salesAmountStatusResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData21, homeVmReportBrandBeanSalesAmountRing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData31, homeVmReportBrandBeanCategoryNamePeriodSort);
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDrawableResStart(this.tvData41, periodInSameStatusResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData41, homeVmReportBrandBeanPeriodInSame);
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setDrawableResStart(this.tvData51, periodInRingStatusResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData51, homeVmReportBrandBeanPeriodInRing);
        }
        // The listener never changes, so it is set only on a full rebind (construction or
        // invalidateAll). A bean update (0x1) or a setHomeVm call alone (0x2) skips this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvDataMore.setOnClickListener(mCallback57);
        }
    }
    /**
     * sourceId is not checked because mCallback57 is the only callback this binding creates. When
     * no view model is set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeVm
        com.mirero.merchantplatform.business.home.vm.HomeVm homeVm = mHomeVm;
        // homeVm != null
        boolean homeVmJavaLangObjectNull = false;



        homeVmJavaLangObjectNull = (homeVm) != (null);
        if (homeVmJavaLangObjectNull) {




            homeVm.toLookMoreData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): homeVm.reportBrandBean
        flag 1 (0x2L): homeVm
        flag 2 (0x4L): null
    flag mapping end*/
}
