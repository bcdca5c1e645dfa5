/*
 * Binds a MineVm to the mine screen. Four observables from the vm (a real-name flag, the store,
 * the role style and the user info) are registered in slots 0 to 3. A change in one calls
 * onFieldChange(), which sets that slot's dirty bit, and setVm() sets 0x10. executeBindings()
 * takes the bits under the lock, re-reads only the observables whose mask is hit and writes the
 * matching views. Three click listeners route taps on the avatar, the status text and the bind
 * text to vm methods through _internalCallbackOnClick().
 */
package databinding;

import android.util.SparseIntArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.api.model.StoreRoleStyleBean;
import com.mirero.module_common.api.model.UserInfoModel;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.mine.vm.MineVm;

/**
 * Binds MineVm to the mine screen. Dirty bits: 0x1 realNameFlag, 0x2 store, 0x4 roleStyle, 0x8
 * userInfo, 0x10 vm replaced, and 0x20 full rebind from invalidateAll(). 0x3f is all six.
 */
public class MineBinding2 extends MineBaseBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Non-null so that the static block can add the id-mapped real-name row.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // region class field

    // region main layout

    public final android.widget.LinearLayout llRoot;

    // endregion

    // region click listener

    public final android.view.View.OnClickListener editRealNameClickListener;
    /**
     * Id 1. executeBindings() sets it on ivAvatar, and a click calls openRoute().
     */
    public final android.view.View.OnClickListener bindWxClickListener;
    /**
     * Id 2. It is set on tvBindWx, and a click calls checkWeChatBinding().
     */
    public final android.view.View.OnClickListener storeClickListener;

    // endregion

    public long dirtyFlags = -1;

    // endregion

    // region life cycle

    static {
        // Index 8 must match the constructor's cast of bindings[8] to LinearLayout. 9 in mapBindings()
        // covers the indices 0 to 8.
        sViewsWithIds.put(R.id.ll_realName, 8);
    }

    public MineBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MineBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // The local field count 4 reserves slots 0 to 3, which hold the four observables
        // registered in executeBindings() and dispatched by onFieldChange().
        super(
                bindingComponent,
                root,
                4,
                (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[5],
                (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[2]);

        // Every mapped view except llRealName has its tag cleared here. llRealName comes from the
        // id map in the static block.
        this.ivAvatar.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvRealNameStatus.setTag(null);
        this.tvBindWx.setTag(null);
        this.tvStoreName.setTag(null);
        this.tvRoleTag.setTag(null);
        this.ivArrow.setTag(null);
        this.tvRoleName.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick() switches on: 3 checks
        // the real name, 1 opens the route and 2 checks the WeChat binding.
        this.editRealNameClickListener =
                new OnClickListener(this, 3);
        this.bindWxClickListener =
                new OnClickListener(this, 1);
        this.storeClickListener =
                new OnClickListener(this, 2);
        // The first pass is forced through invalidateAll(), so the vm is read even if setVm() is
        // never called. A null vm leaves every value at its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x20 is part of every block mask in executeBindings(), so one
            // full-rebind bit refreshes everything.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, because it has no included bindings to ask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a handler means a rebind is needed. Unknown slots return false, so
        // nothing is scheduled.
        switch(localFieldId) {
            case 0 :
                return onChangeRealNameFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStore((androidx.databinding.ObservableField<com.mirero.module_common.api.model.StoreModel>) object, fieldId);
            case 2 :
                return onChangeRoleStyle((androidx.databinding.ObservableField<com.mirero.module_common.api.model.StoreRoleStyleBean>) object, fieldId);
            case 3 :
                return onChangeUserInfo((androidx.databinding.ObservableField<com.mirero.module_common.api.model.UserInfoModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeRealNameFlag(androidx.databinding.ObservableBoolean RealNameFlag, int fieldId) {
        // Only a BR._all change marks the bit. Any other field id returns false with the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all sets bit 0x2, which the store block's mask 0x32 picks up.
     */
    public final boolean onChangeStore(androidx.databinding.ObservableField<com.mirero.module_common.api.model.StoreModel> Store, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is picked up by mask 0x34, so a role style change redoes only the role name,
     * background and text color.
     */
    public final boolean onChangeRoleStyle(androidx.databinding.ObservableField<com.mirero.module_common.api.model.StoreRoleStyleBean> RoleStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls under mask 0x38, which re-reads the user info and refreshes the avatar, the
     * name and three visibilities.
     */
    public final boolean onChangeUserInfo(androidx.databinding.ObservableField<com.mirero.module_common.api.model.UserInfoModel> UserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // endregion

    // region view model related

    public void setVm(MineVm Vm) {
        this.mineVm = Vm;
        synchronized (this) {
            // 0x10 is in every block mask (0x31, 0x32, 0x34, 0x38), so a new vm re-registers all
            // four slots against its observables. A null vm unregisters them and resets the values
            // to their defaults.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mineVm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the mineVm variable id is handled, and any other id returns false.
        if (BR.mineVm == variableId) {
            setVm((MineVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // endregion

    // region ui update

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes raised during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // region variable

        MineVm vm = mineVm;
        ObservableBoolean vmRealNameFlag = null;
        boolean realNameFlag = false;
        ObservableField<StoreModel> vmStore = null;
        StoreModel store = null;
        java.lang.String vmStoreShowName = null;
        ObservableField<StoreRoleStyleBean> vmRoleStyle = null;
        StoreRoleStyleBean roleStyle = null;
        java.lang.String vmRoleStyleRoleName = null;
        int roleStyleBg = 0;
        int roleStyleTextColor = 0;
        ObservableField<UserInfoModel> userInfo = null;
        UserInfoModel vmUserInformation = null;
        java.lang.String userInfoPhoto = null;
        java.lang.String userInfoName = null;
        boolean userInfoRealName = false;
        boolean userInfoBindWx = false;
        int roleTagVisibility = 0;
        int realNameStatusVisibility = 0;
        int bindWxVisibility = 0;
        int arrowVisibility = 0;

        // endregion

        // region data bind

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 means the flag bit, the vm bit or the full bit. For example, if only the
            // store changed the flags are 0x2, which misses 0x31, so the flag slot keeps its
            // registration and the tag visibility is left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                vmRealNameFlag = vm != null ? vm.getVisibleFlag() : null;
                // These slot numbers must match the casts in onFieldChange(): 0 is ObservableBoolean, and 1 to
                // 3 are the ObservableFields.
                updateRegistration(0, vmRealNameFlag);
                // A missing vm or flag reads as false, which keeps the role tag visible.
                realNameFlag = vmRealNameFlag != null ? vmRealNameFlag.get() : false;

                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= realNameFlag ? 0x80L : 0x40L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a true flag hides tvRoleTag.
                roleTagVisibility = realNameFlag ? 8 : 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                vmStore = vm != null ? vm.getStore() : null;
                updateRegistration(1, vmStore);
                store = vmStore != null ? vmStore.get() : null;

                // A null store leaves the show name null, and that null is then written to
                // tvRoleTag.
                if (store != null) {
                    vmStoreShowName = store.getShowName();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                vmRoleStyle = vm != null ? vm.getRoleStyle() : null;
                updateRegistration(2, vmRoleStyle);
                roleStyle = vmRoleStyle != null ? vmRoleStyle.get() : null;

                // With no role style, the background and color stay 0 and the name stays null. A
                // color of 0 gives fully transparent text.
                if (roleStyle != null) {
                    roleStyleBg = roleStyle.getBg();
                    roleStyleTextColor = roleStyle.getTextColor();
                    vmRoleStyleRoleName = roleStyle.getName();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                userInfo = vm != null ? vm.getUserInfo() : null;
                updateRegistration(3, userInfo);
                vmUserInformation = userInfo != null ? userInfo.get() : null;

                // A null user info leaves the name and photo null and both booleans false.
                if (vmUserInformation != null) {
                    userInfoName = vmUserInformation.name;
                    userInfoRealName = vmUserInformation.isRealName();
                    userInfoBindWx = vmUserInformation.isBindWx();
                    userInfoPhoto = vmUserInformation.photo;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= userInfoRealName ? (0x200L | 0x2000L) : (0x100L | 0x1000L);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= userInfoBindWx ? 0x800L : 0x400L;
                }
                // Example: real name true and WeChat bound false give arrow 0 (visible), tvBindWx
                // 8 (gone) and tvRealNameStatus 8 (gone), since the status view follows the bind
                // flag and not the real-name flag.
                arrowVisibility = userInfoRealName ? 0 : 8;
                realNameStatusVisibility = userInfoBindWx ? 0 : 8;
                bindWxVisibility = userInfoRealName ? 8 : 0;
            }
        }

        // endregion

        // region event bind

        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind because the listener objects are final
            // and never change. The avatar gets id 1, the status text id 3 and the bind text id 2.
            ivAvatar.setOnClickListener(bindWxClickListener);
            tvRealNameStatus.setOnClickListener(editRealNameClickListener);
            tvBindWx.setOnClickListener(storeClickListener);
        }

        // endregion

        // region view update

        if ((dirtyFlags & 0x38L) != 0) {
            // The photo URL goes to the avatar, with null for both remaining arguments.
            BaseBindingAdapterKt.setImageUrl(ivAvatar, userInfoPhoto, null, null);
            this.tvRealNameStatus.setVisibility(realNameStatusVisibility);
            this.tvBindWx.setVisibility(bindWxVisibility);
            // tvStoreName shows the user's name from the user info, not from the store.
            TextViewBindingAdapter.setText(tvStoreName, userInfoName);
            this.ivArrow.setVisibility(arrowVisibility);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // tvRoleTag takes its text from the store block (mask 0x32) and its visibility from
            // the flag block (mask 0x31), so each updates on its own.
            TextViewBindingAdapter.setText(tvRoleTag, vmStoreShowName);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.tvRoleTag.setVisibility(roleTagVisibility);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // The background, text and color all come from one StoreRoleStyleBean and are written
            // together.
            BaseBindingAdapterKt.setBackground(tvRoleName, roleStyleBg);
            TextViewBindingAdapter.setText(tvRoleName, vmRoleStyleRoleName);
            tvRoleName.setTextColor(roleStyleTextColor);
        }

        // endregion
    }

    // endregion

    // region click handler

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The vm is read once, and a click while it is null does nothing. An unknown source id
        // falls through the switch.
        MineVm mineVm = this.mineVm;
        boolean mineVm_Obj = false;

        switch(sourceId) {
            case 1: {
                mineVm_Obj = mineVm != null;
                if (mineVm_Obj) {
                    mineVm.openRoute();
                }
                break;
            }
            case 2: {
                mineVm_Obj = mineVm != null;
                if (mineVm_Obj) {
                    mineVm.checkWeChatBinding();
                }
                break;
            }
            case 3: {
                mineVm_Obj = mineVm != null;
                if (mineVm_Obj) {
                    mineVm.checkRealName();
                }
                break;
            }
        }
    }

    // endregion
}
