/*
 * Abstract binding base with no views of its own. It holds only the MessageDetailVm variable
 * field, for subclasses to set and read.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mirero.module_wicapp.business.message.vm.MessageDetailVm;

public abstract class MessageDetailBinding extends ViewDataBinding {
    // variables
    public MessageDetailVm mMessageDetailVm;

    public MessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
