/*
 * Holds the single TextView of a label layout, passing the binding component, root and field count
 * up to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public final TextView labelText;
    public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
}
