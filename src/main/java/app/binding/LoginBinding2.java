/*
 * Drives the verification-code screen: a code hint text, a resend button, an included title bar
 * and a code input view, all fed from a LoginVm. setVm and two observed fields (the vm's mobile
 * ObservableField and countdown ObservableInt) set dirty bits. executeBindings then reads the vm,
 * re-registers both observables, builds the hint and button texts, and rebinds the title bar last.
 * A button click comes back through _internalCallbackOnClick, which asks the vm to resend the
 * code. Dirty bits: 0x1 phone, 0x2 countdown, 0x4 vm set, 0x8 full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import app.ui.TitleBarBaseBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirero.module_common.view.VerificationCodeInputView;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.login.vm.LoginVm;

/**
 * This binding itself is the listener passed to the OnClickListener created with id 1, which is
 * how clicks reach _internalCallbackOnClick.
 */
public class LoginBinding2 extends BaseLoginBinding implements OnClickListener.Listener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS;
    public long dirtyFlags;
    public final TitleBarBaseBinding titleBar;
    public final LinearLayout rootLayout;
    public final TextView codeHintText;
    public final View.OnClickListener mCallback1;
    public final TextView sendButton;

    static {
        // Five binding slots in all. Slot 3 is the included title bar layout, placed under the
        // root view at index 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(
            0,
            new String[]{"base_title_bar_layout"},
            new int[]{3},
            new int[]{com.mirero.module_common.R.layout.base_title_bar_layout});
        SPARSE_VIEWS = new SparseIntArray();
        // The code input view is found by id and put in slot 4, and the constructor passes that
        // slot up to BaseLoginBinding.
        SPARSE_VIEWS.put(R.id.code_input_view, 4);
    }


    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_VIEWS));
    }
    public LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: local id 0 is the vm's mobile field and local id 1
        // is its countdown.
        super(bindingComponent, root, 2
            , (VerificationCodeInputView) bindings[4]
            );
        this.dirtyFlags = -1L;
        this.titleBar = (TitleBarBaseBinding) bindings[3];
        // Links the included title bar to this binding as its container, so its pending work is
        // driven from here.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeHintText = (TextView) bindings[1];
        this.codeHintText.setTag(null);
        this.sendButton = (TextView) bindings[2];
        this.sendButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings includes it
                // (0xf, 0xd, 0xe, 0x8), so all views are rebound.
                dirtyFlags = 0x8L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as well, because executeBindings always ends by
        // rebinding it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the loginVm id is accepted. Any other id returns false and leaves vm untouched.
        if (BR.loginVm == variableId) {
            setVm((LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls in executeBindings: 0 for the phone
        // field and 1 for the countdown.
        switch (localFieldId) {
            case 0 :
                return onChangePhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCountdown((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhone(ObservableField<String> Phone, int fieldId) {
        // Only whole-object changes (BR._all) mark the phone bit; any other field id returns false
        // and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangePhone, except that it sets bit 0x2.
     */
    public final boolean onChangeCountdown(ObservableInt Countdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setVm(LoginVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // A new vm dirties both the hint and the button text, because 0x4 belongs to both
            // masks 0xd and 0xe.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loginVm);
        // The rebind is only requested here; the views change on the next executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginVm vm = this.vm;
        String sendButtonText = null;
        String codeHintString;
        boolean countdownFinished;
        int CountdownGetValue;
        // 0xf means at least one input bit is set. Otherwise the hint stays null, the countdown
        // value 0 and finished false.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the phone, vm and full-refresh bits, which are the only inputs the hint
            // depends on.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> Phone;
                if (vm != null) {
                    Phone = vm.getMobile();
                } else {
                    Phone = null;
                }
                // Re-registering on each pass moves the listener to the current vm's field. A null
                // field drops the previous registration.
                updateRegistration(0, Phone);
                // When the field is null, the text ends with null after the fixed prefix, because
                // string concatenation writes a null reference as "null".
                codeHintString = "验证码已发送至 " + (Phone != null ? Phone.get() : null);
            } else {
                codeHintString = null;
            }
            // 0xe covers the countdown, vm and full-refresh bits, which are the inputs for the
            // button text.
            long countdownFlags = dirtyFlags & 0xeL;
            if (countdownFlags != 0) {
                ObservableInt Countdown;
                if (vm != null) {
                    Countdown = vm.getCountDown();
                } else {
                    Countdown = null;
                }
                countdownFinished = true;
                updateRegistration(1, Countdown);
                if (Countdown != null) {
                    CountdownGetValue = Countdown.get();
                } else {
                    // A missing countdown reads as 0, and 0 counts as finished.
                    CountdownGetValue = 0;
                }
                // Example: a value of 30 makes countdownFinished false, so 0x10 is set below; a
                // value of 0 keeps it true, so 0x20 is set.
                if (CountdownGetValue != 0) {
                    countdownFinished = false;
                }
                if (countdownFlags != 0) {
                    // 0x20: countdown finished, 0x10: countdown still running
                    if (countdownFinished) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            } else {
                CountdownGetValue = 0;
                countdownFinished = false;
            }
        } else {
            codeHintString = null;
            CountdownGetValue = 0;
            countdownFinished = false;
        }
        // With 0x10 set, the text is the seconds value followed by a fixed suffix; for example, 30
        // gives "30" plus that suffix. Without 0x10 it stays null.
        String waitingText = (dirtyFlags & 0x10L) != 0 ? CountdownGetValue + "s后可重新发送" : null;
        long sendFlags = dirtyFlags & 0xeL;
        if (sendFlags != 0) {
            // A finished countdown shows the fixed resend label. A running countdown shows the
            // wait text built above.
            sendButtonText = countdownFinished ? "重新发送" : waitingText;
        }
        // This runs only on full refresh: it sets the title bar background from the white color
        // resource and attaches the click listener.
        if ((dirtyFlags & 0x8L) != 0) {
            titleBar.setBackground(Converters.convertColorToDrawable(getColorFromResource(getRoot(), R.color.white)));
            this.sendButton.setOnClickListener(mCallback1);
        }
        // This uses the same mask as the hint computation, so the hint is not overwritten with
        // null when only the countdown changed.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.codeHintText, codeHintString);
        }
        // This uses the same mask as the countdown branch, so the button text changes only when
        // its inputs do.
        if (sendFlags != 0) {
            TextViewBindingAdapter.setText(this.sendButton, sendButtonText);
        }
        // Runs after this binding's own updates, so the title bar's pending changes, including the
        // background set above, apply in the same pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        LoginVm vm = this.vm;


        // Clicks do nothing while no vm is set.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.resendVerifyCode();
        }
    }
}
