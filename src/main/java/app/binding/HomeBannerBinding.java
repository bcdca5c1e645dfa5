/*
 * Binds a HomeVm's banner list to a HomeBanner view inside a ConstraintLayout root. setVm or
 * setVariable stores the model and marks bit 0x2, invalidateAll marks bit 0x4, and a change
 * reported by the observed list marks bit 0x1; the first two schedule a rebind. executeBindings
 * snapshots and clears the flags, reads getBannerList from the model, re-registers that list as
 * observed field 0 and hands it to HomeBannerBinder.bindBanners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.BR;
import app.home.banner.HomeBannerBinder;

import com.mirero.module_common.api.model.ADBannerItemBean;
import com.mirero.module_wicapp.business.home.view.HomeBanner;
import com.mirero.module_wicapp.business.home.vm.BaseHomeVm;
import com.mirero.module_wicapp.business.home.vm.HomeVm;

public class HomeBannerBinding extends AbstractHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HomeBanner bannerView;

    public HomeBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: slot 0 is the ConstraintLayout root and slot 1 the HomeBanner;
        // each has its tag cleared once captured.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the banner list registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        // initialize fields
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerView = (HomeBanner) bindings[1];
        this.bannerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable ID is accepted; any other ID returns false so the caller knows this
        // layout did not take the value.
        if (BR.vm == variableId) {
            setVm((HomeVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeVm vm) {
        this.vm = vm;
        synchronized (this) {
            // OR-ing keeps bits already set by a list change or by invalidateAll, so a pending
            // full refresh is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBannerList((ObservableList<ADBannerItemBean.ItemBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBannerList(ObservableList<ADBannerItemBean.ItemBean> bannerList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; other field IDs return false
        // and leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseHomeVm viewModel = vm;
        ObservableList<ADBannerItemBean.ItemBean> bannerListValue = null;


        // Mask 0x7 covers the list, vm and full-refresh bits, so any pending reason re-reads the
        // list. With a null vm the value stays null, updateRegistration(0, null) drops the old
        // list's observer, and bindBanners receives null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.bannerList
                bannerListValue = viewModel.getBannerList();
            }
            updateRegistration(0, bannerListValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            HomeBannerBinder.bindBanners(this.bannerView, bannerListValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
