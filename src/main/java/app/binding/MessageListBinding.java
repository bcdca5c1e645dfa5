/*
 * Holds the RecyclerView of a message list layout plus a MessageListVm variable, which the
 * constructor leaves unset; only the list view is passed in and stored.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirero.module_wicapp.business.message.vm.MessageListVm;

public abstract class MessageListBinding extends ViewDataBinding {
    public final RecyclerView messageList;
    public MessageListVm mMessageListVm;
    public MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView messageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageList = messageList;
    }
}
