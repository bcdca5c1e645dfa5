/*
 * Binds LoginVm to the SMS login layout through a dirty-bit cycle. setLoginSmsVm sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind; a change to the vm's button text
 * reaches onFieldChange through local field 0, which also sets a bit. executeBindings takes and
 * clears all bits in one step and updates only the parts whose bits are set. Clicks go through
 * three listener wrappers that carry source ids 1 to 3 into _internalCallbackOnClick. The included
 * input binding shares this binding's lifecycle owner, invalidation and execution pass.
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

import com.mirero.module_merchant.business.login.vm.LoginVm;
import com.mirero.module_merchant.common.widget.LoadingButton;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;

/**
 * module_merchant's SMS login page (fragment_login_sms): the included phone/code inputs get the same
 * LoginVm; btnLogin shows buttonText and calls login(true), registerView openRegister(), ivWx
 * openWechatLogin(). Dirty bits: 0x1 buttonText, 0x2 vm replaced, 0x4 full rebind.
 */
public class FragmentLoginSmsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // Slot 5 is the input widget included into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The 6 given to IncludedLayouts must match the slot count passed to mapBindings in the
        // constructor, or slot 5 has no place in the bindings array.
        sIncludes.setIncludes(1, new String[] {"widget_phone_sms_code"}, new int[] {5}, new int[] {com.mirero.module_merchant.R.layout.widget_phone_sms_code});
    }

    @NonNull
    public final LinearLayout mainLl;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final LoadingButton btnLogin;
    @NonNull
    public final TextView registerView;
    @NonNull
    public final ImageView ivWx;
    @NonNull
    public final WidgetPhoneSmsCodeBinding includeLl;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    @Nullable
    protected LoginVm mLoginSmsVm;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentLoginSmsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills six slots, indexed exactly as the other
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentLoginSmsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the button text, id 0, is watched.
        super(bindingComponent, root, 1);
        this.mainLl = (LinearLayout) bindings[0];
        this.mainLl.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.btnLogin = (LoadingButton) bindings[2];
        this.btnLogin.setTag(null);
        this.registerView = (TextView) bindings[3];
        this.registerView.setTag(null);
        this.ivWx = (ImageView) bindings[4];
        this.ivWx.setTag(null);
        this.includeLl = (WidgetPhoneSmsCodeBinding) bindings[5];
        // Registers the include as a child, so the parent binding can drive its rebinds.
        setContainedBinding(this.includeLl);
        setRootTag(root);
        // Each wrapper is built once. It is attached only on a full rebind and reads the vm when
        // tapped, so replacing the vm never needs a new listener.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 is part of every mask in executeBindings, so it alone
            // makes every block run.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its views are also rebound on the next pass.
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
        // Work is pending if either this binding or the include still has dirty bits.
        return includeLl.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same owner as this page.
        includeLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.loginSmsVm == variableId) {
            setLoginSmsVm((LoginVm) variable);
        } else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginSmsVm(@Nullable LoginVm loginSmsVm) {
        this.mLoginSmsVm = loginSmsVm;
        synchronized(this) {
            // 0x2 falls inside masks 0x7 and 0x6, so a new vm refreshes the button text and the
            // include's vm, but the click listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginSmsVm);
        requestRebind();
    }

    @Nullable
    public LoginVm getLoginSmsVm() {
        return mLoginSmsVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 changing as a whole marks bit 0x1. Any other id returns false, which
        // asks for no rebind.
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
            // Reading and clearing under the same lock means bits set by another thread during the
            // pass stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVm vm = mLoginSmsVm;
        // 0x7 = buttonText | vm | full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no vm the field is null, so the button text becomes null.
            ObservableField<String> buttonText = vm != null ? vm.getButtonText() : null;
            // Re-registers local field 0 against the current vm's field, so later changes to it
            // arrive in onFieldChange.
            updateRegistration(0, buttonText);
            TextViewBindingAdapter.setText(this.btnLogin, buttonText != null ? buttonText.get() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind (0x4). The listeners read mLoginSmsVm when tapped, so a
            // later vm change still reaches the right vm.
            this.btnLogin.setOnClickListener(mCallback1);
            this.registerView.setOnClickListener(mCallback2);
            this.ivWx.setOnClickListener(mCallback3);
        }
        // The inputs share this page's vm; set before they run so this pass applies it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeLl.setLoginVm(vm);
        }
        // Runs the include's pending bindings in this same pass, after setLoginVm above has given
        // it the vm.
        executeBindingsOn(this.includeLl);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // 1 login button, 2 register, 3 WeChat; a tap while no vm is set does nothing.
        LoginVm vm = mLoginSmsVm;
        if (vm == null) {
            return;
        }
        // A tap on ivWx carries source id 3 and so calls openWechatLogin. Ids other than 1 to 3
        // match no case and do nothing.
        switch (sourceId) {
            case 1:
                vm.login(true);
                break;
            case 2:
                vm.openRegister();
                break;
            case 3:
                vm.openWechatLogin();
                break;
        }
    }
}
