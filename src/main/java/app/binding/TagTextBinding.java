/*
 * Holds the one TextView of a tag layout, forwarding the binding component, root and field count
 * to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TagTextBinding extends ViewDataBinding {
    public final TextView tagText;
    public TagTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }
}
