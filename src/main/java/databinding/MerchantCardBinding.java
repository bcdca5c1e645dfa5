/*
 * Keeps the merchant card views in step with a CardVm through the data-binding dirty-bit scheme.
 * The setter and the field-change callback only OR bits into mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings later takes those bits, clears them and re-reads only the
 * groups whose masks they hit. Each group re-registers its observable with updateRegistration, so
 * replacing the vm moves the listeners onto the new vm's fields. The included title bar is a
 * contained binding: invalidation, pending checks, lifecycle owner and execution are all passed on
 * to it after this binding's own work.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.api.model.UserInfoModel;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.businesscrad.vm.CardVm;
import com.mirero.module_wicapp.BR;

import app.ui.TitleBarBaseBinding;

/**
 * Binds CardVm to the merchant card (activity_business_card_merchant): the user's avatar, name and
 * real-name flag, and the store's logo, name and plaza. tvMobile is left to MerchantCardActivity.
 * Dirty bits: 0x1 userInfo, 0x2 store, 0x4 realNameIcon, 0x8 vm replaced, 0x10 full rebind.
 */
public class MerchantCardBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0-6 are tagged views, 7 is the title bar included into slot 0, 8 the mobile text.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"base_title_bar_layout"}, new int[] {7}, new int[] {com.mirero.module_common.R.layout.base_title_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile, 8);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageFilterView ivAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ImageView ivRealNameFlag;
    @NonNull
    public final ImageFilterView ivLogo;
    @NonNull
    public final TextView tvStore;
    @NonNull
    public final TextView tvPlaza;
    @NonNull
    public final TitleBarBaseBinding titleBar;
    @NonNull
    public final TextView tvMobile;

    @Nullable
    protected CardVm mMerchantCardVm;

    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public MerchantCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills nine slots from the tagged views, the included
        // title bar and tv_mobile, then hands the array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MerchantCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration: user info, store and
        // the real-name icon.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on, so the view carries no leftover
        // layout tag.
        this.mboundView0.setTag(null);
        this.ivAvatar = (ImageFilterView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.ivRealNameFlag = (ImageView) bindings[3];
        this.ivRealNameFlag.setTag(null);
        this.ivLogo = (ImageFilterView) bindings[4];
        this.ivLogo.setTag(null);
        this.tvStore = (TextView) bindings[5];
        this.tvStore.setTag(null);
        this.tvPlaza = (TextView) bindings[6];
        this.tvPlaza.setTag(null);
        this.titleBar = (TitleBarBaseBinding) bindings[7];
        // Makes this binding the title bar's container, so the title bar's own rebind requests go
        // through this binding.
        setContainedBinding(this.titleBar);
        // Found by id rather than tag, so there is no tag to clear, and no group in
        // executeBindings writes to it.
        this.tvMobile = (TextView) bindings[8];
        setRootTag(root);
        // Forces the first pass with 0x10, the only bit that sets the title bar text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: 0x10 is in every group mask (0x19, 0x1a, 0x1c) and in the
            // title check, so the next pass redraws everything.
            mDirtyFlags = 0x10L;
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
        // When this binding has no dirty bits, the answer depends on whether the title bar still
        // has pending work.
        return titleBar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title bar follows the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only merchantCardVm is accepted; any other id returns false so the caller knows it was
        // not applied.
        if (BR.merchantCardVm == variableId) {
            setMerchantCardVm((CardVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMerchantCardVm(@Nullable CardVm merchantCardVm) {
        // Bit 0x8 makes all three groups re-read from this vm. With a null vm, the user and store
        // views get null text and image URLs, while the real-name flag keeps its last image
        // because that update is skipped when the icon field is null.
        this.mMerchantCardVm = merchantCardVm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding, as an Observable, that the merchantCardVm property
        // changed.
        notifyPropertyChanged(BR.merchantCardVm);
        requestRebind();
    }

    @Nullable
    public CardVm getMerchantCardVm() {
        return mMerchantCardVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 userInfo, 1 store, 2 realNameIcon: each marks its own bit.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            // A change tied to a specific property id, or coming from an unknown slot, is ignored
            // and reported as not handled.
            return false;
        }
        synchronized(this) {
            // Slot n maps to bit n; for example, slot 2 gives 1L << 2 = 0x4, the realNameIcon bit.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group in this pass works on the same vm.
        CardVm vm = mMerchantCardVm;
        UserInfoModel user = null;
        StoreModel store = null;
        int realNameIcon = 0;
        // 0x19 = userInfo | vm | full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<UserInfoModel> userField = vm != null ? vm.getUserInfo() : null;
            // Re-registering on each pass moves slot 0 off the previous vm's field; a null field
            // just unregisters the slot.
            updateRegistration(0, userField);
            user = userField != null ? userField.get() : null;
            // Example: dirty bits 0x1 alone (user info changed) run this group and skip the store
            // and icon groups, because 0x1a and 0x1c do not include bit 0x1.
            BaseBindingAdapterKt.setImageUrl(this.ivAvatar, user != null ? user.photo : null, (android.graphics.drawable.Drawable) null, null);
            TextViewBindingAdapter.setText(this.tvName, user != null ? user.getShowName() : null);
        }
        // 0x1a = store | vm | full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<StoreModel> storeField = vm != null ? vm.getStore() : null;
            updateRegistration(1, storeField);
            store = storeField != null ? storeField.get() : null;
            BaseBindingAdapterKt.setImageUrl(this.ivLogo, store != null ? store.storeLogo : null, (android.graphics.drawable.Drawable) null, null);
            TextViewBindingAdapter.setText(this.tvStore, store != null ? store.storeName : null);
            TextViewBindingAdapter.setText(this.tvPlaza, store != null ? store.plazaName : null);
        }
        // 0x1c = realNameIcon | vm | full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableInt iconField = vm != null ? vm.getRealNameIcon() : null;
            // Registered even when the field is null, which drops the listener left on an earlier
            // vm.
            updateRegistration(2, iconField);
            if (iconField != null) {
                realNameIcon = iconField.get();
                BaseBindingAdapterKt.setImageViewResource(this.ivRealNameFlag, realNameIcon);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // A fixed string that no vm value feeds, so it is written only on a full rebind.
            this.titleBar.setTitle("电子名片");
        }
        // Runs the title bar's pending bindings after this binding's own, so the title set above
        // takes effect in the same pass.
        executeBindingsOn(this.titleBar);
    }
}
