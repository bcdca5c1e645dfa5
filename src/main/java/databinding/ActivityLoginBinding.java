/*
 * Data binding class for a layout with one bound view and one variable: the constructor maps the
 * views, setLoginVm stores the view model and schedules a rebind, and executeBindings only clears
 * the pending flags because no view reads the variable.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.login.vm.LoginVm;
import com.mirero.module_wicapp.BR;

/**
 * module_merchant's login screen (activity_login): one container, layoutContainer, that
 * LoginActivity fills with its fragments. The loginVm variable is kept but binds no view.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final FrameLayout layoutContainer;

    @Nullable
    protected LoginVm mLoginVm;

    public long mDirtyFlags = -1L;

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1: the only mapped view is the root container; there are no includes and no
        // views found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0);
        this.layoutContainer = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit and 0x1 the variable bit; the constructor calls this so
            // that the first pass runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.loginVm == variableId) {
            setLoginVm((LoginVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginVm(@Nullable LoginVm loginVm) {
        this.mLoginVm = loginVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loginVm);
        requestRebind();
    }

    @Nullable
    public LoginVm getLoginVm() {
        return mLoginVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else to do, because no expression reads mLoginVm.
            mDirtyFlags = 0;
        }
    }
}
