/*
 * Keeps the real-name layout in step with a RealNameVm: the phone TextView shows phone, the
 * EditText shows userName and is enabled by canEdit, and typing in the EditText writes back into
 * userName. Each change is recorded as a bit in mDirtyFlags by invalidateAll, setRealNameVm or one
 * of the three observable-field callbacks, and requestRebind later leads to executeBindings. That
 * method takes and clears the bits under the lock, then re-reads and re-applies only the values
 * whose masks match. updateRegistration links local field ids 0, 1 and 2 to phone, userName and
 * canEdit, which is how onFieldChange learns of their changes.
 */
package com.mirero.merchantplatform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewUserInfoForRealNameBindingImpl extends ViewUserInfoForRealNameBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no extra id-only views, so
        // mapBindings fills the array from the layout's bound views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of realNameVm.userName.get()
            //         is realNameVm.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // realNameVm != null
            boolean realNameVmJavaLangObjectNull = false;
            // realNameVm.userName
            androidx.databinding.ObservableField<java.lang.String> realNameVmUserName = null;
            // realNameVm
            com.mirero.merchantplatform.business.personalcenter.vm.RealNameVm realNameVm = mRealNameVm;
            // realNameVm.userName != null
            boolean realNameVmUserNameJavaLangObjectNull = false;

            realNameVmJavaLangObjectNull = (realNameVm) != (null);
            if (realNameVmJavaLangObjectNull) {

                realNameVmUserName = realNameVm.getUserName();

                realNameVmUserNameJavaLangObjectNull = (realNameVmUserName) != (null);
                if (realNameVmUserNameJavaLangObjectNull) {

                    realNameVmUserName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 phone changed, 0x2 userName changed, 0x4 canEdit changed, 0x8 model
     * replaced, 0x10 full refresh; -1L sets every bit until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ViewUserInfoForRealNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of view slots: bindings[0] root, bindings[1] EditText, bindings[2]
        // phone TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewUserInfoForRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the local observable-field count, unlike the view count passed to mapBindings.
        super(bindingComponent, root, 3
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            );
        // The tags were only used to locate the views while mapping them, so they are cleared once
        // the references are held.
        this.etName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push every value and install the text watcher, which
        // is guarded by the 0x10 bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is part of every mask tested in executeBindings,
                // so this one bit runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or an observable callback, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the variable id of realNameVm
        if (40 == variableId) {
            setRealNameVm((com.mirero.merchantplatform.business.personalcenter.vm.RealNameVm) variable);
        }
        else {
            // Unknown ids report false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRealNameVm(@Nullable com.mirero.merchantplatform.business.personalcenter.vm.RealNameVm RealNameVm) {
        this.mRealNameVm = RealNameVm;
        synchronized(this) {
            // 0x8 is contained in the masks 0x19, 0x1a and 0x1c, so a new model re-reads and
            // re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's property 40 that the model changed; the view update
        // itself waits for the requested rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 phone, 1
        // userName, 2 canEdit; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRealNameVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRealNameVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRealNameVmCanEdit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRealNameVmPhone(androidx.databinding.ObservableField<java.lang.String> RealNameVmPhone, int fieldId) {
        // Only fieldId 0, the id an ObservableField sends when its whole value changes, marks
        // phone dirty; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealNameVmUserName(androidx.databinding.ObservableField<java.lang.String> RealNameVmUserName, int fieldId) {
        // Same rule as the phone callback, but sets the userName bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealNameVmCanEdit(androidx.databinding.ObservableField<java.lang.Boolean> RealNameVmCanEdit, int fieldId) {
        // Same rule again, setting the canEdit bit 0x4.
        if (fieldId == 0) {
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
        // Taking and zeroing the flags in one locked step means a change arriving mid-run sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String realNameVmPhoneGet = null;
        java.lang.String realNameVmUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> realNameVmPhone = null;
        boolean realNameVmCanEditGetValue = false;
        com.mirero.merchantplatform.business.personalcenter.vm.RealNameVm realNameVm = mRealNameVm;
        androidx.databinding.ObservableField<java.lang.String> realNameVmUserName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> realNameVmCanEdit = null;
        java.lang.Boolean realNameVmCanEditGet = null;

        // 0x1f covers all five bits, so a call with no bits set touches no views.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a lone phone change gives 0x1; 0x1 & 0x19 is nonzero so phone is read,
            // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so the name and enabled state stay as they
            // are.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (realNameVm != null) {
                        // read realNameVm.phone
                        realNameVmPhone = realNameVm.getPhone();
                    }
                    // Registers local field 0 on whatever phone field was just read, so after a
                    // model swap the listener follows the new field object.
                    updateRegistration(0, realNameVmPhone);


                    if (realNameVmPhone != null) {
                        // read realNameVm.phone.get()
                        realNameVmPhoneGet = realNameVmPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (realNameVm != null) {
                        // read realNameVm.userName
                        realNameVmUserName = realNameVm.getUserName();
                    }
                    // Same as for phone, for local field 1 and userName.
                    updateRegistration(1, realNameVmUserName);


                    if (realNameVmUserName != null) {
                        // read realNameVm.userName.get()
                        realNameVmUserNameGet = realNameVmUserName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (realNameVm != null) {
                        // read realNameVm.canEdit
                        realNameVmCanEdit = realNameVm.getCanEdit();
                    }
                    // Same as for phone, for local field 2 and canEdit.
                    updateRegistration(2, realNameVmCanEdit);


                    if (realNameVmCanEdit != null) {
                        // read realNameVm.canEdit.get()
                        realNameVmCanEditGet = realNameVmCanEdit.get();
                    }


                    // read safeUnbox(realNameVm.canEdit.get())
                    realNameVmCanEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox(realNameVmCanEditGet);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.etName.setEnabled(realNameVmCanEditGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter compares the new text with what is shown before setting it, which keeps
            // the inverse listener from feeding the same value back in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, realNameVmUserNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full refresh (0x10), so the inverse listener is attached once
            // rather than on every name change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for a phone change, a model swap or a full refresh; a null phone value goes to
            // setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, realNameVmPhoneGet);
        }
    }
}
