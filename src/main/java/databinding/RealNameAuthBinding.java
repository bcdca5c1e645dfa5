/*
 * Binds a real-name verification screen to a RealNameVm. It pushes the vm's two observable image
 * paths into the certificate upload widget and forwards the vm to an included user-info binding.
 * Setting the vm, a whole-field change in either observed path, or invalidateAll each set a bit in
 * dirtyFlags, and executeBindings updates only the views whose masks match those bits. Both
 * includes are kept in step, because invalidation, pending checks, lifecycle owner and execution
 * are all passed down to them.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.personalcenter.vm.RealNameVm;
import com.mirero.module_merchant.common.widget.pictureupload.CertificateUpload;
import app.ui.TitleBarBaseBinding;

public class RealNameAuthBinding extends RealNameBaseBinding2 implements OnClickListener.Listener {

    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final LinearLayout userInfoContainer;
    @NonNull
    public final TitleBarBaseBinding titleBar;

    public final View.OnClickListener clickListener;
    @NonNull
    public final RealNameBaseBinding userInfoView;

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_INTS;

    static {
        // There are ten binding slots. The root (slot 0) pulls the title bar layout into slot 4,
        // and the user-info container (slot 1) pulls the user-info layout into slot 5.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"base_title_bar_layout"}, new int[]{4}, new int[]{com.mirero.module_common.R.layout.base_title_bar_layout});
        INCLUDES.setIncludes(1, new String[]{"view_user_info_for_real_name"}, new int[]{5}, new int[]{R.layout.view_user_info_for_real_name});
        // Views without binding tags are located by id and placed in slots 6 to 9.
        SPARSE_INTS = new SparseIntArray();
        SPARSE_INTS.put(R.id.rg, 6);
        SPARSE_INTS.put(R.id.rb_sfz, 7);
        SPARSE_INTS.put(R.id.rb_other, 8);
        SPARSE_INTS.put(R.id.container_fl, 9);
    }

    /**
     * Bits: 0x1 emblem path changed, 0x2 portrait path changed, 0x4 vm set, 0x8 full invalidate.
     * The field starts as all ones until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public RealNameAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, SPARSE_INTS));
    }

    public RealNameAuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are declared, matching the two ObservableField registrations
        // made in executeBindings.
        super(bindingComponent, root, 2
                , (com.mirero.module_common.view.SubmitButton) bindings[3]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioGroup) bindings[6]
                , (com.mirero.module_merchant.common.widget.pictureupload.CertificateUpload) bindings[2]
        );
        this.btnSubmit.setTag(null);
        this.titleBar = (TitleBarBaseBinding) bindings[4];
        // Ties the include to this binding so that it joins this binding's rebind cycle.
        setContainedBinding(this.titleBar);
        this.headerContainer = (LinearLayout) bindings[0];
        this.headerContainer.setTag(null);
        this.userInfoContainer = (LinearLayout) bindings[1];
        this.userInfoContainer.setTag(null);
        this.userInfoView = (RealNameBaseBinding) bindings[5];
        setContainedBinding(this.userInfoView);
        this.certificateUpload.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full rebind also refreshes the included layouts.
        titleBar.invalidateAll();
        userInfoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while either include has unflushed changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (userInfoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((RealNameVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass reread both observable paths and move their registrations onto
     * the new vm's fields.
     */
    public void setVm(@Nullable RealNameVm vm) {
        this.vm = vm;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the field registered from getEmblemLocalPath and slot 1 the one from
        // getPortraitLocalPath. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeVmStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) sets bit 0x2 and counts as a change. Any other field id
     * is ignored.
     */
    public final boolean onChangeVmStatus(ObservableField<String> VmStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmName(ObservableField<String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        userInfoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RealNameVm vm = this.vm;
        String vmEmblemPathPortraitPath = null;
        java.lang.String vmEmblemLocalPath1 = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x1|0x4|0x8. For example, if only the emblem field changed, the flags
            // are 0x1: this block runs, the 0xe block does not, and only loadImage2 is called.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> vmEmblemLocalPath = null;
                if (vm != null) {
                    // read vm.emblemLocalPath
                    vmEmblemLocalPath = vm.getEmblemLocalPath();
                }
                // This runs even with a null field, so any listener on a previous vm's field is
                // dropped. A null vm leaves the path null.
                updateRegistration(0, vmEmblemLocalPath);

                if (vmEmblemLocalPath != null) {
                    vmEmblemLocalPath1 = vmEmblemLocalPath.get();
                }
            }
            // Mask 0xe is 0x2|0x4|0x8, which covers a portrait path change, a new vm or a full
            // invalidate.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> vmEmblemPortraitPath = null;
                if (vm != null) {
                    // read vm.emblemPortraitPath
                    vmEmblemPortraitPath = vm.getPortraitLocalPath();
                }
                updateRegistration(1, vmEmblemPortraitPath);

                if (vmEmblemPortraitPath != null) {
                    vmEmblemPathPortraitPath = vmEmblemPortraitPath.get();
                }
            }
        }
        // The click listener and the fixed subtitle never depend on the vm, so they are set only
        // on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnSubmit.setOnClickListener(clickListener);
            this.titleBar.setSubtitle("信息确认");
        }
        // Mask 0xc means only a new vm or a full invalidate, not a mere path change, is forwarded
        // to the user-info include.
        if ((dirtyFlags & 0xcL) != 0) {
            userInfoView.setVm(vm);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.certificateUpload.loadImage1(vmEmblemPathPortraitPath);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.certificateUpload.loadImage2(vmEmblemLocalPath1);
        }
        // Each include runs its own pending bindings after this binding has passed it new values.
        executeBindingsOn(titleBar);
        executeBindingsOn(userInfoView);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click with no vm set does nothing.
        RealNameVm realNameVm = vm;
        boolean vmNotNull = (realNameVm != null);
        if (vmNotNull) {
            realNameVm.checkInput();
        }
    }
}
