/*
 * Ties a phone and SMS code form to a LoginVm in both directions. executeBindings pushes the vm's
 * mobile, verifyCode and agreementChecked into the two EditTexts and the CheckBox, and three
 * InverseBindingListener objects push user edits back into the same fields. A vm change or a field
 * change ORs a bit into mDirtyFlags and requests a rebind, and each pass takes and clears the bits
 * and updates only the parts they cover. The watchers, the checkbox listener and the get-code
 * click are attached once, on a full rebind. All of them read mLoginVm when fired, so replacing
 * the vm needs no reattachment.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.login.vm.LoginVm;
import com.mirero.module_merchant.common.widget.CountDownButton;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;

/**
 * Phone and SMS code inputs of module_merchant's login pages (widget_phone_sms_code): the phone,
 * code and agreement box are two-way bound to LoginVm.mobile, verifyCode and agreementChecked;
 * the get-code button calls toGetVerifyCode. privacyPolicyTv is left to PrivacyPolicyUtil.
 * Dirty bits: 0x1 mobile, 0x2 verifyCode, 0x4 agreementChecked, 0x8 vm replaced, 0x10 full rebind.
 */
public class WidgetPhoneSmsCodeBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no includes. Only privacy_policy_tv is found by id, at slot 5, while slots 1 to 4
     * hold the bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.privacy_policy_tv, 5);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etSmsCode;
    @NonNull
    public final CountDownButton tvGetCode;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView privacyPolicyTv;

    /**
     * Built once in the constructor with id 1, which is the id _internalCallbackOnClick checks.
     */
    private final View.OnClickListener mCallback1;

    @Nullable
    protected LoginVm mLoginVm;

    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    public long mDirtyFlags = -1L;

    /** Writes the typed phone back into loginVm.mobile; nothing is stored while no vm is set. */
    private final InverseBindingListener etPhoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginVm vm = mLoginVm;
            if (vm != null) {
                // The rebind that follows calls TextViewBindingAdapter.setText with the same text,
                // which leaves the EditText unchanged, so typing does not loop.
                vm.getMobile().set(TextViewBindingAdapter.getTextString(etPhone));
            }
        }
    };

    /** Writes the typed code back into loginVm.verifyCode. */
    private final InverseBindingListener etSmsCodeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginVm vm = mLoginVm;
            if (vm != null) {
                vm.getVerifyCode().set(TextViewBindingAdapter.getTextString(etSmsCode));
            }
        }
    };

    /** Writes the box state back into loginVm.agreementChecked. */
    private final InverseBindingListener checkboxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginVm vm = mLoginVm;
            if (vm != null) {
                // CompoundButtonBindingAdapter.setChecked skips the call when the state already
                // matches, so this write-back does not bounce.
                vm.getAgreementChecked().set(checkbox.isChecked());
            }
        }
    };

    public WidgetPhoneSmsCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WidgetPhoneSmsCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three updateRegistration slots used in executeBindings, and onFieldChange
        // rejects ids outside them.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPhone = (EditText) bindings[1];
        this.etPhone.setTag(null);
        this.etSmsCode = (EditText) bindings[2];
        this.etSmsCode.setTag(null);
        this.tvGetCode = (CountDownButton) bindings[3];
        this.tvGetCode.setTag(null);
        this.checkbox = (CheckBox) bindings[4];
        this.checkbox.setTag(null);
        this.privacyPolicyTv = (TextView) bindings[5];
        setRootTag(root);
        // The listener must exist before invalidateAll, because the first pass attaches it to
        // tvGetCode.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone is enough because each of the masks 0x19, 0x1a and 0x1c includes it. For
            // example, 0x10 & 0x1a = 0x10, so the code field is re-read.
            mDirtyFlags = 0x10L;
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
        // Only BR.loginVm is accepted; any other id returns false.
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
            // 0x8 is in all three field masks, so the next pass re-registers each field of the new
            // vm and drops the old ones.
            mDirtyFlags |= 0x8L;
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
        // 0 mobile, 1 verifyCode, 2 agreementChecked: each marks its own bit.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            // Worked value: a change of agreementChecked arrives as id 2, giving 1L << 2 = 0x4,
            // which only the 0x1c branch tests.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change during the pass set new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVm vm = mLoginVm;
        // 0x19 = mobile | vm | full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> mobile = vm != null ? vm.getMobile() : null;
            updateRegistration(0, mobile);
            // A null vm or field clears the EditText.
            TextViewBindingAdapter.setText(this.etPhone, mobile != null ? mobile.get() : null);
        }
        // 0x1a = verifyCode | vm | full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> code = vm != null ? vm.getVerifyCode() : null;
            updateRegistration(1, code);
            TextViewBindingAdapter.setText(this.etSmsCode, code != null ? code.get() : null);
        }
        // 0x1c = agreementChecked | vm | full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean checked = vm != null ? vm.getAgreementChecked() : null;
            updateRegistration(2, checked);
            // With no vm or field the box is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, checked != null && checked.get());
        }
        // These run only on a full rebind. On the first pass the values above are set before the
        // watchers are attached, so that initial fill is not written back.
        if ((dirtyFlags & 0x10L) != 0) {
            // The three nulls leave out the before, on and after hooks, so only the inverse
            // listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSmsCode, null, null, null, etSmsCodeTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkbox, null, checkboxCheckedAttrChanged);
            this.tvGetCode.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A tap while no vm is set does nothing.
        LoginVm vm = mLoginVm;
        if (sourceId == 1 && vm != null) {
            vm.toGetVerifyCode();
        }
    }
}
