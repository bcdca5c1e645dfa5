/*
 * Abstract binding base for the verification-code screen. It stores the code input view that a
 * subclass passes in, and it keeps a LoginVm slot that stays null until a subclass setter fills
 * it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_common.view.VerificationCodeInputView;
import com.mirero.module_wicapp.business.login.vm.LoginVm;

public abstract class BaseLoginBinding extends ViewDataBinding {

    public final VerificationCodeInputView codeInputView;

    public LoginVm vm;

    public BaseLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VerificationCodeInputView codeInputView) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.codeInputView = codeInputView;
    }
}
