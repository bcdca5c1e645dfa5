/*
 * Binds a MineVm to a screen that shows a user's name, photo and verification marks, a role badge,
 * a store name, an included insurance panel and five clickable views. Observable changes and setVm
 * set bits in mDirtyFlags under the object lock, and requestRebind schedules a pass.
 * executeBindings then snapshots and clears the bits and refreshes only the views whose bits were
 * set. Each pass re-fetches the vm's five observables and re-registers them in local slots 0 to 4,
 * so onFieldChange can map a later change back to its bit, and the included binding's
 * invalidation, vm, lifecycle owner and execution are all driven from here.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_common.api.model.InsuranceConfigBean;
import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.api.model.StoreRoleStyleBean;
import com.mirero.module_common.api.model.UserInfoModel;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.mine.vm.MineVm;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements OnClickListener.Listener so the five click wrappers built in the constructor call
 * back into _internalCallbackOnClick with their source ids.
 */
public class MineBindingImpl extends MineBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching mapBindings; the include sits in the root view at index 0 and its
        // binding lands at index 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"include_mine_insurance"}
            , new int[] {11}
            , new int[] {R.layout.include_mine_insurance});
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 vm.getVisibleFlag(), 0x2 store, 0x4 role style, 0x8 insurance config, 0x10 user
     * info, 0x20 a new vm, 0x40 full rebind. Starting at -1 keeps every bit set until the
     * constructor's invalidateAll replaces them with 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Click wrappers with source ids 1 to 5, attached on a full rebind to mineSetting, mineShare,
     * mineHeadImage, mineWechat and mineAuthentic in that order.
     */
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;
    public final android.view.View.OnClickListener mCallback5;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Binding of the included insurance layout; its visibility, vm, lifecycle owner, invalidation
     * and execution are all driven from this class.
     */
    public final MineBinding3 mboundView11;
    public final ImageView mineSetting;
    public final View mineBottomDivider;
    public final ImageView mineShare;
    public final ImageFilterView mineHeadImage;
    public final TextView minePeopleName;
    public final TextView mineWechat;
    public final TextView mineAuthentic;

    public MineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 gives the observable slots 0 to 4 used by updateRegistration and
        // onFieldChange; slots 3, 5 and 7 become frameLayout, textView3 and textView8.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that let mapBindings find each view are cleared once the view is captured.
        this.frameLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView11 = (MineBinding3) bindings[11];
        // Registers the included binding as contained, so its own rebind requests go through this
        // binding.
        setContainedBinding(mboundView11);
        this.mineSetting = (ImageView) bindings[1];
        this.mineSetting.setTag(null);
        this.mineBottomDivider = (View) bindings[10];
        this.mineBottomDivider.setTag(null);
        this.mineShare = (ImageView) bindings[2];
        this.mineShare.setTag(null);
        this.mineHeadImage = (ImageFilterView) bindings[4];
        this.mineHeadImage.setTag(null);
        this.minePeopleName = (TextView) bindings[6];
        this.minePeopleName.setTag(null);
        this.mineWechat = (TextView) bindings[8];
        this.mineWechat.setTag(null);
        this.mineAuthentic = (TextView) bindings[9];
        this.mineAuthentic.setTag(null);
        this.textView3.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x40 alone; every check in executeBindings includes
                // that bit, so the next pass refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated as well, so the insurance panel also gets a full
        // pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mineVm is accepted; any other id returns false and leaves mVm as it was.
        if (BR.mineVm == variableId) {
            setVm((MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable MineVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every per-field mask (0x61 to 0x70, and 0x60), so a new vm re-reads
            // and re-registers all five observables and is handed to the included binding; it is
            // not in 0x40, so the listeners and the frame border are not reapplied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mineVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 visible flag, 1
        // store, 2 role style, 3 insurance config, 4 user info.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStoreNameHidden((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmStore((ObservableField<StoreModel>) object, fieldId);
            case 2 :
                return onChangeVmRoleStyle((ObservableField<StoreRoleStyleBean>) object, fieldId);
            case 3 :
                return onChangeVmInsuranceConfig((ObservableField<InsuranceConfigBean>) object, fieldId);
            case 4 :
                return onChangeVmUserInfo((ObservableField<UserInfoModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmStoreNameHidden(ObservableBoolean VmStoreNameHidden, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField and ObservableBoolean
        // send on set, mark the bit; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmStore(ObservableField<StoreModel> VmStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmRoleStyle(ObservableField<StoreRoleStyleBean> VmRoleStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmInsuranceConfig(ObservableField<InsuranceConfigBean> VmInsuranceConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmUserInfo(ObservableField<UserInfoModel> VmUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads mVm once so each tap uses one vm; with no vm set, the tap is ignored. Source ids
     * follow the listener wiring: 1 mineSetting, 2 mineShare, 3 mineHeadImage, 4 mineWechat, 5
     * mineAuthentic.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        MineVm vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull;

        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.navigateTo("toSettings");
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.navigateTo("toShare");
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.navigateTo("toLookSelf");
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // The mineWechat tap calls checkWeChatBinding instead of navigating.
                    vm.checkWeChatBinding();
                }
                break;
            }
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.navigateTo("toRealName");
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving mid-pass set fresh bits
        // and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        MineVm vm = mVm;
        // vm.store.get().getShowName()
        String storeShowName = null;
        // vm.roleStyle.get().getName()
        String roleName = null;
        // divider visibility, hidden while insurance is shown
        int dividerVisibility = 0;
        // vm.userInfo.get().name
        String userName = null;
        // vm.userInfo.get().photo
        String userPhoto = null;
        // icon shown beside the user's name once real-name verified
        Drawable realNameDrawable = null;
        // vm.roleStyle.get().getBgColor()
        String roleBgColor = null;
        int wechatVisibility = 0;
        int authenticVisibility = 0;
        int insuranceVisibility = 0;
        // vm.roleStyle.get().getTextColor()
        int roleTextColor = 0;
        int storeNameVisibility = 0;

        // 0x7f covers all seven bits; each inner block runs when its own observable bit, the
        // new-vm bit or the full-rebind bit is set, for example 0x62 for the store.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean vmStoreNameHidden = null;
                if (vm != null) {
                    vmStoreNameHidden = vm.getVisibleFlag();
                }
                // Re-registering on every pass points slot 0 at the current vm's observable, or at
                // none when vm is null.
                updateRegistration(0, vmStoreNameHidden);
                boolean storeNameHidden = false;
                if (vmStoreNameHidden != null) {
                    storeNameHidden = vmStoreNameHidden.get();
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    dirtyFlags |= storeNameHidden ? 0x400L : 0x200L;
                }
                // Example: flag true gives GONE for textView8; a missing vm or flag leaves it
                // false and the store name VISIBLE.
                storeNameVisibility = storeNameHidden ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<StoreModel> vmStore = null;
                if (vm != null) {
                    vmStore = vm.getStore();
                }
                updateRegistration(1, vmStore);
                StoreModel vmStoreGet = null;
                if (vmStore != null) {
                    vmStoreGet = vmStore.get();
                }
                // A missing store leaves storeShowName null, so textView8 gets null text.
                if (vmStoreGet != null) {
                    storeShowName = vmStoreGet.getShowName();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<StoreRoleStyleBean> vmRoleStyle = null;
                if (vm != null) {
                    vmRoleStyle = vm.getRoleStyle();
                }
                updateRegistration(2, vmRoleStyle);
                StoreRoleStyleBean vmRoleStyleGet = null;
                if (vmRoleStyle != null) {
                    vmRoleStyleGet = vmRoleStyle.get();
                }
                // Without a role style, name and background color stay null and the text color
                // stays 0.
                if (vmRoleStyleGet != null) {
                    roleBgColor = vmRoleStyleGet.getBgColor();
                    roleTextColor = vmRoleStyleGet.getTextColor();
                    roleName = vmRoleStyleGet.getName();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<InsuranceConfigBean> vmInsuranceConfig = null;
                if (vm != null) {
                    vmInsuranceConfig = vm.getInsuranceConfig();
                }
                updateRegistration(3, vmInsuranceConfig);
                InsuranceConfigBean vmInsuranceConfigGet = null;
                if (vmInsuranceConfig != null) {
                    vmInsuranceConfigGet = vmInsuranceConfig.get();
                }
                boolean showInsurance = false;
                if (vmInsuranceConfigGet != null) {
                    showInsurance = vmInsuranceConfigGet.showInsurance();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (showInsurance) {
                        dirtyFlags |= 0x100L | 0x10000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x8000L;
                    }
                }
                // Example: showInsurance true makes the included panel VISIBLE and hides
                // mineBottomDivider; a missing config counts as false, hiding the panel and
                // showing the divider.
                dividerVisibility = showInsurance ? View.GONE : View.VISIBLE;
                insuranceVisibility = showInsurance ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<UserInfoModel> vmUserInfo = null;
                if (vm != null) {
                    vmUserInfo = vm.getUserInfo();
                }
                updateRegistration(4, vmUserInfo);
                UserInfoModel vmUserInfoGet = null;
                if (vmUserInfo != null) {
                    vmUserInfoGet = vmUserInfo.get();
                }
                boolean realName = false;
                boolean bindWx = false;
                // With no user info, name and photo stay null and both flags stay false.
                if (vmUserInfoGet != null) {
                    userName = vmUserInfoGet.name;
                    realName = vmUserInfoGet.isRealName();
                    bindWx = vmUserInfoGet.isBindWx();
                    userPhoto = vmUserInfoGet.photo;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (realName) {
                        dirtyFlags |= 0x1000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= bindWx ? 0x4000L : 0x2000L;
                }
                // Example: real-name true hides mineAuthentic and puts the real-name icon at the
                // end of the name; bindWx true shows mineWechat, false hides it.
                authenticVisibility = realName ? View.GONE : View.VISIBLE;
                realNameDrawable = realName ? AppCompatResources.getDrawable(minePeopleName.getContext(), R.drawable.icon_mine_realname) : null;
                wechatVisibility = bindWx ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full rebind, because the frame's border shape and the five click
            // listeners take no vm data.
            BaseBindingAdapterKt.setBorderShape(this.frameLayout, 32.0F, 0, null, null, null, null);
            this.mineSetting.setOnClickListener(mCallback1);
            this.mineShare.setOnClickListener(mCallback2);
            this.mineHeadImage.setOnClickListener(mCallback3);
            this.mineWechat.setOnClickListener(mCallback4);
            this.mineAuthentic.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Visibility is set on the included layout's root view.
            this.mboundView11.getRoot().setVisibility(insuranceVisibility);
            this.mineBottomDivider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The included binding receives the vm only on a new vm or a full rebind.
            this.mboundView11.setMineVm(vm);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The photo URL goes to setImageUrl with null for the two trailing arguments; a
            // missing user gives a null URL.
            BaseBindingAdapterKt.setImageUrl(this.mineHeadImage, userPhoto, null, null);
            TextViewBindingAdapter.setDrawableEnd(this.minePeopleName, realNameDrawable);
            TextViewBindingAdapter.setText(this.minePeopleName, userName);
            this.mineWechat.setVisibility(wechatVisibility);
            this.mineAuthentic.setVisibility(authenticVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, roleName);
            // With no role style the color is 0, which as ARGB is fully transparent text.
            this.textView3.setTextColor(roleTextColor);
            BaseBindingAdapterKt.setBorderShape(this.textView3, 8.0F, 0, null, null, roleBgColor, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.textView8, storeShowName);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.textView8.setVisibility(storeNameVisibility);
        }
        // The included binding's pending work runs synchronously at the end of this pass.
        executeBindingsOn(mboundView11);
    }
}
