/*
 * Connects the login screen layout to a LoginVm, two-way for the phone text and the agreement
 * checkbox, and one-way for the title bar's right action, the clear icon's visibility and the
 * submit button's enabled state. The layout includes a title bar whose binding is owned here:
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it. setVm
 * and the three observable callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears those bits under the lock, re-reads only the affected vm values, re-registers
 * their observables and pushes them into the views. Click listeners and the text and check
 * watchers are installed only on a full refresh.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.TitleBarBaseBinding;
import com.mirero.module_wicapp.BR;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_common.view.SubmitButton;
import com.mirero.module_wicapp.R;
import com.mirero.module_wicapp.business.login.vm.LoginVm;
import com.mirero.module_wicapp.generated.callback.OnClickListener;

public class LoginBinding extends LoginBindingBase implements OnClickListener.Listener {
    
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; the root in slot 0 includes the title bar layout, which lands in
        // slot 8. With no id table, every other view is found by its tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"base_title_bar_layout"},
            new int[] {8},
            new int[] {com.mirero.module_common.R.layout.base_title_bar_layout});
        sViewsWithIds = null;
    }
    // views
    public final TitleBarBaseBinding mboundView0;
    public final LinearLayout mboundView1;
    public final ImageView mboundView2;
    public final LinearLayout mboundView3;
    public final CheckBox mboundView4;
    public final SubmitButton mboundView6;
    // listeners
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back into vm.Agree
            boolean callbackArg_0 = mboundView4.isChecked();
            LoginVm vm = mVm;
            if (vm != null) {
                ObservableBoolean vmAgree = vm.getAgreementChecked();
                if (vmAgree != null) {
                    vmAgree.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Fed by the text watcher installed on phoneEdit; with a missing vm or mobile field the typed
     * text stays in the view only.
     */
    public InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back into vm.Mobile
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
            LoginVm vm = mVm;
            if (vm != null) {
                ObservableField<String> vmMobile = vm.getMobile();
                if (vmMobile != null) {
                    vmMobile.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 Agree, 0x2 Mobile, 0x4 StrollVisible, 0x8 vm replaced, 0x10 full refresh.
     */
    public long mDirtyFlags = -1L;
    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, numbered 0 Agree, 1 Mobile, 2 StrollVisible. These numbers must match the
        // cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
            , (AppCompatEditText) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Slot 8 holds the included title bar's binding, which is registered here as a child of
        // this one.
        this.mboundView0 = (TitleBarBaseBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (LinearLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (SubmitButton) bindings[6];
        this.mboundView6.setTag(null);
        // phoneEdit, agreementText and loginTv belong to the parent class, filled from slots 1, 5
        // and 7.
        this.phoneEdit.setTag(null);
        this.agreementText.setTag(null);
        this.loginTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        // Sets the full-refresh bit so the first executeBindings installs listeners and reads
        // every vm field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x10 alone passes every mask in
                // executeBindings, so all vm values are re-read anyway.
                mDirtyFlags = 0x10L;
        }
        // The included title bar keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title bar also counts, since executeBindings runs it too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding gets the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false so the caller knows they did not apply.
        if (BR.vm == variableId) {
            setVm((LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(LoginVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in every value mask (0x19, 0x1a, 0x1c), so a new vm causes all three
            // observables to be re-read and re-registered, while the listeners stay as installed
            // because 0x8 misses the 0x10 check.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0, 1 or 2; any
        // other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAgree((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmMobile((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmStrollVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmAgree(ObservableBoolean VmAgree, int fieldId) {
        // Whole-value changes, as sent by ObservableBoolean.set and ObservableField.set, arrive as
        // BR._all; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMobile(ObservableField<String> VmMobile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmStrollVisible(ObservableBoolean VmStrollVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVm vm = mVm;
        boolean vmAgreeGet;
        boolean vmMobileGetLengthIs13;
        String vmMobileGet;
        boolean vmStrollVisibleGet;
        int clearMobileVisibility;

        // 0x1f covers all five input bits; if none are set, the values keep their defaults and
        // only the title bar is executed.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = Agree, vm replaced or full refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean vmAgree;
                if (vm != null) {
                    // read vm.Agree
                    vmAgree = vm.getAgreementChecked();
                } else {
                    vmAgree = null;
                }
                // Moves local field 0's listener to the current observable; passing null
                // unregisters it, so a replaced vm stops driving this view.
                updateRegistration(0, vmAgree);
                if (vmAgree != null) {
                    // read vm.Agree.get()
                    vmAgreeGet = vmAgree.get();
                } else {
                    vmAgreeGet = false;
                }
            } else {
                vmAgreeGet = false;
            }
            // 0x1a = Mobile, vm replaced or full refresh. Typing into phoneEdit sets vm.Mobile,
            // which sets bit 0x2 and lands here, leaving the checkbox and title bar untouched.
            long mobileDirtyFlags = dirtyFlags & 0x1aL;
            if (mobileDirtyFlags != 0) {
                ObservableField<String> vmMobile;
                if (vm != null) {
                    // read vm.Mobile
                    vmMobile = vm.getMobile();
                } else {
                    vmMobile = null;
                }
                vmMobileGetLengthIs13 = true;
                updateRegistration(1, vmMobile);
                if (vmMobile != null) {
                    // read vm.Mobile.get()
                    vmMobileGet = vmMobile.get();
                } else {
                    vmMobileGet = null;
                }
                // A null mobile counts as length 0 and as empty.
                int vmMobileGetLength = vmMobileGet != null ? vmMobileGet.length() : 0;
                boolean vmMobileGetIsEmpty = TextUtils.isEmpty(vmMobileGet);
                if (mobileDirtyFlags != 0) {
                    dirtyFlags |= vmMobileGetIsEmpty ? 0x40L : 0x20L;
                }
                // Only a text of exactly 13 characters enables submit; 12 or 14 characters both
                // give false.
                if (vmMobileGetLength != 13) {
                    vmMobileGetLengthIs13 = false;
                }
                // GONE while the mobile number is empty
                if (vmMobileGetIsEmpty) {
                    clearMobileVisibility = 8;
                } else {
                    clearMobileVisibility = 0;
                }
            } else {
                vmMobileGet = null;
                vmMobileGetLengthIs13 = false;
                clearMobileVisibility = 0;
            }
            // 0x1c = StrollVisible, vm replaced or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean vmStrollVisible;
                if (vm != null) {
                    // read vm.StrollVisible
                    vmStrollVisible = vm.getStrollVisible();
                } else {
                    vmStrollVisible = null;
                }
                updateRegistration(2, vmStrollVisible);
                if (vmStrollVisible != null) {
                    // read vm.StrollVisible.get()
                    vmStrollVisibleGet = vmStrollVisible.get();
                } else {
                    vmStrollVisibleGet = false;
                }
            } else {
                vmStrollVisibleGet = false;
            }
        } else {
            vmMobileGet = null;
            clearMobileVisibility = 0;
            vmAgreeGet = false;
            vmMobileGetLengthIs13 = false;
            vmStrollVisibleGet = false;
        }
        // Listeners are installed only on a full refresh, which only invalidateAll triggers; a new
        // vm reuses them because they read mVm at the moment they run.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setBackground(Converters.convertColorToDrawable(getColorFromResource(getRoot(), R.color.white)));
            this.mboundView0.setRightClick(mCallback1);
            this.mboundView0.setSubtitle(getRoot().getResources().getString(R.string.login_stroll));
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            // No plain checked-change listener is passed; only the inverse listener carries
            // changes back into the vm.
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, this.mboundView4androidCheckedAttrChanged);
            this.mboundView6.setOnClickListener(mCallback5);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            this.agreementText.setOnClickListener(mCallback4);
            this.loginTv.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The right action is shown from vm.StrollVisible, and hidden when no vm or field is
            // set.
            this.mboundView0.setShowRight(vmStrollVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setVisibility(clearMobileVisibility);
            // The submit button follows the length rule above, not vm.StrollVisible.
            BaseBindingAdapterKt.setViewEnabled(this.mboundView6, vmMobileGetLengthIs13);
            // Writes the vm value into the field, so changes made on the vm side appear in the
            // view.
            TextViewBindingAdapter.setText(this.phoneEdit, vmMobileGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no vm or no agreement field, the box is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmAgreeGet);
        }
        // Runs the title bar's own pending bindings after its values were set above, in this same
        // pass.
        executeBindingsOn(this.mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId values: 1 title bar right action, 2 clear icon, 3 agreement row, 4 agreement text,
        // 5 submit button, 6 quickLogin. A null vm ignores the click.
        switch(sourceId) {
            case 5: {
                LoginVm vm = mVm;
                if (vm != null) {
                    vm.toGetVerifyCode("login");
                }
                break;
            }
            // Sources 3 and 4 both call toggleAgreement, so the agreement row and the agreement
            // text behave alike.
            case 3: {
                LoginVm vm = mVm;
                if (vm != null) {
                    vm.toggleAgreement();
                }
                break;
            }
            case 1: {
                LoginVm vm = mVm;
                if (vm != null) {
                    vm.stroll();
                }
                break;
            }
            case 2: {
                LoginVm vm = mVm;
                if (vm != null) {
                    vm.clearMobile();
                }
                break;
            }
            case 6: {
                LoginVm vm = mVm;
                if (vm != null) {
                    vm.quickLogin();
                }
                break;
            }
            case 4: {
                LoginVm vm = mVm;
                if (vm != null) {
                    vm.toggleAgreement();
                }
                break;
            }
            default:
                break;
        }
    }
}
