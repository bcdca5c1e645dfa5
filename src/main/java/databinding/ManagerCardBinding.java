/*
 * Fills the manager card from two CardVm observables: the steward service list on local field 0
 * and the management user on local field 1. onFieldChange maps each to bit 1<<id. setManagerCardVm
 * adds 0x4 and invalidateAll sets 0x8; both are in the masks of the list block and the user block,
 * so a new vm redraws both, while a user change leaves the list alone. The title bar include gets
 * its fixed title, and the phone row its click wrapper, only on a full rebind. The title bar's
 * bindings run at the end of each pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_common.api.model.ManagementUserModel;
import com.mirero.module_common.api.model.StewardServiceModel;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.business.businesscrad.adapter.StewardServiceAdapter;
import com.mirero.module_merchant.business.businesscrad.vm.CardVm;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;

import app.ui.TitleBarBaseBinding;

/**
 * Binds CardVm to the manager card (activity_manager_card): the management user's photo, name,
 * description, phone and department, and the steward services. A tap on the phone row calls
 * CardVm.syncMobile. Dirty bits: 0x1 stewardServices, 0x2 managementUser, 0x4 vm replaced,
 * 0x8 full rebind.
 */
public class ManagerCardBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // Slots 0-8 are tagged views, 9 is the title bar included into slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The title bar's root goes to slot 9, so the size 10 must match the count passed to
        // mapBindings.
        sIncludes.setIncludes(0, new String[] {"base_title_bar_layout"}, new int[] {9}, new int[] {com.mirero.module_common.R.layout.base_title_bar_layout});
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageFilterView avatarIv;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvStewardService;
    @NonNull
    public final RecyclerView rvStewardService;
    @NonNull
    public final TitleBarBaseBinding titleBar;

    private final View.OnClickListener mCallback1;

    @Nullable
    protected CardVm mManagerCardVm;

    public long mDirtyFlags = -1L;

    public ManagerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ManagerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: stewardServices 0 and managementUser 1.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarIv = (ImageFilterView) bindings[1];
        this.avatarIv.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvDes = (TextView) bindings[3];
        this.tvDes.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPhone = (TextView) bindings[5];
        this.tvPhone.setTag(null);
        this.tvDepartment = (TextView) bindings[6];
        this.tvDepartment.setTag(null);
        this.tvStewardService = (TextView) bindings[7];
        this.tvStewardService.setTag(null);
        this.rvStewardService = (RecyclerView) bindings[8];
        this.rvStewardService.setTag(null);
        this.titleBar = (TitleBarBaseBinding) bindings[9];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Source id 1 is the only id _internalCallbackOnClick acts on; the wrapper is attached to
        // the phone row on a full rebind.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in all three masks (0xd, 0xe, 0x8), so a full rebind redraws the list and the
            // user, and sets the title and the click listener.
            mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the title bar still has dirty bits.
        return titleBar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same owner as this card.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.managerCardVm == variableId) {
            setManagerCardVm((CardVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setManagerCardVm(@Nullable CardVm managerCardVm) {
        this.mManagerCardVm = managerCardVm;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe but not in 0x8, so a new vm redraws the data without setting
            // the title or the listener again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.managerCardVm);
        requestRebind();
    }

    @Nullable
    public CardVm getManagerCardVm() {
        return mManagerCardVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 stewardServices, 1 managementUser: each marks its own bit.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under one lock, so bits set during the pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardVm vm = mManagerCardVm;
        // 0xd = stewardServices | vm | full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableArrayList<StewardServiceModel> services = vm != null ? vm.getStewardServices() : null;
            // Re-registers local field 0 on the vm's list, so changes to the list arrive in
            // onFieldChange.
            updateRegistration(0, services);
            StewardServiceAdapter adapter = vm != null ? vm.getServiceAdapter() : null;
            // The list and its adapter both come from the current vm; with no vm both are null.
            BaseBindingAdapterKt.setRVDataList(this.rvStewardService, services, adapter, false);
            // The heading shows only when there is at least one service.
            this.tvStewardService.setVisibility(services == null || services.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // 0xe = managementUser | vm | full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField<ManagementUserModel> userField = vm != null ? vm.getManagementUser() : null;
            // Local field 1 watches the field holding the user, so placing a new user in it reruns
            // this block.
            updateRegistration(1, userField);
            // With no user, the photo URL and all four texts become null.
            ManagementUserModel user = userField != null ? userField.get() : null;
            BaseBindingAdapterKt.setImageUrl(this.avatarIv, user != null ? user.photo : null, (android.graphics.drawable.Drawable) null, null);
            TextViewBindingAdapter.setText(this.tvName, user != null ? user.name : null);
            TextViewBindingAdapter.setText(this.tvDes, user != null ? user.description : null);
            TextViewBindingAdapter.setText(this.tvPhone, user != null ? user.mobile : null);
            TextViewBindingAdapter.setText(this.tvDepartment, user != null ? user.department : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fixed title text, set only on a full rebind.
            this.titleBar.setTitle("电子名片");
            this.mboundView4.setOnClickListener(mCallback1);
        }
        // Runs the title bar's pending bindings, including the title set above.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A tap while no vm is set does nothing.
        CardVm vm = mManagerCardVm;
        // Only source id 1 is acted on; any other id does nothing.
        if (sourceId == 1 && vm != null) {
            vm.syncMobile();
        }
    }
}
