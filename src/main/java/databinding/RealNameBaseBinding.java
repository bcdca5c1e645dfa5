/*
 * Abstract binding for the real-name screen that keeps the name input and label views and a
 * RealNameVm reference. setVm is left abstract so each subclass decides how assigning vm schedules
 * a rebind.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.personalcenter.vm.RealNameVm;

public abstract class RealNameBaseBinding extends ViewDataBinding {

    public RealNameBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText nameInput, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.label = label;
    }

    public final EditText nameInput;
    public final TextView label;

    public abstract void setVm(RealNameVm Vm);

    public RealNameVm vm;
}
