/*
 * Binds the privacy-settings screen, which has no observable data. On a full rebind it gives the
 * password, notification and blacklist containers a border shape with value 10.0f and sets a fixed
 * title on an included title-bar binding. The title-bar binding is a child of this one, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it, keeping the two in step.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.TitleBarBaseBinding;
import com.mirero.module_common.R;
import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.business.setting.vm.PrivacySettingVm;
import com.mirero.module_wicapp.BR;

public class PrivacySettingBinding extends PrivacySettingBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // Five binding slots; the title-bar layout included at root index 0 lands in slot 4, which
        // the constructor casts to TitleBarBaseBinding.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
            new String[] {"base_title_bar_layout"},
            new int[] {4},
            new int[] {R.layout.base_title_bar_layout});
        viewsWithIds = null;
    }

    public final LinearLayout container;
    public final TitleBarBaseBinding titleBar;

    public long dirtyFlags = -1L;

    public PrivacySettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, PrivacySettingBinding.includes, PrivacySettingBinding.viewsWithIds));
    }
    public PrivacySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.passwordContainer.setTag(null);
        this.notificationContainer.setTag(null);
        this.blacklistContainer.setTag(null);
        this.titleBar = (TitleBarBaseBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.titleBar);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag executeBindings reads, and it is set only here.
            this.dirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.privacySettingVm == variableId) {
            this.setVm((PrivacySettingVm) variable);
            return true;
        }
        return false;
    }
    /**
     * Stores the view model without setting a flag or requesting a rebind; executeBindings reads
     * nothing from it.
     */
    public void setVm(PrivacySettingVm Vm) {
        this.viewModel = Vm;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BaseBindingAdapterKt.setBorderShape(this.passwordContainer, 10.0f, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.notificationContainer, 10.0f, 0, null, null, null, null);
            BaseBindingAdapterKt.setBorderShape(this.blacklistContainer, 10.0f, 0, null, null, null, null);
            this.titleBar.setTitle("隐私设置");
        }
        // Runs the title bar's own pending bindings on every pass, not just on a full rebind, so
        // its changes flush together with this binding.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
