/*
 * Binds a layout holding a phone EditText, an SMS-code EditText, a checkbox and a CountDownButton
 * to a LoginVm, in both directions. When an observable in the view model changes, onFieldChange
 * sets a bit in mDirtyFlags. executeBindings later takes and clears those bits, re-reads only the
 * affected observables and pushes their values into the views. User edits flow back through three
 * InverseBindingListener fields that write into the matching LoginVm observable. A click on the
 * CountDownButton reaches _internalCallbackOnClick, which calls toGetVerifyCode.
 */
package com.mirero.merchantplatform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class WidgetPhoneSmsCodeBindingImpl extends WidgetPhoneSmsCodeBinding implements com.mirero.merchantplatform.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps two view ids that carry no expressions to slots 5 and 6 of the array mapBindings
        // returns, so the base class can still hand those views out as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mirero.merchantplatform.R.id_2.ll_list1, 5);
        sViewsWithIds.put(com.mirero.merchantplatform.R.id_2.privacy_policy_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Phone-number input in slot 1; its text is two-way bound to loginVm.phone.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Button in slot 3; its text is driven by loginVm.countDownStates and its click requests a
     * verify code.
     */
    @NonNull
    private final com.mirero.merchantplatform.common.widget.CountDownButton mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    /**
     * mapBindings walks the root view and fills a 7-entry array, slots 0 to 6, which the private
     * constructor casts into typed views.
     */
    public WidgetPhoneSmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetPhoneSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks, localFieldId 0 to 3. The
        // casts pick the checkbox from slot 4, etSmsCode from slot 2, and the id-only views from
        // slots 5 and 6.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that were used to find the bound views are cleared once the views are mapped, and
        // setRootTag then ties the root to this binding.
        this.checkbox.setTag(null);
        this.etSmsCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.mirero.merchantplatform.common.widget.CountDownButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.mirero.merchantplatform.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the listener setup guarded by bit 0x20 runs before any view
        // model is set.
        invalidateAll();
    }

    /**
     * Assigning 0x20 instead of OR-ing is enough, because every mask in executeBindings (0x31,
     * 0x32, 0x34, 0x38 and 0x20) contains that bit. One pass therefore re-reads every field and
     * attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings; this layout has no included child
     * bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 22 is accepted; any other id returns false and changes nothing. A null
        // value is stored as is, while an object of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 22: loginVm variable id
        if (22 == variableId) {
            setLoginVm((com.mirero.merchantplatform.business.login.vm.LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of all four field masks, so a new view model makes every observable be
     * re-read and re-registered. The 0x20 listener setup does not run again, because the listeners
     * read mLoginVm when an event fires.
     */
    @Override
    public void setLoginVm(@Nullable com.mirero.merchantplatform.business.login.vm.LoginVm LoginVm) {
        this.mLoginVm = LoginVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 pwd, 1
     * countDownStates, 2 checkPrivate, 3 phone. Returning true tells the base class to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginVmPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginVmCountDownStates((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoginVmCheckPrivate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoginVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report from
     * set. Any other id is ignored and returns false, so no rebind is scheduled.
     */
    private boolean onChangeLoginVmPwd(androidx.databinding.ObservableField<java.lang.String> LoginVmPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVmCountDownStates(androidx.databinding.ObservableBoolean LoginVmCountDownStates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVmCheckPrivate(androidx.databinding.ObservableBoolean LoginVmCheckPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginVmPhone(androidx.databinding.ObservableField<java.lang.String> LoginVmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // then sets a fresh bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever loginVm or one of its observables is null: empty
        // text as null, and false for the checkbox and the button state.
        java.lang.String loginVmPwdGet = null;
        boolean loginVmCountDownStatesGet = false;
        boolean loginVmCheckPrivateGet = false;
        androidx.databinding.ObservableBoolean loginVmCountDownStates = null;
        androidx.databinding.ObservableField<java.lang.String> loginVmPwd = null;
        java.lang.String loginVmPhoneGet = null;
        com.mirero.merchantplatform.business.login.vm.LoginVm loginVm = mLoginVm;
        androidx.databinding.ObservableField<java.lang.String> loginVmPhone = null;
        androidx.databinding.ObservableBoolean loginVmCheckPrivate = null;

        // 0x3f covers all six flags; when none is set, no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is pwd (0x1), loginVm (0x10) and the full pass (0x20). For dirty = 0x1, 0x1 &
            // 0x31 is nonzero, so pwd is re-read, while 0x1 & 0x32 is zero, so countDownStates is
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (loginVm != null) {
                        // read loginVm.pwd
                        loginVmPwd = loginVm.getPwd();
                    }
                    // Runs even when loginVmPwd is null, so slot 0 follows the current observable.
                    // Later set calls on it then arrive in onFieldChange with localFieldId 0.
                    updateRegistration(0, loginVmPwd);


                    if (loginVmPwd != null) {
                        // read loginVm.pwd.get()
                        loginVmPwdGet = loginVmPwd.get();
                    }
            }
            // 0x32 combines countDownStates (0x2) with a view model change or a full pass.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (loginVm != null) {
                        // read loginVm.countDownStates
                        loginVmCountDownStates = loginVm.getCountDownStates();
                    }
                    updateRegistration(1, loginVmCountDownStates);


                    if (loginVmCountDownStates != null) {
                        // read loginVm.countDownStates.get()
                        loginVmCountDownStatesGet = loginVmCountDownStates.get();
                    }
            }
            // 0x34 combines checkPrivate (0x4) with a view model change or a full pass.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (loginVm != null) {
                        // read loginVm.checkPrivate
                        loginVmCheckPrivate = loginVm.getCheckPrivate();
                    }
                    updateRegistration(2, loginVmCheckPrivate);


                    if (loginVmCheckPrivate != null) {
                        // read loginVm.checkPrivate.get()
                        loginVmCheckPrivateGet = loginVmCheckPrivate.get();
                    }
            }
            // 0x38 combines phone (0x8) with a view model change or a full pass.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (loginVm != null) {
                        // read loginVm.phone
                        loginVmPhone = loginVm.getPhone();
                    }
                    updateRegistration(3, loginVmPhone);


                    if (loginVmPhone != null) {
                        // read loginVm.phone.get()
                        loginVmPhoneGet = loginVmPhone.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, loginVmCheckPrivateGet);
        }
        // Only a full pass attaches the three change listeners and the click callback, so they are
        // set once rather than on every field change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            // The watcher calls etSmsCodeandroidTextAttrChanged after each edit, which pushes the
            // text into loginVm.pwd.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmsCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback19);
        }
        // Writing the value back after the inverse listener has set it does not loop:
        // TextViewBindingAdapter.setText returns early when the text is unchanged.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsCode, loginVmPwdGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loginVmPhoneGet);
        }
        // The button text follows the countDownStates boolean, which is false when the view model
        // or the observable is null.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            com.mirero.merchantplatform.common.widget.CountDownButton.setText(this.mboundView3, loginVmCountDownStatesGet, 0);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginVm != null
        boolean loginVmJavaLangObjectNull = false;
        // loginVm
        com.mirero.merchantplatform.business.login.vm.LoginVm loginVm = mLoginVm;



        // mLoginVm is read once into a local. With no view model set, a click does nothing.
        loginVmJavaLangObjectNull = (loginVm) != (null);
        if (loginVmJavaLangObjectNull) {

            loginVm.toGetVerifyCode();
        }
    }
    /**
     * Called through the checkbox's checked-change listener when the user toggles it. The new
     * state is written to checkPrivate, which sets bit 0x4 and re-applies the same checked value
     * on the next pass.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginVm.checkPrivate.get()
            //         is loginVm.checkPrivate.set((boolean) arg)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // loginVm.checkPrivate != null
            boolean loginVmCheckPrivateJavaLangObjectNull = false;
            // loginVm.checkPrivate
            androidx.databinding.ObservableBoolean loginVmCheckPrivate = null;
            // loginVm
            com.mirero.merchantplatform.business.login.vm.LoginVm loginVm = mLoginVm;
            // loginVm != null
            boolean loginVmJavaLangObjectNull = false;



            loginVmJavaLangObjectNull = (loginVm) != (null);
            // If either loginVm or its checkPrivate is null, the toggle is not stored anywhere.
            if (loginVmJavaLangObjectNull) {


                loginVmCheckPrivate = loginVm.getCheckPrivate();

                loginVmCheckPrivateJavaLangObjectNull = (loginVmCheckPrivate) != (null);
                if (loginVmCheckPrivateJavaLangObjectNull) {




                    loginVmCheckPrivate.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Despite the field's name, the SMS-code field is bound to loginVm.pwd. Each edit stores its
     * current text there, and nothing is stored when loginVm or pwd is null.
     */
    private InverseBindingListener etSmsCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginVm.pwd.get()
            //         is loginVm.pwd.set((java.lang.String) arg)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsCode);
            // localize variables for thread safety
            // loginVm.pwd
            androidx.databinding.ObservableField<java.lang.String> loginVmPwd = null;
            // loginVm != null
            boolean loginVmJavaLangObjectNull = false;
            // loginVm.pwd != null
            boolean loginVmPwdJavaLangObjectNull = false;
            // loginVm
            com.mirero.merchantplatform.business.login.vm.LoginVm loginVm = mLoginVm;



            loginVmJavaLangObjectNull = (loginVm) != (null);
            if (loginVmJavaLangObjectNull) {


                loginVmPwd = loginVm.getPwd();

                loginVmPwdJavaLangObjectNull = (loginVmPwd) != (null);
                if (loginVmPwdJavaLangObjectNull) {




                    loginVmPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the SMS-code listener for the phone field, writing its text into loginVm.phone.
     * Nothing is stored when loginVm or phone is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginVm.phone.get()
            //         is loginVm.phone.set((java.lang.String) arg)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // loginVm
            com.mirero.merchantplatform.business.login.vm.LoginVm loginVm = mLoginVm;
            // loginVm != null
            boolean loginVmJavaLangObjectNull = false;
            // loginVm.phone != null
            boolean loginVmPhoneJavaLangObjectNull = false;
            // loginVm.phone
            androidx.databinding.ObservableField<java.lang.String> loginVmPhone = null;



            loginVmJavaLangObjectNull = (loginVm) != (null);
            if (loginVmJavaLangObjectNull) {


                loginVmPhone = loginVm.getPhone();

                loginVmPhoneJavaLangObjectNull = (loginVmPhone) != (null);
                if (loginVmPhoneJavaLangObjectNull) {




                    loginVmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVm.pwd
        flag 1 (0x2L): loginVm.countDownStates
        flag 2 (0x4L): loginVm.checkPrivate
        flag 3 (0x8L): loginVm.phone
        flag 4 (0x10L): loginVm
        flag 5 (0x20L): null
    flag mapping end*/
}
