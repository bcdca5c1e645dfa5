/*
 * Holds the name TextView for a subclass binding and passes the local field count up to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemNameBaseBinding extends ViewDataBinding {

    public final TextView name;

    public ItemNameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
}
