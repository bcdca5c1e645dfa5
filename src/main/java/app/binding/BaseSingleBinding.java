/*
 * Abstract ViewDataBinding base with no views or variables of its own. Its constructor only passes
 * the component, the root and the field count up to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleBinding extends ViewDataBinding {

    public BaseSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
