/*
 * Holds the one TextView of its layout, forwarding the binding component, root and field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PopBinding extends ViewDataBinding {
    public final TextView popText;
    public PopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView popText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popText = popText;
    }
}
