/*
 * Two-way binds the real-name screen to a RealNameVm. The user-name field fills the name input
 * and, through nameInputChangeListener, receives what the user types; the phone field fills the
 * label; the editable flag enables or disables the input. Each of the three observable fields is
 * registered under its own local id, and a change sets one bit in dirtyFlags. executeBindings then
 * refreshes only the views whose mask holds that bit, the view-model bit or the full-rebind bit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mirero.module_common.base.BaseBindingAdapterKt;
import com.mirero.module_merchant.business.personalcenter.vm.RealNameVm;

import com.mirero.module_wicapp.BR;

public class RealNameBinding extends RealNameBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = null;

    public final LinearLayout container;
    // writes text typed into the name input back to the view model
    public InverseBindingListener nameInputChangeListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Reads the input's current text and writes it to the user-name field; with no view
            // model or a null field, the typed text is dropped.
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(nameInput);
            RealNameVm vm = RealNameBinding.this.vm;
            if (vm != null) {
                ObservableField<String> nameInputField = vm.getUserName();
                if (nameInputField != null) {
                    // Setting the field fires onChangeNameInput and a rebind that writes the same
                    // text back; TextViewBindingAdapter.setText returns without touching the view
                    // when the text is unchanged, which ends that loop.
                    nameInputField.set(callbackArg);
                }
            }
        }
    };

    // bits 0-2: label, name input and enabled fields changed; bit 3: view model set; bit 4: full rebind
    public long dirtyFlags = -1L;

    public RealNameBinding(DataBindingComponent bindingComponent, View root) {
        // Three mapping slots: 0 the root container, 1 the name input, 2 the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, RealNameBinding.includes, RealNameBinding.viewsWithIds));
    }
    public RealNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields: 0 the label text, 1 the name input text, 2 the enabled flag.
        super(bindingComponent, root, 3
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            );
        this.nameInput.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies in every mask executeBindings uses (0x19, 0x1a, 0x1c), so one full pass
            // refreshes all three views and installs the text watcher.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.realNameVm == variableId) {
            this.setVm((RealNameVm) variable);
            return true;
        }
        return false;
    }
    @Override
    public void setVm(RealNameVm Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 3 is also in all three masks, so a new view model re-reads and re-registers
            // every field.
            this.dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(BR.realNameVm);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration calls in executeBindings; an unknown id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return this.onChangeLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return this.onChangeNameInput((ObservableField<String>) object, fieldId);
            case 2 :
                return this.onChangeEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLabel(ObservableField<String> ObservableField, int fieldId) {
        // Only a whole-value change counts; it sets bit 0, which only the label mask 0x19
        // contains.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNameInput(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabled(ObservableField<Boolean> ObservableField, int fieldId) {
        // Bit 2 lies only in mask 0x1c, so this refreshes just the input's enabled state.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RealNameVm vm = this.vm;
        // These start as null and false; a view whose group is not dirty is never written, so
        // these defaults only reach views that are refreshed.
        java.lang.String labelGetValue = null;
        java.lang.String nameInputGetValue = null;
        boolean inputEnabled = false;
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    // The label is filled from the view model's user-phone field.
                    ObservableField<String> labelField = vm != null ? vm.getUserPhone() : null;
                    updateRegistration(0, labelField);
                    labelGetValue = labelField != null ? labelField.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<String> nameInputField = vm != null ? vm.getUserName() : null;
                    updateRegistration(1, nameInputField);
                    nameInputGetValue = nameInputField != null ? nameInputField.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<Boolean> enabledField = vm != null ? vm.getNameEditable() : null;
                    updateRegistration(2, enabledField);
                    Boolean enabledGetValue = enabledField != null ? enabledField.get() : null;
                    // safeUnbox turns a null Boolean into false, so a missing view model, field or
                    // value leaves the input disabled.
                    inputEnabled = ViewDataBinding.safeUnbox(enabledGetValue);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BaseBindingAdapterKt.setViewEnabled(this.nameInput, inputEnabled);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, nameInputGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watcher is installed only on a full rebind; later passes leave the same listener
            // in place.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameInputChangeListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.label, labelGetValue);
        }
    }
}
