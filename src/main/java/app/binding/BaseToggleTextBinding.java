/*
 * Abstract binding base that holds a nullable checked flag and a label string. Subclasses assign
 * both through their setters and read them when they rebind views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToggleTextBinding extends ViewDataBinding {

    public Boolean checked;
    public String text;

    public BaseToggleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
}
