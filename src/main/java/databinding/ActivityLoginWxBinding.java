/*
 * Data binding class for a root layout that holds a button, an included phone-and-code input and
 * two id-only views. The constructor maps five view slots and hands the include to the base class;
 * executeBindings reads the dirty bits to set the button text from the view model's buttonText
 * field, attach the click callback and pass the view model to the include. Because buttonText is
 * observed, later text changes rebind without setting the view model again.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.login.vm.LoginVm;
import com.mirero.module_merchant.common.widget.LoadingButton;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;

/**
 * module_merchant's WeChat phone-binding page (activity_login_wxactivity): the included inputs get
 * the same LoginVm; btnLogin shows buttonText and calls login(true). btnBack is wired by
 * LoginWXFragment. Dirty bits: 0x1 buttonText, 0x2 vm replaced, 0x4 full rebind.
 */
public class ActivityLoginWxBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 2 is the input widget included into the root; 3 and 4 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the view that holds the include (the root); the include takes slot 2 and uses
        // the widget_phone_sms_code layout.
        sIncludes.setIncludes(0, new String[] {"widget_phone_sms_code"}, new int[] {2}, new int[] {R.layout.widget_phone_sms_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_back_iv, 3);
        sViewsWithIds.put(R.id.tv_bing_phone, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LoadingButton btnLogin;
    @NonNull
    public final WidgetPhoneSmsCodeBinding includeLl;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView tvBingPhone;

    private final View.OnClickListener mCallback1;

    @Nullable
    protected LoginVm mLoginWxVm;

    public long mDirtyFlags = -1L;

    public ActivityLoginWxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are: 0 root, 1 btnLogin, 2 includeLl, 3 btnBack, 4 tvBingPhone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityLoginWxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field: local field id 0 is buttonText.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnLogin = (LoadingButton) bindings[1];
        this.btnLogin.setTag(null);
        this.includeLl = (WidgetPhoneSmsCodeBinding) bindings[2];
        setContainedBinding(this.includeLl);
        this.btnBack = (ImageView) bindings[3];
        this.tvBingPhone = (TextView) bindings[4];
        setRootTag(root);
        // The callback is made before invalidateAll so that the first pass can attach it; source
        // id 1 is the id that _internalCallbackOnClick checks.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so both layouts redo all their bindings together;
        // hasPendingBindings and setLifecycleOwner also cover the include.
        includeLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includeLl.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.loginWxVm == variableId) {
            setLoginWxVm((LoginVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginWxVm(@Nullable LoginVm loginWxVm) {
        this.mLoginWxVm = loginWxVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginWxVm);
        requestRebind();
    }

    @Nullable
    public LoginVm getLoginWxVm() {
        return mLoginWxVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set reports BR._all, so a new button text sets only bit 0x1; any other
        // change is ignored and returns false, so no rebind is scheduled.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVm vm = mLoginWxVm;
        // 0x7 = buttonText | vm | full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> buttonText = vm != null ? vm.getButtonText() : null;
            // Moves the observation to the current vm's buttonText; with a null vm it is dropped
            // and the text becomes null. Example: a new vm sets 0x2, so its text is read and its
            // field observed.
            updateRegistration(0, buttonText);
            TextViewBindingAdapter.setText(this.btnLogin, buttonText != null ? buttonText.get() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind, because the listener object never changes.
            this.btnLogin.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeLl.setLoginVm(vm);
        }
        // Runs after setLoginVm above, so the include binds with the vm from this same pass.
        executeBindingsOn(this.includeLl);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A tap while no vm is set does nothing.
        LoginVm vm = mLoginWxVm;
        // The vm is read at tap time, so a vm set after binding is used without attaching the
        // listener again.
        if (sourceId == 1 && vm != null) {
            vm.login(true);
        }
    }
}
