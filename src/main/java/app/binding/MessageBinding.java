/*
 * Holds the views of a two-tab message screen, which are two RadioButtons, a RadioGroup, a
 * FragmentContainerView and a title TextView, plus a MessageVm variable. The constructor passes
 * the binding component, root and field count to ViewDataBinding and stores each view. mMessageVm
 * stays unset until a subclass setter writes it.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mirero.module_wicapp.business.message.vm.MessageVm;

public abstract class MessageBinding extends ViewDataBinding {
    public final RadioButton radioLeft;
    public final FragmentContainerView fragmentContainer;
    public final RadioGroup radioGroup;
    public final RadioButton radioRight;
    public final TextView titleText;
    public MessageVm mMessageVm;
    public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RadioButton radioLeft, FragmentContainerView fragmentContainer, RadioGroup radioGroup,
        RadioButton radioRight, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioLeft = radioLeft;
        this.fragmentContainer = fragmentContainer;
        this.radioGroup = radioGroup;
        this.radioRight = radioRight;
        this.titleText = titleText;
    }
}
