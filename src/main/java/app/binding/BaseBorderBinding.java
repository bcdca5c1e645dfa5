/*
 * Abstract ViewDataBinding base with no views or variables of its own. Its constructor only passes
 * the binding component, root view and observed-field count up to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBorderBinding extends ViewDataBinding {

    public BaseBorderBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
