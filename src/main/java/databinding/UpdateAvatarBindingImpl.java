/*
 * Binds an UpdateAvatarVm to an image view, a submit button and an included title bar. Setting the
 * vm or a change to its avatar field marks bits in mDirtyFlags, and executeBindings reloads the
 * avatar URL into the image view; only a full rebind attaches the click listeners and sets the
 * subtitle. Taps call back through _internalCallbackOnClick into the vm.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_common.R;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.business.personalcenter.vm.UpdateAvatarVm;

import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import app.ui.TitleBarBaseBinding;

/**
 * Implementing the Listener lets the two OnClickListener objects route taps back here with source
 * ids 1 and 2.
 */
public class UpdateAvatarBindingImpl extends AvatarBaseBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root, image view, button and the included title bar; the include lives in
        // the root at index 0 and its binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"base_title_bar_layout"}
            , new int[] {3}
            , new int[] {R.layout.base_title_bar_layout});
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 vm.avatar changed, 0x2 vm replaced, 0x4 full rebind. All bits stay
     * set until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public final TitleBarBaseBinding titleBar;

    public UpdateAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UpdateAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: local field 0, registered for vm.avatar in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once each view is captured, and the title bar is registered as
        // contained so its rebind requests go through this binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.titleBar = (TitleBarBaseBinding) bindings[3];
        setContainedBinding(titleBar);
        this.avatarView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only the full-rebind bit, which every check
                // in executeBindings includes.
                mDirtyFlags = 0x4L;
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves mVm untouched.
        if (BR.vm == variableId) {
            setVm((UpdateAvatarVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable UpdateAvatarVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in the 0x7 mask, so the next pass re-reads vm.getAvatar() for the new
            // vm; it is outside 0x4, so listeners and subtitle are not reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRealHeaderImg((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmRealHeaderImg(ObservableField<String> VmRealHeaderImg, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField.set sends, mark the
        // bit; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read once per tap, and with no vm set the tap does nothing. Id 1 comes from
        // avatarView (chooseImage), id 2 from submitButton (updateAvatar).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                UpdateAvatarVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.chooseImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UpdateAvatarVm vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.updateAvatar();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        UpdateAvatarVm vm = mVm;
        // vm.avatar
        ObservableField<String> vmRealHeaderImg = null;
        // vmRealHeaderImg.get()
        String vmRealHeaderImgGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // With vm null, slot 0 is updated with null and the image later receives a null URL.
            if (vm != null) {
                vmRealHeaderImg = vm.getAvatar();
            }
            updateRegistration(0, vmRealHeaderImg);
            if (vmRealHeaderImg != null) {
                vmRealHeaderImgGet = vmRealHeaderImg.get();
            }
        }
        // Only on full rebinds: the click listeners and the fixed subtitle string take no vm data.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(mCallback2);
            this.avatarView.setOnClickListener(mCallback1);
            this.titleBar.setSubtitle("更换头像");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setImageUrl receives null for its two trailing arguments.
            BaseBindingAdapterKt.setImageUrl(this.avatarView, vmRealHeaderImgGet, null, null);
        }
        // The title bar's pending bindings run synchronously right after this binding's.
        executeBindingsOn(titleBar);
    }
}
