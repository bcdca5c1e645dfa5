/*
 * Abstract ViewDataBinding base that exposes no views and only forwards the component, root and
 * observed-field count.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyItemBaseBinding extends ViewDataBinding {

    public EmptyItemBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
