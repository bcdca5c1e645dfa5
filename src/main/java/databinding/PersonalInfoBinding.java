/*
 * Binds a personal-info screen to a PersonalInfoVm. setVm and changes to three observed values
 * (the store field, the user-info field and the merchant-user list) set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots those bits and refreshes only the views that
 * depend on them. The title bar and the store info block are held as contained bindings, so
 * invalidation, pending checks, the lifecycle owner and bind passes are all forwarded to them.
 * Clicks on the team header, the real-name row and the avatar row go through numbered
 * OnClickListener callbacks that call into the view model.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import merchant.ui.TeamMemberAdapter;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_common.api.model.MerchantUserModel;
import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.api.model.UserInfoModel;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.personalcenter.vm.PersonalInfoVm;
import app.ui.TitleBarBaseBinding;
import app.ui.scroll.GridLayoutFactory;

public class PersonalInfoBinding extends AbstractPersonalInfoBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Twenty slots in all: the view in slot 0 includes the title bar into slot 17, the view in
        // slot 1 includes the store info layout into slot 18, and the phone row found by id fills
        // slot 19. The constructor casts from these same indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[] {"base_title_bar_layout"},
                new int[] {17}, new int[] { com.mirero.module_common.R.layout.base_title_bar_layout});
        sIncludes.setIncludes(1, new String[] {"include_personal_store_info_layout"},
                new int[] {18}, new int[] { R.layout.include_personal_store_info_layout});

        sViewsWithIds.put(R.id.ll_phone, 19);
    }

    // Dirty bits: 0x1 store, 0x2 user info, 0x4 merchant users, 0x8 vm, 0x10 invalidate all
    public long mDirtyFlags = -1L;
    public final TitleBarBaseBinding titleBarLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout storeInfoContainer;
    public final StoreBinding storeInfoLayout;
    public final LinearLayout storeOwnerContainer;
    public final TextView staffManageTv;
    public final RecyclerView staffRecyclerView;
    public final LinearLayout cardContainer;
    public final TextView teamMembersTv;
    public final LinearLayout teamHeader;
    public final TextView unverifiedTv;
    public final TextView verifiedTv;
    public final View.OnClickListener realNameListener;
    public final View.OnClickListener avatarListener;
    public final View.OnClickListener staffListener;

    public PersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public PersonalInfoBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // There are three observed local fields, matching ids 0, 1 and 2 that updateRegistration
        // and onFieldChange use for the store, the user info and the merchant-user list.
        super(bindingComponent, root, 3
                , (ImageFilterView) bindings[5]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
        );
        this.avatarView.setTag(null);
        this.arrowView.setTag(null);
        this.realNameRow.setTag(null);
        this.avatarRow.setTag(null);
        this.titleBarLayout = (TitleBarBaseBinding) bindings[17];
        // Marking the included binding as contained lets a rebind it requests run through this
        // binding.
        setContainedBinding(this.titleBarLayout);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.storeInfoContainer = (LinearLayout) bindings[1];
        this.storeInfoContainer.setTag(null);
        this.storeInfoLayout = (StoreBinding) bindings[18];
        setContainedBinding(this.storeInfoLayout);
        this.storeOwnerContainer = (LinearLayout) bindings[11];
        this.storeOwnerContainer.setTag(null);
        this.staffManageTv = (TextView) bindings[15];
        this.staffManageTv.setTag(null);
        this.staffRecyclerView = (RecyclerView) bindings[16];
        this.staffRecyclerView.setTag(null);
        this.cardContainer = (LinearLayout) bindings[2];
        this.cardContainer.setTag(null);
        this.teamMembersTv = (TextView) bindings[3];
        this.teamMembersTv.setTag(null);
        this.teamHeader = (LinearLayout) bindings[4];
        this.teamHeader.setTag(null);
        this.unverifiedTv = (TextView) bindings[8];
        this.unverifiedTv.setTag(null);
        this.verifiedTv = (TextView) bindings[9];
        this.verifiedTv.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        this.roleView.setTag(null);
        setRootTag(root);

        // These numbers are the sourceId values that _internalCallbackOnClick switches on, so
        // changing one here means changing the matching case there too.
        realNameListener = new OnClickListener(this, 2);
        avatarListener = new OnClickListener(this, 3);
        staffListener = new OnClickListener(this, 1);
        // This must run after both included bindings are assigned, because invalidateAll also
        // invalidates them.
        invalidateAll();
    }

    /**
     * Reports pending work if any of this binding's own dirty bits is set or if either included
     * binding still has unbound changes, so a pending-bindings check does not skip a stale title
     * bar or store block.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarLayout.hasPendingBindings()) {
            return true;
        }
        if (storeInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the invalidate-all bit 0x10. It lies inside every group mask (0x19, 0x1a and
            // 0x1c), so the next pass rebinds every view, and it is the only bit that enables the
            // one-time setup block.
            mDirtyFlags = 16;
        }
        titleBarLayout.invalidateAll();
        storeInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow updateRegistration: 0 is the store, 1 the user info and 2 the
        // merchant-user list. An unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeStoreModel((ObservableField<StoreModel>) object, fieldId);
            case 1:
                return onChangeUserInfo((ObservableField<UserInfoModel>) object, fieldId);
            case 2:
                return onChangeMerchantUser((ObservableList<MerchantUserModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeStoreModel(ObservableField<StoreModel> storeModel, int fieldId) {
        // Only a whole-value change (BR._all) marks the store dirty. A change reported under a
        // specific property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUserInfo(ObservableField<UserInfoModel> userInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMerchantUser(ObservableList<MerchantUserModel> merchantUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their observers follow the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarLayout.setLifecycleOwner(lifecycleOwner);
        storeInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.vm is accepted. Any other id leaves all state untouched and returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((PersonalInfoVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(PersonalInfoVm vm) {
        // Bit 0x8 lies in all three group masks, so a new view model rebinds the store, user and
        // staff views and re-registers all three observables. It does not rerun the one-time setup
        // under 0x10.
        this.mPersonalInfoVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalInfoVm vm = mPersonalInfoVm;

        String showName = null;
        String role = null;
        String photo = null;
        TeamMemberAdapter teamMemberAdapter = null;
        String phone = null;
        boolean storeVisible = false;
        ObservableField<StoreModel> store = null;
        StoreModel storeModel = null;
        ObservableList<MerchantUserModel> merchantUser = null;
        ObservableField<UserInfoModel> userInfo = null;
        boolean nullStore = false;

        int staffVisible = 0;
        int leaderVisible = 0;
        int storeOwnerVisible = 0;
        int arrowVisible = 0;
        int verifiedVisible = 0;
        int unverifiedVisible = 0;
        boolean verified = false;

        // 0x1f is the union of all five bits. When none is set, nothing is recomputed, and because
        // every view-write mask below is a subset of it, only the included bindings run.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means store, vm or invalidate-all. For example, if only the store field changed
            // (flags = 0x1), this block and the store-view writes run while the user and staff
            // blocks (0x1a and 0x1c) are skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    store = vm.getStore();
                }
                // This points local field 0 at the current store field. When vm is null, store is
                // null and the old field is no longer observed.
                updateRegistration(0, store);

                if (store != null) {
                    storeModel = store.get();
                }

                boolean isStoreLeader = false;
                if (storeModel != null) {
                    storeVisible = storeModel.showStaff();
                    isStoreLeader = storeModel.isStoreLeader();
                    role = storeModel.getRoleString();
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= storeVisible ? 0x4000L : 0x2000L;
                }

                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= isStoreLeader ? 0x400L : 0x200L;
                }

                // A null store model hides the store-owner block. Because storeVisible and
                // isStoreLeader then stay false, it also hides the staff list, the staff label,
                // the manage text and the avatar row.
                nullStore = storeModel == null;
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= nullStore ? 0x40L : 0x20L;
                }

                staffVisible = storeVisible ? View.VISIBLE : View.GONE;
                leaderVisible = isStoreLeader ? View.VISIBLE : View.GONE;
                storeOwnerVisible = nullStore ? View.GONE : View.VISIBLE;
            }

            // 0x1c means merchant users, vm or invalidate-all. teamMemberAdapter is read only here, so
            // it changes only together with the merchant list.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    teamMemberAdapter = vm.getTeamMemberAdapter();
                    merchantUser = vm.getMerchantUser();
                }
                updateRegistration(2, merchantUser);
            }
            // 0x1a means user info, vm or invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    userInfo = vm.getUserInfo();
                }
                updateRegistration(1, userInfo);

                UserInfoModel userInfoModel = null;
                if (userInfo != null) {
                    userInfoModel = userInfo.get();
                }

                // With no user-info model, every value keeps its default: null text and photo, and
                // verified false, so the unverified label and the arrow show and the row stays
                // clickable.
                if (userInfoModel != null) {
                    phone = userInfoModel.mobile;
                    photo = userInfoModel.photo;
                    showName = userInfoModel.getShowName();
                    verified  = userInfoModel.isRealName();
                }

                if (verified) {
                    verifiedVisible = View.VISIBLE;
                    unverifiedVisible = View.GONE;

                    if ((dirtyFlags & 0x1aL) != 0) {
                        dirtyFlags |= 0x100L | 0x1000L;
                    }
                }
                else {
                    verifiedVisible = View.GONE;
                    unverifiedVisible = View.VISIBLE;

                    if ((dirtyFlags & 0x1aL) != 0) {
                        dirtyFlags |= 0x80L | 0x800L;
                    }
                }
                // The arrow follows the unverified label, so it is visible exactly when the user
                // is not real-name verified.
                arrowVisible = unverifiedVisible;
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // These writes must stay under the same 0x1a mask as the block that computed photo,
            // name, phone and verified. Otherwise they would push the null defaults onto the
            // views.
            BaseBindingAdapterKt.setImageUrl(this.avatarView, photo, null, null);

            this.arrowView.setVisibility(arrowVisible);
            // Real-name row is only clickable while the user is not verified
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.realNameRow, realNameListener, !verified);
            this.unverifiedTv.setVisibility(unverifiedVisible);
            this.verifiedTv.setVisibility(verifiedVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, showName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, phone);
        }

        // This runs only after invalidateAll, which the constructor calls, so listeners, border
        // shapes, the fixed subtitle and the staff list's layout manager are set then and are not
        // redone by setVm.
        if ((dirtyFlags & 0x10L) != 0) {
            this.avatarRow.setOnClickListener(avatarListener);
            BaseBindingAdapterKt.setBorderShape(this.avatarRow, 0.0F, 0, null, null, null, "10.10.0.0");

            titleBarLayout.setSubtitle("个人信息");
            this.staffRecyclerView.setLayoutManager(
                    GridLayoutFactory.create(4));
            BaseBindingAdapterKt.setBorderShape(this.staffRecyclerView, 0.0F, 0, null, null, null, "0.0.10.10");
            BaseBindingAdapterKt.setBorderShape(this.cardContainer, 10.0F, 0, null, null, null, null);

            this.teamHeader.setOnClickListener(staffListener);
            BaseBindingAdapterKt.setBorderShape(this.unverifiedTv, 10.0F, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.verifiedTv, 10.0F, 0, null, null, null, null);
        }
        // avatarRow shares staffVisible with the staff list and label, so it hides whenever the
        // store model says not to show staff.
        if ((dirtyFlags & 0x19L) != 0) {
            this.avatarRow.setVisibility(staffVisible);
            // The store info block receives the model here and is then bound by executeBindingsOn
            // at the end of this same pass.
            storeInfoLayout.setStore(storeModel);

            this.storeOwnerContainer.setVisibility(storeOwnerVisible);
            this.staffManageTv.setVisibility(leaderVisible);
            this.staffRecyclerView.setVisibility(staffVisible);
            this.teamMembersTv.setVisibility(staffVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleView, role);
        }
        // The list and the adapter are read under the same mask and passed together. When vm is
        // null, both are null.
        if ((dirtyFlags & 0x1cL) != 0) {
            BaseBindingAdapterKt.setRVDataList(this.staffRecyclerView, merchantUser, teamMemberAdapter, false);
        }
        // The included bindings run last, so the store model passed to storeInfoLayout above is
        // applied in this pass.
        ViewDataBinding.executeBindingsOn(titleBarLayout);
        ViewDataBinding.executeBindingsOn(storeInfoLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click before setVm, or after it has been set
        // to null, does nothing.
        PersonalInfoVm vm;
        switch (sourceId) {
            case 1:
                vm = mPersonalInfoVm;
                if ((vm != null)) {
                    vm.openStaffManager();
                }
                break;
            case 2:
                vm = mPersonalInfoVm;
                if ((vm != null)) {
                    vm.navigateTo("/real_name");
                }
                break;
            case 3:
                vm = mPersonalInfoVm;
                if ((vm != null)) {
                    vm.toUpdateAvatar();
                }
                break;
        }
    }

}
