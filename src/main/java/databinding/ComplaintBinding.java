/*
 * Abstract data binding that holds a ComplaintVm reference and the seven views passed to its
 * constructor: a button, two text inputs, a radio button and three text views.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.mine.vm.ComplaintVm;

public abstract class ComplaintBinding extends ViewDataBinding {

    /**
     * Public and non-final; nothing in this class reads or assigns it.
     */
    public ComplaintVm mVm;

    @NonNull
    public final android.widget.Button button;

    @NonNull
    public final android.widget.EditText contentEdit;

    @NonNull
    public final android.widget.EditText complaintText;

    @NonNull
    public final android.widget.RadioButton radioButton;

    @NonNull
    public final android.widget.TextView contentCount;

    @NonNull
    public final android.widget.TextView requireCount;

    @NonNull
    public final android.widget.TextView eventTimeText;


    public ComplaintBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button button
        , android.widget.EditText contentEdit
        , android.widget.EditText complaintText
        , android.widget.RadioButton radioButton
        , android.widget.TextView contentCount
        , android.widget.TextView requireCount
        , android.widget.TextView eventTimeText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.contentEdit = contentEdit;
        this.complaintText = complaintText;
        this.radioButton = radioButton;
        this.contentCount = contentCount;
        this.requireCount = requireCount;
        this.eventTimeText = eventTimeText;
    }

}
