/*
 * Binds a LoginVm to the SMS login screen. The view model's loading flag and button text each get
 * a listener slot and a dirty bit, and the view model itself is passed to the included phone and
 * code widget binding. Setters and change notices only set bits and request a rebind.
 * executeBindings then reads the marked fields and updates the button and the included binding.
 * Three click callbacks route the login button, the register text and the image view back to the
 * view model.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirero.merchantplatform.BR;

public class FragmentLoginSmsBindingImpl extends FragmentLoginSmsBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. The phone and SMS code widget is included under view 1 and
        // its binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"widget_phone_sms_code"},
            new int[] {5},
            new int[] {com.mirero.merchantplatform.R.layout.widget_phone_sms_code});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public FragmentLoginSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 sizes the listener slots used by onFieldChange. The casts fix the slot layout: 0 main
        // layout, 1 inner layout, 2 button, 3 register text, 4 image, 5 included widget.
        super(bindingComponent, root, 3
            , (com.mirero.merchantplatform.common.widget.LoadingButton) bindings[2]
            , (com.mirero.merchantplatform.databinding.WidgetPhoneSmsCodeBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.btnLogin.setTag(null);
        // Makes the included widget a child, so any rebind it requests is routed through this
        // binding.
        setContainedBinding(this.includeLl);
        this.ivWx.setTag(null);
        this.mainLl.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.registerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        mCallback59 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but it appears in every mask below (0x1b, 0x19, 0x1a, 0x18). A
                // full pass therefore re-reads both fields, passes the view model on again and
                // also attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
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
        if (includeLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21, the same id that notifyPropertyChanged announces, sets the view
        // model. Other ids return false.
        if (21 == variableId) {
            setLoginSMSVm((com.mirero.merchantplatform.business.login.vm.LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginSMSVm(@Nullable com.mirero.merchantplatform.business.login.vm.LoginVm LoginSMSVm) {
        this.mLoginSMSVm = LoginSMSVm;
        synchronized(this) {
            // 0x8 is in masks 0x19, 0x1a and 0x18 but not 0x10. A new view model therefore
            // re-reads both fields and reaches the included widget without attaching the click
            // listeners again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n matches listener slot n. Returning true asks for a rebind; false ignores the
        // notice.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginSMSVmShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoginSMSVmLoginText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIncludeLl((com.mirero.merchantplatform.databinding.WidgetPhoneSmsCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginSMSVmShowLoading(androidx.databinding.ObservableBoolean LoginSMSVmShowLoading, int fieldId) {
        // Only a whole-object notice (fieldId BR._all) marks the bit. Other field ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginSMSVmLoginText(androidx.databinding.ObservableField<java.lang.String> LoginSMSVmLoginText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLl(com.mirero.merchantplatform.databinding.WidgetPhoneSmsCodeBinding IncludeLl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so bits set while this pass
            // runs start a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirero.merchantplatform.business.login.vm.LoginVm loginSMSVm = mLoginSMSVm;
        androidx.databinding.ObservableBoolean loginSMSVmShowLoading = null;
        boolean loginSMSVmShowLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> loginSMSVmLoginText = null;
        java.lang.String loginSMSVmLoginTextGet = null;

        // 0x1b joins the four bits that feed the two field reads. For example, if only loginText
        // changed the flags are 0x02: 0x02 & 0x19 is 0, so the showLoading read and its view
        // update below are both skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (loginSMSVm != null) {
                        // read loginSMSVm.showLoading
                        loginSMSVmShowLoading = loginSMSVm.getShowLoading();
                    }
                // Moves slot 0's listener to the current field. When there is no view model, null
                // clears the old registration.
                updateRegistration(0, loginSMSVmShowLoading);

                    // Without a view model or field, the loading flag stays false.
                    if (loginSMSVmShowLoading != null) {
                        // read loginSMSVm.showLoading.get()
                        loginSMSVmShowLoadingGet = loginSMSVmShowLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (loginSMSVm != null) {
                        // read loginSMSVm.loginText
                        loginSMSVmLoginText = loginSMSVm.getLoginText();
                    }
                updateRegistration(1, loginSMSVmLoginText);

                    // A missing view model or field leaves the button text null.
                    if (loginSMSVmLoginText != null) {
                        // read loginSMSVm.loginText.get()
                        loginSMSVmLoginTextGet = loginSMSVmLoginText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners are fixed objects, so they are attached only on a full pass (bit
            // 0x10).
            this.btnLogin.setOnClickListener(mCallback58);
            this.ivWx.setOnClickListener(mCallback60);
            this.registerView.setOnClickListener(mCallback59);
            // The register text's border gets fixed arguments, and also only on a full pass.
            com.mirero.merchantplatform.base.BaseBindingAdapterKt.setBorderShape(this.registerView, 22.0f, 1, "#FF1D1D", (java.lang.String) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, loginSMSVmLoginTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The loading state is applied again when showLoading changes or a new view model is
            // set.
            com.mirero.merchantplatform.common.widget.LoadingButtonKt.showLoading(this.btnLogin, loginSMSVmShowLoadingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs for a new view model (0x8) or a full pass (0x10). The included widget may
            // receive null.
            this.includeLl.setLoginVm(loginSMSVm);
        }
        // The included widget's own bindings run after it received the view model in this pass.
        executeBindingsOn(includeLl);
    }
    // callback listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Each branch reads
        // mLoginSMSVm once and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginSMSVm
                com.mirero.merchantplatform.business.login.vm.LoginVm loginSMSVm = mLoginSMSVm;
                // loginSMSVm != null
                boolean loginSMSVmJavaLangObjectNull = false;
                // loginSMSVm != null
                loginSMSVmJavaLangObjectNull = (loginSMSVm) != (null);
                if (loginSMSVmJavaLangObjectNull) {


                    // Source 1, the login button, calls login with true.
                    loginSMSVm.login(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // loginSMSVm
                com.mirero.merchantplatform.business.login.vm.LoginVm loginSMSVm = mLoginSMSVm;
                // loginSMSVm != null
                boolean loginSMSVmJavaLangObjectNull = false;
                // loginSMSVm != null
                loginSMSVmJavaLangObjectNull = (loginSMSVm) != (null);
                if (loginSMSVmJavaLangObjectNull) {


                    // Source 3, the image view click.
                    loginSMSVm.wx();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginSMSVm
                com.mirero.merchantplatform.business.login.vm.LoginVm loginSMSVm = mLoginSMSVm;
                // loginSMSVm != null
                boolean loginSMSVmJavaLangObjectNull = false;
                // loginSMSVm != null
                loginSMSVmJavaLangObjectNull = (loginSMSVm) != (null);
                if (loginSMSVmJavaLangObjectNull) {


                    // Source 2, the register text click.
                    loginSMSVm.openRegister();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginSMSVm.showLoading
        flag 1 (0x2L): loginSMSVm.loginText
        flag 2 (0x4L): includeLl
        flag 3 (0x8L): loginSMSVm
        flag 4 (0x10L): null
    flag mapping end*/
}
