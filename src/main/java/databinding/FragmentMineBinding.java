/*
 * Drives four views from four MineVm observables, each on its own local field id and dirty bit,
 * plus an included header binding that shares the vm. onFieldChange maps field id n to bit 1<<n.
 * setVm sets 0x10 and invalidateAll sets 0x20. Every mask in executeBindings includes 0x30, so a
 * new vm or a full rebind refreshes all four views, while one field change refreshes only its own
 * view. The pull listener reads mVm at pull time, and the header's pending bindings run at the end
 * of each pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_common.api.model.LicenseBean;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.business.mine.view.MineEntryView;
import com.mirero.module_merchant.business.mine.vm.MineVm;
import com.mirero.module_merchant.common.widget.shadowlayout.ShadowLayout;
import com.mirero.module_wicapp.BR;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Binds MineVm to the old mine page (fragment_mine): the header include gets the same vm, a pull
 * reloads through MineVm.onResume and stops once loaded, the licence row shows the store's licence,
 * and the entries' no-QJ part is hidden for a regional manager.
 * Dirty bits: 0x1 loaded, 0x2 license, 0x4 licenseVisibility, 0x8 isAreaManager, 0x10 vm replaced,
 * 0x20 full rebind.
 */
public class FragmentMineBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // Slot 7 is the header included into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Eight slots: 0 to 6 are bound views and 7 is the header, matching the count passed to
        // mapBindings.
        sIncludes.setIncludes(2, new String[] {"include_mine_header"}, new int[] {7}, new int[] {com.mirero.module_merchant.R.layout.include_mine_header});
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout srlMine;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final ShadowLayout llLicense;
    @NonNull
    public final TextView tvLicenseStatus;
    @NonNull
    public final TextView tvLicenseName;
    @NonNull
    public final MineEntryView viewMineEntry;
    @NonNull
    public final MineBinding2 includeHeader;

    /** A pull reloads what the page shows, as a resume does. */
    private final OnRefreshListener mRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            // Read when the pull fires; a pull with no vm set is ignored.
            MineVm vm = mVm;
            if (vm != null) {
                vm.onResume();
            }
        }
    };

    @Nullable
    protected MineVm mVm;

    public long mDirtyFlags = -1L;

    public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields: loaded 0, license 1, licenseVisibility 2, isAreaManager 3.
        super(bindingComponent, root, 4);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.srlMine = (SmartRefreshLayout) bindings[1];
        this.srlMine.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.llLicense = (ShadowLayout) bindings[3];
        this.llLicense.setTag(null);
        this.tvLicenseStatus = (TextView) bindings[4];
        this.tvLicenseStatus.setTag(null);
        this.tvLicenseName = (TextView) bindings[5];
        this.tvLicenseName.setTag(null);
        this.viewMineEntry = (MineEntryView) bindings[6];
        this.viewMineEntry.setTag(null);
        this.includeHeader = (MineBinding2) bindings[7];
        setContainedBinding(this.includeHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask, so a full rebind refreshes all views and re-sends the vm to
            // the header.
            mDirtyFlags = 0x20L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the header still has dirty bits.
        return includeHeader.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MineVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable MineVm vm) {
        this.mVm = vm;
        synchronized(this) {
            // 0x10 is in every mask, so a new vm re-registers all four fields and reaches the
            // header.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    @Nullable
    public MineVm getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 loaded, 1 license, 2 licenseVisibility, 3 isAreaManager: each marks its own bit.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            // For example, a licenseVisibility change arrives as id 2, gives 1L << 2 = 0x4, and
            // only the 0x34 block reruns.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under one lock, so bits set during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineVm vm = mVm;
        // 0x31 = loaded | vm | full rebind: the pull ends once the user info has answered.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableBoolean loaded = vm != null ? vm.getLoaded() : null;
            // Re-points local field 0 at the current vm's flag; with no vm the field is null.
            updateRegistration(0, loaded);
            // A missing vm or field passes false.
            BaseBindingAdapterKt.setRefreshLayout(this.srlMine, loaded != null && loaded.get(), mRefreshListener, null);
        }
        // 0x32 = license | vm | full rebind.
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableField<LicenseBean> license = vm != null ? vm.getLicense() : null;
            // Local field 1 follows the field object, so both a new bean in it and a new vm rebind
            // the two texts.
            updateRegistration(1, license);
            LicenseBean bean = license != null ? license.get() : null;
            TextViewBindingAdapter.setText(this.tvLicenseName, bean != null ? bean.getLicenseName() : null);
            TextViewBindingAdapter.setText(this.tvLicenseStatus, bean != null ? bean.getStatusText() : null);
            // The status colour changes only when a bean exists; with no bean the texts clear but
            // the last colour stays.
            if (bean != null) {
                this.tvLicenseStatus.setTextColor(bean.getStatusColor());
            }
        }
        // 0x34 = licenseVisibility | vm | full rebind.
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableInt visibility = vm != null ? vm.getLicenseVisibility() : null;
            updateRegistration(2, visibility);
            // The field's value goes straight to setVisibility, so the vm must hold a View
            // visibility constant; with no vm or field the row is GONE.
            this.llLicense.setVisibility(visibility != null ? visibility.get() : View.GONE);
        }
        // 0x38 = isAreaManager | vm | full rebind.
        if ((dirtyFlags & 0x38L) != 0) {
            // isAreaManager is read as a field of the vm, not through a getter.
            ObservableBoolean areaManager = vm != null ? vm.isAreaManager : null;
            updateRegistration(3, areaManager);
            // A true flag hides noQjLayout. A false flag, or no vm at all, shows it.
            this.viewMineEntry.noQjLayout.setVisibility(areaManager != null && areaManager.get() ? View.GONE : View.VISIBLE);
        }
        // The header shares this page's vm; set before it runs so this pass applies it.
        if ((dirtyFlags & 0x30L) != 0) {
            // The header receives the vm only on vm replacement (0x10) or a full rebind (0x20).
            this.includeHeader.setVm(vm);
        }
        // Runs the header's pending bindings after it has received the vm.
        executeBindingsOn(this.includeHeader);
    }
}
