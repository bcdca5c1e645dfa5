/*
 * Holds the login screen's phone field, agreement text and login button, which a subclass passes
 * in, plus a mutable LoginVm field. Nothing in this class assigns or reads that field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText phoneEdit;
    @NonNull
    public final android.widget.TextView agreementText;
    @NonNull
    public final android.widget.TextView loginTv;
    public com.mirero.module_wicapp.business.login.vm.LoginVm mVm;

    public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText phoneEdit
        , android.widget.TextView agreementText
        , android.widget.TextView loginTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEdit = phoneEdit;
        this.agreementText = agreementText;
        this.loginTv = loginTv;
    }
}
