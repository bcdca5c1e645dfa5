/*
 * Binds the invoice list screen: it maps the layout's views, sets the included title bar's fixed
 * title once, and routes clicks on four radio buttons to InvoiceVm.showFragment with indexes 0 to
 * 3. No observable fields are watched, so the only dirty bits are 0x1 for the view model and 0x2
 * for the one-time setup done in executeBindings. Each click handler reads mBillVm when the click
 * happens. A model set after setup therefore still receives clicks, and clicks made before any
 * model is set are dropped.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInvoiceListBindingImpl extends ActivityInvoiceListBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots; root slot 0 includes base_title_bar_layout into slot 5. Slots 1 to 4 hold
        // the four radio buttons, and slots 6 to 8 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {5},
            new int[] {com.mirero.merchantplatform.R.layout.base_title_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.cl_const, 6);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.radioGroup, 7);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id.container_fl, 8);
    }
    // views
    @NonNull
    private final com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These two radio buttons are not exposed by the public binding, so these fields are the only
     * references to them. Their clicks call showFragment(1) and showFragment(2).
     */
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Each listener carries a source id from 1 to 4, and _internalCallbackOnClick turns id n into
     * showFragment(n - 1).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityInvoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is ever registered. The casts must
        // match the slot numbers set in the static block.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            );
        this.butThreeMonths.setTag(null);
        // The included title bar has no public field here, so it is kept privately and registered
        // as a child binding.
        this.mboundView5 = (com.mirero.merchantplatform.databinding.BaseTitleBarLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.operationBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 2);
        // Ids are assigned as 1, 2, 4, 3 in field order, so mCallback10 carries id 4 and
        // mCallback9 carries id 3. The id, not the field name, decides which showFragment index
        // runs.
        mCallback10 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 3);
        // Starts stale so the first executeBindings installs the listeners and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the one-time bit 0x2 is set, because executeBindings reads nothing from the
                // model.
                mDirtyFlags = 0x2L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending while the included title bar still has work of its own.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and any other id returns false.
        if (4 == variableId) {
            setBillVm((com.mirero.merchantplatform.business.mine.vm.InvoiceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBillVm(@Nullable com.mirero.merchantplatform.business.mine.vm.InvoiceVm BillVm) {
        this.mBillVm = BillVm;
        synchronized(this) {
            // Bit 0x1 is raised, but executeBindings acts only on 0x2. A new model takes effect
            // through the click handlers, which read mBillVm when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so every change notification is ignored.
        switch (localFieldId) {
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
        com.mirero.merchantplatform.business.mine.vm.InvoiceVm billVm = mBillVm;
        // Runs after invalidateAll: it sets the fixed title string and all four click listeners,
        // none of which depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.butThreeMonths.setOnClickListener(mCallback7);
            this.mboundView5.setTitle("\u53d1\u7968\u4e0b\u8f7d");
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback9);
            this.operationBtn.setOnClickListener(mCallback10);
        }
        // Flushes the title bar's pending bindings after its title was set above.
        executeBindingsOn(mboundView5);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id n calls showFragment(n - 1). For example, a click on operationBtn carries id 4
        // and selects index 3; a null mBillVm skips the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // BillVm != null
                boolean BillVmJavaLangObjectNull = false;
                // BillVm
                com.mirero.merchantplatform.business.mine.vm.InvoiceVm billVm = mBillVm;



                BillVmJavaLangObjectNull = (billVm) != (null);
                if (BillVmJavaLangObjectNull) {




                    billVm.showFragment(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // BillVm
                com.mirero.merchantplatform.business.mine.vm.InvoiceVm billVm = mBillVm;
                // BillVm != null
                boolean BillVmJavaLangObjectNull = false;



                BillVmJavaLangObjectNull = (billVm) != (null);
                if (BillVmJavaLangObjectNull) {




                    billVm.showFragment(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // BillVm != null
                boolean BillVmJavaLangObjectNull = false;
                // BillVm
                com.mirero.merchantplatform.business.mine.vm.InvoiceVm billVm = mBillVm;



                BillVmJavaLangObjectNull = (billVm) != (null);
                if (BillVmJavaLangObjectNull) {




                    billVm.showFragment(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // BillVm != null
                boolean BillVmJavaLangObjectNull = false;
                // BillVm
                com.mirero.merchantplatform.business.mine.vm.InvoiceVm billVm = mBillVm;



                BillVmJavaLangObjectNull = (billVm) != (null);
                if (BillVmJavaLangObjectNull) {




                    billVm.showFragment(3);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BillVm
        flag 1 (0x2L): null
    flag mapping end*/
}
