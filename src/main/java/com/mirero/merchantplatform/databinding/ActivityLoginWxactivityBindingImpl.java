/*
 * Binds a login layout to a LoginVm variable. The button btnLogin shows the view model's loginText
 * and showLoading values, a click calls login(true), and the same view model is passed to the
 * included widget_phone_sms_code binding. Setters and observable change handlers only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates just the views whose mask bits are set. Bit 0x10 marks a full refresh,
 * so invalidateAll, which the constructor calls, makes every view update once. The included
 * binding is invalidated, checked and executed alongside this one.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirero.merchantplatform.BR;
import com.mirero.merchantplatform.R;

public class ActivityLoginWxactivityBindingImpl extends ActivityLoginWxactivityBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the five binding slots; the entry for slot 0 says the root
        // LinearLayout holds one include, widget_phone_sms_code, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"widget_phone_sms_code"},
            new int[] {2},
            new int[] {R.layout.widget_phone_sms_code});
        // Views reached only by resource id take the remaining slots, 3 and 4, matching the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_back_iv, 3);
        sViewsWithIds.put(R.id.tv_bing_phone, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ActivityLoginWxactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a five-element array laid out by
        // sIncludes and sViewsWithIds; the private constructor picks its views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWxactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the observable slots 0 to 2 that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 3
            , (com.mirero.merchantplatform.common.widget.LoadingButton) bindings[1]
            , (com.mirero.merchantplatform.databinding.WidgetPhoneSmsCodeBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnLogin.setTag(null);
        setContainedBinding(this.includeLl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        // invalidateAll must come after every view field and the click callback are assigned,
        // because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just bit
                // 0x10, which every mask in executeBindings contains.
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
        // Work queued only in the included binding counts as pending here too.
        if (includeLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id for loginWx, the same id setLoginWx passes to
        // notifyPropertyChanged; any other id returns false.
        if (23 == variableId) {
            setLoginWx((com.mirero.merchantplatform.business.login.vm.LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginWx(@Nullable com.mirero.merchantplatform.business.login.vm.LoginVm LoginWx) {
        this.mLoginWx = LoginWx;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x19, 0x1c and 0x18, so a new view model rereads loginText
            // and showLoading and is handed to the include, but the click listener is not set
            // again because that needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe lifecycle-aware data against
        // the same owner.
        includeLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true from a handler makes the base class schedule a rebind; unknown slot ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginWxLoginText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeLl((com.mirero.merchantplatform.databinding.WidgetPhoneSmsCodeBinding) object, fieldId);
            case 2 :
                return onChangeLoginWxShowLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginWxLoginText(androidx.databinding.ObservableField<java.lang.String> LoginWxLoginText, int fieldId) {
        // Only notifications carrying BR._all, as whole-value changes do, mark bit 0x1; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLl(com.mirero.merchantplatform.databinding.WidgetPhoneSmsCodeBinding IncludeLl, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings, so it only marks this binding dirty;
        // the include refreshes itself through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginWxShowLoading(androidx.databinding.ObservableBoolean LoginWxShowLoading, int fieldId) {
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
            // Swapping the flags out under the lock means changes arriving during the pass set
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginWxLoginTextGet = null;
        com.mirero.merchantplatform.business.login.vm.LoginVm loginWx = mLoginWx;
        boolean loginWxShowLoadingGet = false;
        androidx.databinding.ObservableBoolean loginWxShowLoading = null;
        androidx.databinding.ObservableField<java.lang.String> loginWxLoginText = null;

        // 0x1d is the union of the text mask 0x19 and the loading mask 0x1c. Example: after
        // loginText.set(...) the flags are 0x1; 0x1 & 0x19 is nonzero so the text is reread and
        // applied, while 0x1 & 0x1c and 0x1 & 0x18 are zero so the loading state and include are
        // left alone.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (loginWx != null) {
                        // read loginWx.loginText
                        loginWxLoginText = loginWx.getLoginText();
                    }
                    // The call is made even when loginWx is null, so slot 0 always follows the
                    // loginText object currently returned.
                    updateRegistration(0, loginWxLoginText);


                    if (loginWxLoginText != null) {
                        // read loginWx.loginText.get()
                        loginWxLoginTextGet = loginWxLoginText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (loginWx != null) {
                        // read loginWx.showLoading
                        loginWxShowLoading = loginWx.getShowLoading();
                    }
                    updateRegistration(2, loginWxShowLoading);


                    if (loginWxShowLoading != null) {
                        // read loginWx.showLoading.get()
                        loginWxShowLoadingGet = loginWxShowLoading.get();
                    }
            }
        }
        // The click listener only needs attaching on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLogin.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, loginWxLoginTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no view model or observable the loading flag stays false, and the text above is
            // applied as null.
            com.mirero.merchantplatform.common.widget.LoadingButtonKt.showLoading(this.btnLogin, loginWxShowLoadingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs only for a new view model or a full refresh, keeping the include on the same
            // LoginVm.
            this.includeLl.setLoginVm(loginWx);
        }
        // The include is executed after this binding's own views on every pass.
        executeBindingsOn(includeLl);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginWx != null
        boolean loginWxJavaLangObjectNull = false;
        // loginWx
        com.mirero.merchantplatform.business.login.vm.LoginVm loginWx = mLoginWx;



        // There is only one click source, so sourceId is not checked; with no view model set the
        // click does nothing.
        loginWxJavaLangObjectNull = (loginWx) != (null);
        if (loginWxJavaLangObjectNull) {


            loginWx.login(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginWx.loginText
        flag 1 (0x2L): includeLl
        flag 2 (0x4L): loginWx.showLoading
        flag 3 (0x8L): loginWx
        flag 4 (0x10L): null
    flag mapping end*/
}
