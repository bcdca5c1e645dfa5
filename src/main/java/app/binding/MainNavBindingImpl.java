/*
 * Binds the main navigation layout to a MainVm. The constructor maps ten view slots, creates three
 * click listeners and invalidates everything. setVm stores the model and flags bit 0x2, the
 * observed badgeVisibility int flags bit 0x1 through onFieldChange, and invalidateAll sets 0x4.
 * executeBindings copies badge visibility into lineView whenever any bit is set, and applies the
 * border shape and tab listeners only on a 0x4 pass. Tab clicks come back through
 * _internalCallbackOnClick, which forwards the listener's id to setHomeBadgeCount.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.module_wicapp.R;

import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_wicapp.BR;

public class MainNavBindingImpl extends MainBaseBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 9 are found by id. Slots 1 to 4 are the three tab buttons and lineView, whose
        // tags are cleared in the constructor.
        sViewsWithIds.put(R.id.container_fl, 5);
        sViewsWithIds.put(R.id.item_blurview, 6);
        sViewsWithIds.put(R.id.bottom_bar, 7);
        sViewsWithIds.put(R.id.home_nav_tab, 8);
        sViewsWithIds.put(R.id.line, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View lineView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener tabListener2;
    @Nullable
    public final android.view.View.OnClickListener tabListener3;
    @Nullable
    public final android.view.View.OnClickListener tabListener1;

    public long mDirtyFlags = -1L;

    public MainNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MainNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base one observable slot, which executeBindings fills with
        // vm.badgeVisibility through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.mirero.module_wicapp.business.main.view.HomeNavTabLayout) bindings[8]
            , (net.center.blurview.ShapeBlurView) bindings[6]
            , (android.view.View) bindings[9]
            , (com.telvavio.lib_base.view.ScaleAnimationRadioButton) bindings[2]
            , (com.telvavio.lib_base.view.ScaleAnimationRadioButton) bindings[3]
            , (com.telvavio.lib_base.view.ScaleAnimationRadioButton) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (android.view.View) bindings[4];
        this.lineView.setTag(null);
        this.mTabFirst.setTag(null);
        this.mTabSecond.setTag(null);
        this.mTabThird.setTag(null);
        setRootTag(root);
        // listeners
        this.tabListener2 = new OnClickListener(this, 2);
        this.tabListener3 = new OnClickListener(this, 3);
        this.tabListener1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No other method sets 0x4, so only a full invalidation reattaches the listeners
                // and the border shape.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeVmState(androidx.databinding.ObservableInt VmState, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and returns true to request a rebind. Any
        // other field id is ignored.
        if (fieldId == BR._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.mainVm leaves the binding unchanged and returns false.
        if (BR.mainVm == variableId) {
            setVm((com.mirero.module_common.vm.MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.mirero.module_common.vm.MainVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding and schedules a rebind. Bit 0x2 then makes
        // executeBindings reread badgeVisibility from the new model.
        notifyPropertyChanged(BR.mainVm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt mVmState = null;
        com.mirero.module_common.vm.MainVm vm = mVm;
        // Stays 0 when the model or its badgeVisibility is null, so lineView is then set to
        // View.VISIBLE (0).
        int lineVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.badgeVisibility
                    mVmState = vm.getBadgeVisibility();
                }
                // Points slot 0 at whichever ObservableInt the current model returns, so later
                // changes to it arrive through onChangeVmState.
                updateRegistration(0, mVmState);

                if (mVmState != null) {
                    // read vm.badgeVisibility.get()
                    lineVisibility = mVmState.get();
                }
        }
        // Example: after setVm alone, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so visibility
        // updates, but 0x2 & 0x4 is zero, so the listeners below are not reattached.
        if ((dirtyFlags & 0x7L) != 0) {

            this.lineView.setVisibility(lineVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.mirero.module_common.base.BaseBindingAdapterKt.setBorderShape(this.lineView, 4f, 0, null, null, null, null);
            // Listener ids cross over: mTabFirst gets id 2, mTabSecond id 3 and mTabThird id 1.
            // Clicking mTabFirst therefore calls setHomeBadgeCount(2).
            this.mTabFirst.setOnClickListener(tabListener2);
            this.mTabSecond.setOnClickListener(tabListener3);
            this.mTabThird.setOnClickListener(tabListener1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.mirero.module_common.vm.MainVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setHomeBadgeCount(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.mirero.module_common.vm.MainVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setHomeBadgeCount(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.mirero.module_common.vm.MainVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setHomeBadgeCount(3);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.badgeVisibility
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
