package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mirero.module_merchant.business.mine.vm.ComplaintVm;

/**
 * Base binding for the complaint form. Every view field is final and assigned once in the
 * constructor. mVm holds the ComplaintVm.
 */
public abstract class ComplaintBinding extends ViewDataBinding {

    public ComplaintVm mVm;

    @NonNull
    public final android.widget.Button button;

    @NonNull
    public final android.widget.EditText editText1;

    @NonNull
    public final android.widget.EditText complaintText;

    @NonNull
    public final android.widget.RadioButton radioButton;

    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final android.widget.TextView textView3;

    @NonNull
    public final android.widget.TextView textView4;


    /**
     * Arguments must come in exactly this order, each stored in the field of the same name.
     * localFieldCount is the number of observable fields the subclass tracks.
     */
    public ComplaintBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button button
        , android.widget.EditText editText1
        , android.widget.EditText complaintText
        , android.widget.RadioButton radioButton
        , android.widget.TextView textView1
        , android.widget.TextView textView3
        , android.widget.TextView textView4) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.editText1 = editText1;
        this.complaintText = complaintText;
        this.radioButton = radioButton;
        this.textView1 = textView1;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

}
