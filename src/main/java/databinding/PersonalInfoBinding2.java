/*
 * Binds the personal-info screen to a PersonalInfoVm by reading the view model's store and
 * user-info observable fields and pushing names, photo, mobile, visibility and click state into
 * the views. Changes arrive through setVm and onFieldChange, which only set bits in dirtyFlags.
 * executeBindings then takes and clears those bits under the lock and refreshes only the view
 * groups whose bits are set. Store bits (mask 0xd) drive the store, plaza and role rows, and
 * user-info bits (mask 0xe) drive avatar, name, mobile and the bind row. The three click callbacks
 * route back through _internalCallbackOnClick to the view model.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.api.model.UserInfoModel;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.personalcenter.vm.PersonalInfoVm;

import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_wicapp.BR;

public class PersonalInfoBinding2 extends PersonalInfoBaseBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the tv_bind_wx id to slot 20 of the 21-slot bindings array, which the constructor
     * passes on as a TextView.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_bind_wx, 20);
    }

    /**
     * Separator views: line1 to line3 follow the store visibility in executeBindings, while line4
     * to line6 only have their tags cleared in the constructor.
     */
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final View line5;
    public final View line6;

    /**
     * Created once in the constructor; each listener forwards its own id to
     * _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    // bit 0: store changed, bit 1: user info changed, bit 2: view model set, bit 3: full rebind;
    // higher bits record which branch of a conditional was taken
    public long dirtyFlags = -1L;

    public PersonalInfoBinding2(DataBindingComponent bindingComponent, View[] roots) {
        // Looks the views up into a 21-entry array (indexes 0 to 20) and hands it to the second
        // constructor, which casts each slot to the view type it expects.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 21, PersonalInfoBinding2.includes, PersonalInfoBinding2.viewsWithIds));
    }
    public PersonalInfoBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 (store) and 1 (user info)
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, roots[0], 2
            , (ImageFilterView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            );
        // Resets the tag of each mapped view to null once the array has been built.
        this.avatarImage.setTag(null);
        this.arrowImage.setTag(null);
        this.rootLayout.setTag(null);
        this.bindWxRow.setTag(null);
        this.realNameRow.setTag(null);
        this.mobileRow.setTag(null);
        this.storeRow.setTag(null);
        this.plazaRow.setTag(null);
        this.roleRow.setTag(null);
        this.line1 = (View) bindings[11];
        this.line1.setTag(null);
        this.line2 = (View) bindings[14];
        this.line2.setTag(null);
        this.line3 = (View) bindings[17];
        this.line3.setTag(null);
        this.line4 = (View) bindings[2];
        this.line4.setTag(null);
        this.line5 = (View) bindings[6];
        this.line5.setTag(null);
        this.line6 = (View) bindings[9];
        this.line6.setTag(null);
        this.nameText.setTag(null);
        this.mobileText.setTag(null);
        this.plazaText.setTag(null);
        this.roleText.setTag(null);
        this.storeNameText.setTag(null);
        setRootTag(roots);
        // These ids must match the cases in _internalCallbackOnClick: 1 avatar, 2 real name, 3 bind row.
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the initial -1 with the full-rebind bit, so the first pass binds every view,
        // including the click listeners that bind only on bit 3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 3 alone lies in both the 0xd and 0xe masks, so it
            // triggers every branch of executeBindings.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a leftover branch bit, counts as pending; executeBindings
            // resets the whole word to zero.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the store field and 1 for
        // the user-info field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return this.onChangeStore((ObservableField<StoreModel>) object, fieldId);
            case 1 :
                return this.onChangeUserInfo((ObservableField<UserInfoModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStore(ObservableField<StoreModel> ObservableField, int fieldId) {
        // Only a whole-value change (BR._all) marks the store dirty. Any other property id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserInfo(ObservableField<UserInfoModel> ObservableField, int fieldId) {
        // Same rule as onChangeStore, but sets bit 1, so only the user-info group (mask 0xe) is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the personalInfoVm variable is accepted; any other id returns false to signal that
        // nothing was bound.
        if (BR.personalInfoVm == variableId) {
            this.setVm((PersonalInfoVm) variable);
            return true;
        }
        return false;
    }
    public void setVm(PersonalInfoVm Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // Bit 2 lies in both the 0xd and 0xe masks, so a new view model refreshes the store
            // and user-info groups together.
            this.dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(BR.personalInfoVm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a change flagged while this pass runs lands in the field
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PersonalInfoVm vm = this.viewModel;
        String storeName;
        UserInfoModel userInfo;
        boolean realNameClickable;
        String plazaName;
        String photo;
        String mobile;
        String roleString;
        boolean realName;
        int arrowVisibility;
        int storeVisibility;
        int bindWxVisibility;
        // The else branches fill defaults only so that every local has a value; each view write
        // below is guarded by the same mask, so those defaults never reach a view.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<StoreModel> storeField = vm != null ? vm.getStore() : null;
                // Re-points the listener for local field 0 at the current store field (null when
                // there is no view model), so later store changes come back through onFieldChange
                // case 0.
                updateRegistration(0, storeField);
                StoreModel store = storeField != null ? storeField.get() : null;
                if (store != null) {
                    storeName = store.storeName;
                    roleString = store.getRoleString();
                    plazaName = store.plazaName;
                } else {
                    storeName = null;
                    plazaName = null;
                    roleString = null;
                }
                // The store counts as missing whether the view model, the field or the field's
                // value is null.
                boolean storeMissing = store == null;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (storeMissing) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Example: a null store gives View.GONE, so the store, plaza and role rows and
                // line1 to line3 disappear; any store gives View.VISIBLE.
                storeVisibility = storeMissing ? View.GONE : View.VISIBLE;
            } else {
                storeVisibility = View.VISIBLE;
                storeName = null;
                plazaName = null;
                roleString = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<UserInfoModel> userInfoField = vm != null ? vm.getUserInfo() : null;
                // Same re-registration for local field 1, the user-info field.
                updateRegistration(1, userInfoField);
                userInfo = userInfoField != null ? userInfoField.get() : null;
                boolean bindWx;
                if (userInfo != null) {
                    mobile = userInfo.mobile;
                    photo = userInfo.photo;
                    realName = userInfo.isRealName();
                    bindWx = userInfo.isBindWx();
                } else {
                    // With no user info, the screen falls back to unverified and unbound: the
                    // arrow is shown, the bind row is hidden, the real-name row is clickable and
                    // the prompt text appears.
                    photo = null;
                    mobile = null;
                    realName = false;
                    bindWx = false;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    // The 0x80/0x40 and 0x200/0x100 bits record which realName branch was taken;
                    // 0x80 is read below to decide whether the stored name may be shown.
                    if (realName) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (bindWx) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Once verified, the real-name row stops taking clicks and its arrow is hidden;
                // while unverified, the arrow shows and clicks are accepted.
                realNameClickable = !realName;
                arrowVisibility = realName ? View.GONE : View.VISIBLE;
                bindWxVisibility = bindWx ? View.VISIBLE : View.GONE;
            } else {
                userInfo = null;
                bindWxVisibility = View.VISIBLE;
                realNameClickable = false;
                realName = false;
                arrowVisibility = View.VISIBLE;
                photo = null;
                mobile = null;
            }
        } else {
            userInfo = null;
            bindWxVisibility = View.VISIBLE;
            realNameClickable = false;
            storeName = null;
            realName = false;
            arrowVisibility = View.VISIBLE;
            storeVisibility = View.VISIBLE;
            plazaName = null;
            photo = null;
            mobile = null;
            roleString = null;
        }
        // the real name is shown once verified, otherwise a prompt to verify
        String displayName = (dirtyFlags & 0x80L) != 0 && userInfo != null ? userInfo.name : null;
        // Example: realName true with name "A" sets 0x80, so displayName stays "A"; realName false
        // sets 0x40, so displayName starts null and is replaced by the fixed prompt string.
        if ((dirtyFlags & 0xeL) != 0) {
            if (!realName) {
                displayName = "暂无实名，去实名";
            }
        } else {
            displayName = null;
        }
        // User-info views refresh only on bit 1, 2 or 3, so a store-only change (bit 0) leaves
        // them untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            BaseBindingAdapterKt.setImageUrl(this.avatarImage, photo, null, null);
            this.arrowImage.setVisibility(arrowVisibility);
            this.bindWxRow.setVisibility(bindWxVisibility);
            // setOnClick both installs mCallback2 and sets the row's clickable flag to
            // realNameClickable, so a verified user's row ignores taps.
            ViewBindingAdapter.setOnClick(this.realNameRow, mCallback2, realNameClickable);
            TextViewBindingAdapter.setText(this.nameText, displayName);
            TextViewBindingAdapter.setText(this.mobileText, mobile);
        }
        // The avatar and bind-row listeners do not depend on data, so they are installed only on a
        // full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.bindWxRow.setOnClickListener(mCallback3);
        }
        // A single storeVisibility value drives the three store rows and their three separators
        // together; the texts are null when there is no store.
        if ((dirtyFlags & 0xdL) != 0) {
            this.storeRow.setVisibility(storeVisibility);
            this.plazaRow.setVisibility(storeVisibility);
            this.roleRow.setVisibility(storeVisibility);
            this.line1.setVisibility(storeVisibility);
            this.line2.setVisibility(storeVisibility);
            this.line3.setVisibility(storeVisibility);
            TextViewBindingAdapter.setText(this.plazaText, plazaName);
            TextViewBindingAdapter.setText(this.roleText, roleString);
            TextViewBindingAdapter.setText(this.storeNameText, storeName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        switch(callbackId) {
            case 1 : {
                PersonalInfoVm vm = this.viewModel;
                if (vm != null) {
                    vm.toUpdateAvatar();
                }
                break;
            }
            case 2 : {
                PersonalInfoVm vm = this.viewModel;
                if (vm != null) {
                    // A click on the real-name row asks the view model to navigate to the
                    // "/real_name" path.
                    vm.navigateTo("/real_name");
                }
                break;
            }
            case 3 : {
                PersonalInfoVm vm = this.viewModel;
                if (vm != null) {
                    vm.bindWeChat();
                }
                break;
            }
        }
    }
}
