/*
 * Abstract binding for an invoice layout that keeps a radio group, two radio buttons, a frame and
 * a container, plus an InvoiceVm that a subclass assigns.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.mine.vm.InvoiceVm;

public abstract class InvoiceBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final FrameLayout frame;
    /**
     * Not final and set after construction by the subclass setter; click handlers read it at click
     * time, so it may be null.
     */
    public InvoiceVm invoiceVm;
    public final RadioGroup radioGroup;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;

    /**
     * The radio buttons come first and fourth in the parameter list, split by the container and
     * frame, and subclasses must keep this order.
     */
    public InvoiceBinding(Object bindingComponent, View root, int localFieldCount, RadioButton radioOne, ConstraintLayout container, FrameLayout frame, RadioButton radioTwo, RadioGroup radioGroup) {
        super(bindingComponent, root, localFieldCount);
        this.radioOne = radioOne;
        this.container = container;
        this.frame = frame;
        this.radioTwo = radioTwo;
        this.radioGroup = radioGroup;
    }

}
