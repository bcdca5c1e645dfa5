/*
 * Binds a screen layout with an included title bar to a ComPlantVm. setVm and changes to the
 * observed ObservableFields set bits in dirtyFlags and request a rebind. executeBindings later
 * takes those bits, re-reads only the affected fields and writes their text into the title bar
 * subtitle, the button and two text views. updateRegistration attaches field listeners by slot,
 * and onFieldChange uses the same slot number to route notifications back. The single click
 * listener reaches handleBack through _internalCallbackOnClick, and the title bar, as a contained
 * binding, receives invalidation, the lifecycle owner and pending checks.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.mirero.module_wicapp.BR;
import com.mirero.module_wicapp.generated.callback.OnClickListener;
import app.ui.TitleBarBaseBinding;
import com.mirero.module_merchant.R;
import com.mirero.module_merchant.business.mine.vm.ComPlantVm;

public class ComPlantBinding extends ComPlantBaseBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Six view slots; slot 0 is the root, which holds one include of the title bar layout,
        // placed in slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"base_title_bar_layout"}, new int[]{4}, new int[]{com.mirero.module_common.R.layout.base_title_bar_layout});
        VIEW_ID_MAP = new SparseIntArray();
        // iv_picture is found by its id and lands in slot 5, which feeds the ImageView argument of
        // the super constructor.
        VIEW_ID_MAP.put(R.id.iv_picture, 5);
    }

    // Bits 0-4 track the observed fields, bit 5 the view model, bit 6 a full rebind.
    public long dirtyFlags = -1L;
    public final ConstraintLayout root;
    public final Button button;
    public final View.OnClickListener clickListener;

    public ComPlantBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a six-entry array, which the three-argument
        // constructor then unpacks by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The title bar keeps its own dirty state, so a clean parent can still report pending work
        // through it.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 6 already makes every mask in
            // executeBindings match.
            dirtyFlags = 64L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the updateRegistration calls in executeBindings: slot 0 button
        // text, slot 1 message text, slot 3 title text, slot 4 countdown text, and slot 2 the
        // title bar.
        if (localFieldId == 0) return onChangeVmButtonText((ObservableField<String>) object, fieldId);
        if (localFieldId == 1) return onChangeVmTitle((ObservableField<String>) object, fieldId);
        if (localFieldId == 2) return onChangeIncludeTitleBar((TitleBarBaseBinding) object, fieldId);
        if (localFieldId == 3) return onChangeVmHint((ObservableField<String>) object, fieldId);
        if (localFieldId == 4) return onChangeVmLabel((ObservableField<String>) object, fieldId);
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int num, View view) {
        ComPlantVm viewModel = comPlantVm;
        // num is ignored because only one listener, with id 1, is ever created; a null view model
        // makes the click do nothing.
        if((viewModel != null) ? true : false) viewModel.handleBack();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this binding has no such variable.
        if (BR.comPlantVm == variableId) setVm((ComPlantVm) object);
        else variableSet = false;
        return variableSet;
    }

    public final boolean onChangeVmButtonText(ObservableField<String> observable, int fieldId) {
        // Only a whole-field notification (BR._all) marks the field dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmTitle(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIncludeTitleBar(TitleBarBaseBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // No mask in executeBindings includes 4, so a title bar change only leads to the
                // unconditional executeBindingsOn(titleBar) at the end.
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmHint(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmLabel(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public void setVm(ComPlantVm vm) {
        comPlantVm = vm;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        // Listeners of the binding itself are told first, then a rebind is scheduled instead of
        // binding at once.
        this.notifyPropertyChanged(BR.comPlantVm);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String vmButtonTextGet = null;
        String stringVmHintGet = null;
        String vmLabelGet = null;
        String stringVmTitleGet = null;
        long dirtyFlags;
        // Copy and clear under the lock, so bits set by a change that arrives during binding
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ComPlantVm comPlantVmVar = this.comPlantVm;
        // 123 is 64|32|16|8|2|1, every bit except 4, so a title bar change alone skips reading the
        // view model.
        if ((dirtyFlags & 123L) != 0L) {
            // Each mask is its field bit plus 32 and 64. After setVm only, the flags are 32, and
            // 32 & 97 = 32, so all four fields are re-read. After a button text change only, the
            // flags are 1 and just this block runs.
            if ((dirtyFlags & 97L) != 0L) {
                ObservableField<String> vmButtonText = comPlantVmVar != null ? comPlantVmVar.getButtonText() : null;
                // Moves slot 0's listener to the current field; a null view model passes null,
                // which clears the slot.
                this.updateRegistration(0, vmButtonText);
                if (vmButtonText != null) vmButtonTextGet = vmButtonText.get();
            }
            if ((dirtyFlags & 98L) != 0L) {
                ObservableField<String> vmHint = comPlantVmVar != null ? comPlantVmVar.getMessageText() : null;
                updateRegistration(1, vmHint);
                if (vmHint != null) stringVmHintGet = vmHint.get();
            }
            if ((dirtyFlags & 104L) != 0L) {
                ObservableField<String> vmTitle = comPlantVmVar != null ? comPlantVmVar.getTitleText() : null;
                updateRegistration(3, vmTitle);
                if (vmTitle != null) stringVmTitleGet = vmTitle.get();
            }
            if ((dirtyFlags & 112L) != 0L) {
                ObservableField<String> vmLabel = comPlantVmVar != null ? comPlantVmVar.getCountdownText() : null;
                updateRegistration(4, vmLabel);
                if (vmLabel != null) vmLabelGet = vmLabel.get();
            }
        }
        if ((dirtyFlags & 104L) != 0L) titleBar.setSubtitle(stringVmTitleGet);
        // The click listener is attached only on a full rebind, since it never changes after
        // construction.
        if ((dirtyFlags & 64L) != 0L) button.setOnClickListener(this.clickListener);
        // A null view model or field leaves the text null, and that null is written to the view.
        if ((dirtyFlags & 97L) != 0L) TextViewBindingAdapter.setText(button, vmButtonTextGet);
        if ((dirtyFlags & 98L) != 0L) TextViewBindingAdapter.setText(tvTitle, stringVmHintGet);
        if ((dirtyFlags & 112L) != 0L) TextViewBindingAdapter.setText(tvSubtitle, vmLabelGet);

        ViewDataBinding.executeBindingsOn(titleBar);
    }

    public ComPlantBinding(DataBindingComponent bindingComponent, View root, Object[] varArgs) {
        // A localFieldCount of 5 gives the slots 0 to 4 used by updateRegistration; varArgs slots
        // 4, 5, 1 and 2 become the title bar, image and two text views.
        super(bindingComponent, root, 5, (TitleBarBaseBinding) varArgs[4], (ImageView) varArgs[5], (TextView) varArgs[1], (TextView) varArgs[2]);
        this.setContainedBinding(titleBar);
        this.root = (ConstraintLayout) varArgs[0];
        this.root.setTag(null);
        this.button = (Button) varArgs[3];
        button.setTag(null);
        tvTitle.setTag(null);
        tvSubtitle.setTag(null);
        this.setRootTag(root);
        // Callback id 1 is the only id this binding creates, which _internalCallbackOnClick relies
        // on.
        this.clickListener = new OnClickListener(this, 1);
        // Leaves the flags at 64, so the first executeBindings binds every view and the click
        // listener.
        invalidateAll();
    }
}
