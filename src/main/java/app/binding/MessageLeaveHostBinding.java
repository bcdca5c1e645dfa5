/*
 * Abstract base that keeps an included ImageTextBaseBinding in a final field, set once at
 * construction, and passes the rest to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MessageLeaveHostBinding extends ViewDataBinding {

    public final ImageTextBaseBinding messageLeaveInclude;

    public MessageLeaveHostBinding(Object bindingComponent, View root, int localFieldCount
        , ImageTextBaseBinding messageLeaveInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageLeaveInclude = messageLeaveInclude;
    }
}
