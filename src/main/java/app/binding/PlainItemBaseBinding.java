/*
 * Abstract ViewDataBinding base with no view fields; its constructor only forwards the component,
 * root and observed-field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainItemBaseBinding extends ViewDataBinding {

    public PlainItemBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
